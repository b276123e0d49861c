package com.pelleren.libs.models.survey;

public class SurveyCaptureImageModel {
}
