package com.pelleren.libs.models.address;

public class PostCodeModel {
}
