package com.pelleren.libs.models.market_place.market_detail;

public class Subitem {
}
