package com.pelleren.libs.v2.constant;

/**
 * Campaign types as the API sends them in a campaign's "type" field (a number in a string).
 * SURVEY and SURVEY_INSTALL are the two native survey types "5" and "6".
 */
public enum CampaignType {
    DRAW("0"), FREE("1"), DEAL("2"), BUY("3"), SURVEY("5"), SURVEY_INSTALL("6"), BOOKING("7"), INTERFACE("8");

    private final String value;

    CampaignType(String value) {
        this.value = value;
    }

    public String stringVal() {
        return value;
    }
}
