package com.pelleren.libs.models.market_place.market_menu;

public class MarketPlaceMenuModel {
}
