package com.pelleren.libs.req_wallet_stamp_bzbs.url;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Builds the URLs of the API (bzbs: campaigns, profile, buzz threads, OTP, places, cart) and of the
 * stamp wallet (stamp). Each base URL is passed in by the caller and must end with "/"; query
 * values are URL-encoded. List URLs take the row key of the last item shown, to load the page after
 * it (none for the first page).
 */
public class UrlStampWalletBzbs {

    static String encode(String value) {
        try {
            return URLEncoder.encode(value == null ? "" : value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    static boolean empty(String value) {
        return value == null || value.trim().isEmpty();
    }

    /** "?lastRowKey=..." when a row key is given, else nothing. */
    static String nextPage(String rowKey) {
        return empty(rowKey) ? "" : "?lastRowKey=" + encode(rowKey);
    }

    public static class bzbs {

        /**
         * The campaign's large picture. An image URL from the campaign wins, with "-large" put
         * before its query ("p.jpg?v=1" gives "p.jpg-large?v=1"); without one, the picture
         * endpoint of the campaign id.
         */
        public static String fullImage(String url, String fullImageUrl, String id) {
            if (!empty(fullImageUrl)) return fullImageUrl.replace("?", "-large?");
            return url + "api/campaign/" + id + "/picture?type=large";
        }

        /** The cart page for the buy-with-points token; the page returns to the app through schema. */
        public static String cart(String url, String token, String schema) {
            return url + "Cart.aspx?token=" + encode(token) + "&return_url="
                    + encode((schema == null ? "" : schema) + "//views/index?id=&header=true");
        }

        /** The logged-in user's picture, or "" without a token. */
        public static String getImageProfile(String url, String token) {
            if (empty(token)) return "";
            return url + "api/profile/me/picture?type=large&token=" + encode(token);
        }

        /** The picture of the user with this id. */
        public static String getImageById(String url, String userId) {
            return url + "api/profile/" + userId + "/picture?type=large";
        }

        /** The full detail of a campaign the user redeemed (with its serial), as a list. */
        public static String marketDetailFull(String url, String campaignId) {
            return url + "api/campaign/" + campaignId + "/full";
        }

        /** Sends an OTP by SMS to the mobile number (GET). */
        public static String getOtp(String url, String appId, String uuid, String contactNumber) {
            return url + "api/auth/otp?app_id=" + encode(appId) + "&uuid=" + encode(uuid)
                    + "&contact_number=" + encode(contactNumber);
        }

        /** Checks an OTP against its refcode (POST contact_number, otp, refcode). */
        public static String authOTP(String url) {
            return url + "api/auth/otp/confirm";
        }

        /** Places of an agency within distance metres of center ("lat,lng"). */
        public static String place(String url, String agencyId, String center, String distance) {
            return url + "api/place?agencyId=" + encode(agencyId) + "&center=" + encode(center)
                    + "&distance=" + encode(distance);
        }

        /** Likes (POST) or unlikes a buzz. */
        public static String like(String url, String buzzKey, boolean like) {
            return url + "api/buzz/" + buzzKey + (like ? "/like" : "/unlike");
        }

        /** The reviews of a campaign. */
        public static String review(String url, String campaignId, String rowKey) {
            return url + "api/campaign/" + campaignId + "/buzz" + nextPage(rowKey);
        }

        /** Posts a review to a campaign. */
        public static String post(String url, String campaignId) {
            return url + "api/campaign/" + campaignId + "/buzz";
        }

        /** The user's help requests. */
        public static String requestHelp(String url, String userId, String rowKey) {
            return url + "api/profile/" + userId + "/buzz" + nextPage(rowKey);
        }

        /** The help requests of a module. */
        public static String requestHelpModule(String url, String module, String rowKey) {
            return url + "api/buzz/module/" + module + nextPage(rowKey);
        }

        public static String postRequestHelp(String url, String userId) {
            return url + "api/profile/" + userId + "/buzz";
        }

        public static String postRequestHelpModule(String url, String module) {
            return url + "api/buzz/module/" + module;
        }

        /** The replies to a buzz. */
        public static String reply(String url, String buzzKey, String rowKey) {
            return url + "api/buzz/" + buzzKey + "/comments" + nextPage(rowKey);
        }

        /** The replies of a module thread. */
        public static String replyModule(String url, String module, String rowKey) {
            return url + "api/buzz/module/" + module + "/comments" + nextPage(rowKey);
        }

        public static String postReply(String url, String buzzKey) {
            return url + "api/buzz/" + buzzKey + "/comments";
        }

        /** Posts a reply to a module thread; the thread's row key goes in the form. */
        public static String postReplyModule(String url, String module) {
            return url + "api/buzz/module/" + module + "/comments";
        }

        /** The buzz a notification points to. */
        public static String replyByUserNotification(String url, String buzzKey) {
            return url + "api/buzz/" + buzzKey;
        }

        public static String replyByUserNotificationModule(String url, String module, String rowKey) {
            return url + "api/buzz/module/" + module + "/" + rowKey;
        }
    }

    public static class stamp {

        /** Starts a new card of an expired or full stamp card (POST cardId). */
        public static String renew(String url, String stampId) {
            return url + "api/stamp/" + stampId + "/renew";
        }
    }
}
