package com.pelleren.libs.models.action;

public class SharePointMarketModel {
}
