package com.pelleren.libs.models.purchase;

public class PostWinnerModel {
}
