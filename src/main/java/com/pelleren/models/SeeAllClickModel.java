package com.pelleren.models;

/**
 * Holds only the page string, null until setPage is called.
 */
public class SeeAllClickModel {
    String page;
    public String getPage() {
        return page;
    }
    public void setPage(String page) {
        this.page = page;
    }
}
