/*
 * parseLoginModel builds this object with a plain Gson, so the PascalCase @SerializedName keys
 * apply to the top fields, while updated_points and buzzebees are read under their own names.
 * VersionEntity, DetailEntity, AccountEntity, UpdatedPointsEntity and BuzzebeesEntity are each
 * built from their own nested JSON object; one missing from the answer makes its getter return
 * null, so callers check before reading inside. userLevel and buzzebees have setters and can be
 * changed after parsing.
 */
package com.pelleren.libs.models.login;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * The answer of a login (user name, device or Facebook): the session token, the user, the
 * wallet token (Detail), the app version note and badges unlocked by the login.
 */
public class LoginFacebookModel {
    @SerializedName("UserId")
    private String userId;
    @SerializedName("Token")
    private String token;
    @SerializedName("Locale")
    private String locale;
    @SerializedName("UserLevel")
    private long userLevel;
    @SerializedName("Version")
    private VersionEntity version;
    @SerializedName("Detail")
    private DetailEntity detail;
    @SerializedName("Account")
    private AccountEntity account;
    private UpdatedPointsEntity updated_points;
    private BuzzebeesEntity buzzebees;

    public String getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }

    public String getLocale() {
        return locale;
    }

    public long getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(long userLevel) {
        this.userLevel = userLevel;
    }

    public VersionEntity getVersion() {
        return version;
    }

    public DetailEntity getDetail() {
        return detail;
    }

    public AccountEntity getAccount() {
        return account;
    }

    public UpdatedPointsEntity getUpdated_points() {
        return updated_points;
    }

    public BuzzebeesEntity getBuzzebees() {
        return buzzebees;
    }

    public void setBuzzebees(BuzzebeesEntity buzzebees) {
        this.buzzebees = buzzebees;
    }

    /**
     * Returns null when json is null or empty, and throws Gson's JsonSyntaxException when the text
     * is not valid JSON for this shape.
     */
    public static LoginFacebookModel parseLoginModel(String json) {
        return new Gson().fromJson(json, LoginFacebookModel.class);
    }

    /**
     * App settings sent with the login.
     */
    public static class VersionEntity {
        private boolean checkSamsungAccountForRedeem;
        /**
         * An Integer, not an int, so a missing key gives null rather than 0, and unboxing it
         * without a check throws NullPointerException.
         */
        private Integer welcome_page_times;
        private boolean allow_use;
        private boolean has_new_version;

        public boolean ischeckSamsungAccountForRedeem() {
            return checkSamsungAccountForRedeem;
        }

        public Integer getWelcome_page_times() {
            return welcome_page_times;
        }

        public boolean getAllow_use() {
            return allow_use;
        }

        public boolean getHas_new_version() {
            return has_new_version;
        }
    }

    public static class DetailEntity {
        @SerializedName("EwalletToken")
        private String ewalletToken;

        public String getEwalletToken() {
            return ewalletToken;
        }
    }

    public static class AccountEntity {
        @SerializedName("FacebookId")
        private String facebookId;

        public String getFacebookId() {
            return facebookId;
        }
    }

    public static class UpdatedPointsEntity {
        /**
         * points is text here, unlike the int points of BuzzeBeesPointModel, so a caller parses it
         * before doing any arithmetic with it.
         */
        private String points;

        public String getPoints() {
            return points;
        }
    }

    /**
     * Badges the user unlocked; shown once after login.
     */
    public static class BuzzebeesEntity {
        private ArrayList<BadgesEntity> badges;

        public ArrayList<BadgesEntity> getBadges() {
            return badges;
        }
    }
}
