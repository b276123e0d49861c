package com.pelleren.libs.models.market_place.market_list;

public class MarketPlaceListModel {
}
