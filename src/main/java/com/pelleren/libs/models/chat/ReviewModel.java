package com.pelleren.libs.models.chat;

public class ReviewModel {
}
