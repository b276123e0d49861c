package com.pelleren.libs.models.gcm;

public class MessageGCM {
}
