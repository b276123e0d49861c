package com.pelleren.models;

/**
 * Holds a language string.
 */
public class LanguageModel {

    String language;
    public String getLanguage() {
        return language;
    }
    /**
     * Named setID even though it sets language; callers must use this name.
     */
    public void setID(String language) {
        this.language = language;
    }
}
