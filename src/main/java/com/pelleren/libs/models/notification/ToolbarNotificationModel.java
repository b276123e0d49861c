package com.pelleren.libs.models.notification;

public class ToolbarNotificationModel {
}
