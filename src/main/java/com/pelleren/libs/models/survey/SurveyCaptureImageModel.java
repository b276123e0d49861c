package com.pelleren.libs.models.survey;

/**
 * An image uploaded for a survey: the url the survey page gets back.
 */
public class SurveyCaptureImageModel {
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }
}
