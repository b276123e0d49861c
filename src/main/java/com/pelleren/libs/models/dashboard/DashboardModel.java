package com.pelleren.libs.models.dashboard;

public class DashboardModel {
}
