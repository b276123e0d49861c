package com.pelleren.libs.models.card;

public class CreateCardModel {
}
