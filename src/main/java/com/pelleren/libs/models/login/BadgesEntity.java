package com.pelleren.libs.models.login;

public class BadgesEntity {
}
