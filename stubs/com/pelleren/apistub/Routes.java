/*
 * Registers HTTP handlers on the ApiStandIn, each keyed by a method and a path pattern whose
 * {name} parts reach the handler through call.var, and answers them from the Store that all
 * handlers share, reading and changing its lists (users, campaigns, purchases, cards, codes,
 * stamps, buzz, mails) and its session, OTP and upload maps. install builds one Routes and
 * registers its groups in this order: login and OTP, profile, campaigns, buzz threads, wallet,
 * then pictures and the cart page. Login, registration and OTP confirmation can start a session by
 * mapping a new token to the user's UserId, and most later handlers find the caller with
 * user(call) and answer 401 when no session matches. Answers go through shared helpers that drop
 * the password, tokens and inner lists from a profile, add view fields to a campaign, cut a list
 * by skip and top, and draw a 16x16 PNG of one colour taken from a name's hash.
 */
package com.pelleren.apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.util.Map;
import java.util.Random;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

import com.pelleren.apistub.ApiStandIn.Call;
import com.pelleren.apistub.ApiStandIn.Reply;
import com.pelleren.apistub.ApiStandIn.Store;

/**
 * The answers of the API stand-in, by path (the paths the app builds: AuthUtils, UrlStampWalletBzbs,
 * the presenters, AppWebViewSurvey). Every answer is computed from the data (data.json, changed by
 * earlier requests). To answer a new path, add one line to the group it belongs to:
 * <pre>route("GET", "api/thing/{id}", call -> Reply.json(s.find("things", "ID", call.var("id"))));</pre>
 * (a test can add one to the running stand-in with ApiStandIn.route(...) in the same form).
 * A request with a token acts as the user of that token's session (user(call)); JSON field names are
 * those of the app's models (Gson).
 */
final class Routes {

    private static final int PAGE = 25;
    private static final Random RANDOM = new Random();

    private final ApiStandIn r;
    private final Store s;

    private Routes(ApiStandIn standIn) {
        this.r = standIn;
        this.s = standIn.store;
    }

    static void install(ApiStandIn standIn) {
        Routes routes = new Routes(standIn);
        routes.auth();
        routes.profile();
        routes.campaigns();
        routes.buzz();
        routes.wallet();
        routes.other();
    }

    private void route(String method, String pattern, ApiStandIn.Handler handler) {
        r.addRoute(method, pattern, handler);
    }

    // ---- login, session, OTP ------------------------------------------------------------------

    private void auth() {
        // Facebook login; with a session token it links the Facebook account to that user.
        route("POST", "api/auth/login", call -> {
            String accessToken = call.param("access_token");
            if (empty(accessToken)) return Reply.error(400, "400", "access_token is required");
            JsonObject user = s.find("users", "facebook_token", accessToken);
            if (user == null && user(call) != null) {
                user = user(call);
                user.addProperty("facebook_token", accessToken);
            }
            if (user == null) {
                return Reply.error(409, "409", "This Facebook account is not registered: please register first");
            }
            return Reply.json(login(user, call));
        });
        route("POST", "api/auth/bzbs_login", call -> {
            String username = call.param("username", "");
            JsonObject user = s.find("users", "username", username);
            if (user == null) user = s.find("users", "Contact_Number", username);
            if (user == null || !text(user, "password").equals(call.param("password", ""))) {
                return Reply.error(401, "401", "The username or password is incorrect");
            }
            return Reply.json(login(user, call));
        });
        // Device login: the user of the contact number given, else a guest of this device.
        route("POST", "api/auth/device_login", call -> {
            JsonObject user = s.find("users", "Contact_Number", call.param("contact_number"));
            if (user == null) {
                String uuid = call.param("uuid", "unknown");
                user = s.find("users", "uuid", uuid);
                if (user == null) {
                    user = new JsonObject();
                    user.addProperty("UserId", "guest-" + s.next());
                    user.addProperty("uuid", uuid);
                    user.addProperty("FirstName", "");
                    user.addProperty("LastName", "");
                    user.addProperty("Points", 0);
                    s.list("users").add(user);
                }
            }
            return Reply.json(login(user, call));
        });
        route("POST", "api/auth/resume", call -> {
            JsonObject user = user(call);
            if (user == null) return Reply.error(401, "401", "The session has ended: please log in again");
            if (call.param("device_noti_enable") != null) {
                user.addProperty("NotificationEnable", Boolean.parseBoolean(call.param("device_noti_enable")));
            }
            // The push token of the device, where the session's pushes go.
            if (call.param("device_token") != null) user.addProperty("DeviceToken", call.param("device_token"));
            JsonObject body = publicUser(user);
            body.addProperty("Token", call.token);
            return Reply.json(body);
        });
        route("POST", "api/auth/device_setting", call -> {
            JsonObject user = user(call);
            if (user == null) return Reply.error(401, "401", "The session has ended: please log in again");
            if (call.param("locale") != null) user.addProperty("Locale", call.param("locale"));
            if (call.param("device_noti_enable") != null) {
                user.addProperty("NotificationEnable", Boolean.parseBoolean(call.param("device_noti_enable")));
            }
            return Reply.json(publicUser(user));
        });
        route("POST", "api/auth/logout", call -> {
            s.sessions.remove(call.token);
            return Reply.json(new JsonObject());
        });
        // Registration: a new user with the form's name, contact and password (and Facebook token).
        route("POST", "api/auth/register", call -> {
            String username = call.param("username", call.param("email", ""));
            if (username.isEmpty() || empty(call.param("password")) && empty(call.param("access_token"))) {
                return Reply.error(400, "400", "A username and a password are required");
            }
            if (s.find("users", "username", username) != null) {
                return Reply.error(409, "409", "This username is registered already");
            }
            JsonObject user = new JsonObject();
            user.addProperty("UserId", "u" + s.next());
            user.addProperty("username", username);
            user.addProperty("password", call.param("password", ""));
            if (!empty(call.param("access_token"))) user.addProperty("facebook_token", call.param("access_token"));
            user.addProperty("Email", call.param("email", username));
            user.addProperty("FirstName", call.param("firstname", ""));
            user.addProperty("LastName", call.param("lastname", ""));
            user.addProperty("Contact_Number", call.param("contact_number", ""));
            user.addProperty("Points", 0);
            s.list("users").add(user);
            return Reply.json(login(user, call));
        });
        // Forgotten password: known users get a reset mail (kept in "mails" of the data), whose
        // link in the app's scheme opens the reset dialog with the email and the code.
        route("POST", "api/auth/forget_password", call -> {
            String who = call.param("email", call.param("username", call.param("contact_number", "")));
            JsonObject user = s.find("users", "username", who);
            if (user == null) user = s.find("users", "Contact_Number", who);
            if (user == null) return Reply.error(404, "404", "No member has this email or number");
            JsonObject mail = new JsonObject();
            mail.addProperty("to", who);
            mail.addProperty("resetCode", String.format("%06d", RANDOM.nextInt(1000000)));
            mail.addProperty("link", "tgfone-app://reset_password?email=" + URLEncoder.encode(who, "UTF-8") + "&refcode=" + text(mail, "resetCode"));
            s.list("mails").add(mail);
            JsonObject body = new JsonObject();
            body.addProperty("success", true);
            return Reply.json(body);
        });
        // Sends an OTP "by SMS": ApiStandIn.lastOtp(number) reads it.
        route("GET", "api/auth/otp", call -> {
            String number = call.param("contact_number", "");
            if (!number.matches("0\\d{9}")) return Reply.error(400, "400", "The mobile number is not valid");
            JsonObject otp = new JsonObject();
            otp.addProperty("otp", String.format("%06d", RANDOM.nextInt(1000000)));
            otp.addProperty("refcode", randomLetters(4));
            otp.addProperty("expiredate", now() + 300);
            s.otps.put(number, otp);
            JsonObject body = new JsonObject();
            body.addProperty("refcode", otp.get("refcode").getAsString());
            body.addProperty("expiredate", otp.get("expiredate").getAsLong());
            body.addProperty("contact_number", number);
            body.addProperty("success", true);
            return Reply.json(body);
        });
        route("POST", "api/auth/otp/confirm", call -> {
            String number = call.param("contact_number", "");
            JsonObject otp = s.otps.get(number);
            if (otp == null || !text(otp, "refcode").equals(call.param("refcode", ""))) {
                return Reply.error(409, "409", "No OTP was sent to this number with that reference");
            }
            if (otp.get("expiredate").getAsLong() < now()) return Reply.error(409, "409", "The OTP has expired");
            if (!text(otp, "otp").equals(call.param("otp", ""))) return Reply.error(409, "409", "The OTP is incorrect");
            s.otps.remove(number);
            // The number is now the session user's; without a session, its owner is logged in.
            JsonObject user = user(call);
            if (user != null) user.addProperty("Contact_Number", number);
            else user = s.find("users", "Contact_Number", number);
            // A confirmed number marks the user's mobile confirmed and links the user's stamp cards
            // that have no card yet.
            if (user != null) {
                user.addProperty("MobileVerified", true);
                for (JsonElement element : s.list("stamps")) {
                    JsonObject stamp = element.getAsJsonObject();
                    if (text(stamp, "userId").equals(text(user, "UserId")) && empty(text(stamp, "cardId"))) {
                        stamp.addProperty("cardId", "sc" + s.next());
                    }
                }
            }
            JsonObject body = new JsonObject();
            body.addProperty("success", true);
            body.addProperty("contact_number", number);
            if (user != null) {
                String token = call.token != null && user(call) != null ? call.token : login(user, call).get("Token").getAsString();
                body.addProperty("token", token);
                body.addProperty("ewallet_token", token);
            }
            return Reply.json(body);
        });
    }

    // ---- profile, points, addresses, favourites, history --------------------------------------

    private void profile() {
        route("GET", "api/profile/me", call -> {
            JsonObject user = user(call);
            return user == null ? noSession() : Reply.json(publicUser(user));
        });
        // Profile update: each form value replaces the profile field of the same name.
        route("POST", "api/profile/me", call -> {
            JsonObject user = user(call);
            if (user == null) return noSession();
            for (Map.Entry<String, String> entry : call.form.entrySet()) {
                if (entry.getKey().equals("token") || entry.getKey().equals("password")) continue;
                user.addProperty(profileField(entry.getKey()), entry.getValue());
            }
            if (!call.files.isEmpty()) {
                user.addProperty("picture", s.next());
                s.uploads.put(text(user, "picture"), call.files.values().iterator().next());
            }
            return Reply.json(publicUser(user));
        });
        route("POST", "api/profile/me/change_password", call -> {
            JsonObject user = user(call);
            if (user == null) return noSession();
            if (!text(user, "password").equals(call.param("current", ""))) {
                return Reply.error(409, "409", "The current password is incorrect");
            }
            if (empty(call.param("change"))) return Reply.error(400, "400", "The new password is empty");
            user.addProperty("password", call.param("change"));
            JsonObject body = new JsonObject();
            body.addProperty("success", true);
            return Reply.json(body);
        });
        route("GET", "api/cart/count", call -> {
            JsonObject user = user(call);
            return user == null ? noSession() : Reply.json(cartCount(user));
        });
        // Adds qty (1 unless given) of the campaign id to the user's cart.
        route("POST", "api/cart/add", call -> {
            JsonObject user = user(call);
            if (user == null) return noSession();
            String id = call.param("id", "");
            if (s.find("campaigns", "ID", id) == null) return Reply.error(404, "404", "No campaign " + id);
            int qty = Integer.parseInt(call.param("qty", "1"));
            for (int i = 0; i < qty; i++) array(user, "cart").add(new JsonPrimitive(id));
            return Reply.json(cartCount(user));
        });
        route("GET", "api/profile/me/updated_points", call -> {
            JsonObject user = user(call);
            if (user == null) return noSession();
            return Reply.json(points(user));
        });
        // The user's picture: the one they uploaded, else a colour of their own.
        route("GET", "api/profile/me/picture", call -> {
            JsonObject user = user(call);
            if (user == null) return noSession();
            ApiStandIn.Upload upload = s.uploads.get(text(user, "picture"));
            return upload == null ? png(text(user, "UserId")) : Reply.bytes("application/octet-stream", upload.content);
        });
        route("GET", "api/profile/{id}/picture", call -> png("user" + call.var("id")));
        route("GET", "api/profile/me/address", call -> {
            JsonObject user = user(call);
            return user == null ? noSession() : Reply.json(addresses(user));
        });
        // Adds an address, or with "key" changes that one; a new default replaces the old one.
        route("POST", "api/profile/me/address", call -> {
            JsonObject user = user(call);
            if (user == null) return noSession();
            JsonArray list = addresses(user);
            JsonObject address = null;
            String key = call.param("key");
            if (!empty(key)) {
                address = byField(list, "rowKey", key);
                if (address == null) return Reply.error(404, "404", "No address has the key " + key);
            } else {
                address = new JsonObject();
                address.addProperty("rowKey", "addr-" + s.next());
                address.addProperty("isDefault", list.size() == 0);
                address.addProperty("isDefaultTax", list.size() == 0);
                list.add(address);
            }
            for (Map.Entry<String, String> entry : call.form.entrySet()) {
                if (entry.getKey().equals("key") || entry.getKey().equals("token")) continue;
                String field = addressField(entry.getKey());
                if (field.equals("isDefault") || field.equals("isDefaultTax")) {
                    boolean on = Boolean.parseBoolean(entry.getValue());
                    if (on) for (JsonElement other : list) other.getAsJsonObject().addProperty(field, false);
                    address.addProperty(field, on);
                } else {
                    address.addProperty(field, entry.getValue());
                }
            }
            return Reply.json(address);
        });
        route("DELETE", "api/profile/me/address", call -> {
            JsonObject user = user(call);
            if (user == null) return noSession();
            JsonArray list = addresses(user);
            JsonObject address = byField(list, "rowKey", call.param("key"));
            if (address == null) return Reply.error(404, "404", "No address has the key " + call.param("key"));
            list.remove(address);
            return Reply.json(list);
        });
        route("GET", "api/user/favourite", call -> {
            JsonObject user = user(call);
            if (user == null) return noSession();
            JsonArray favourites = new JsonArray();
            for (JsonElement id : array(user, "favourites")) {
                JsonObject campaign = s.find("campaigns", "ID", id.getAsString());
                if (campaign != null) favourites.add(campaignView(campaign, user));
            }
            return Reply.json(favourites);
        });
        route("POST", "api/user/favourite", call -> favourite(call, true));
        route("DELETE", "api/user/favourite", call -> favourite(call, false));
        route("GET", "api/profile/me/redeem", call -> {
            JsonObject user = user(call);
            if (user == null) return noSession();
            JsonArray mine = new JsonArray();
            for (JsonElement element : s.list("purchases")) {
                if (!text(element.getAsJsonObject(), "UserId").equals(text(user, "UserId"))) continue;
                // The earned list ("purchase_get") holds the items that gave points.
                boolean earned = text(element.getAsJsonObject(), "PointType").equals("get");
                if (earned == "purchase_get".equals(call.param("config"))) mine.add(element);
            }
            return Reply.json(page(mine, call));
        });
        route("GET", "api/notification", call -> {
            JsonObject user = user(call);
            String userId = user == null ? "" : text(user, "UserId");
            JsonArray mine = new JsonArray();
            for (JsonElement element : s.list("notifications")) {
                String to = text(element.getAsJsonObject(), "to");
                if (to.isEmpty() || to.equals(userId)) mine.add(element);
            }
            return Reply.json(page(mine, call));
        });
    }

    // ---- campaigns, categories, redeem, survey ------------------------------------------------

    private void campaigns() {
        // A dashboard (the items of a screen or a popup), by name, from "dashboards" of the data.
        route("GET", "api/dashboard/{name}", call -> {
            JsonObject dashboards = s.data.has("dashboards") ? s.data.getAsJsonObject("dashboards") : new JsonObject();
            if (!dashboards.has(call.var("name"))) return Reply.error(404, "404", "No dashboard " + call.var("name"));
            return Reply.json(dashboards.get(call.var("name")));
        });
        route("GET", "api/category", call -> {
            String config = call.param("config");
            JsonArray list = new JsonArray();
            for (JsonElement element : s.list("categories")) {
                if (empty(config) || config.equals(text(element.getAsJsonObject(), "config"))) list.add(element);
            }
            return Reply.json(list);
        });
        // The campaign list: by config (list), category (cat) and search words (keyword).
        route("GET", "api/campaign", call -> {
            String config = call.param("config");
            String cat = call.param("cat");
            String keyword = call.param("keyword", call.param("q", "")).toLowerCase();
            JsonObject user = user(call);
            JsonArray list = new JsonArray();
            for (JsonElement element : s.list("campaigns")) {
                JsonObject campaign = element.getAsJsonObject();
                if (!empty(config) && !config.equals(text(campaign, "config"))) continue;
                if (!empty(cat) && !cat.equals(text(campaign, "CategoryID"))) continue;
                if (!keyword.isEmpty() && !(text(campaign, "Name") + " " + text(campaign, "Detail")).toLowerCase().contains(keyword)) continue;
                list.add(campaignView(campaign, user));
            }
            // At most 25 a page (from skip), as the app's lists load more by 25.
            JsonArray page = page(list, call);
            while (page.size() > 25) page.remove(25);
            return Reply.json(page);
        });
        route("GET", "api/campaign/{id}", call -> {
            JsonObject campaign = s.find("campaigns", "ID", call.var("id"));
            if (campaign == null) return Reply.error(404, "404", "No campaign " + call.var("id"));
            JsonObject detail = campaignView(campaign, user(call));
            // The detail's picture pager shows Pictures: the campaign's own picture where the data gives none.
            if (!detail.has("Pictures")) {
                JsonObject picture = new JsonObject();
                picture.addProperty("ID", text(campaign, "ID"));
                picture.addProperty("FullImageUrl", text(campaign, "FullImageUrl"));
                array(detail, "Pictures").add(picture);
            }
            return Reply.json(detail);
        });
        // The campaign with the serial of the user's last redeem of it, as a list.
        route("GET", "api/campaign/{id}/full", call -> {
            JsonObject user = user(call);
            if (user == null) return noSession();
            JsonObject campaign = s.find("campaigns", "ID", call.var("id"));
            if (campaign == null) return Reply.error(404, "404", "No campaign " + call.var("id"));
            JsonObject full = campaignView(campaign, user);
            for (JsonElement element : s.list("purchases")) {
                JsonObject purchase = element.getAsJsonObject();
                if (text(purchase, "UserId").equals(text(user, "UserId")) && text(purchase, "ID").equals(call.var("id"))) {
                    full.addProperty("Serial", text(purchase, "Serial"));
                }
            }
            JsonArray list = new JsonArray();
            list.add(full);
            return Reply.json(list);
        });
        route("GET", "api/campaign/{id}/picture", call -> png("campaign" + call.var("id")));
        // Redeem: takes the campaign's points from the user and one from its quantity.
        route("POST", "api/campaign/{id}/redeem", call -> {
            JsonObject user = user(call);
            if (user == null) return noSession();
            JsonObject campaign = s.find("campaigns", "ID", call.var("id"));
            if (campaign == null) return Reply.error(404, "404", "No campaign " + call.var("id"));
            long cost = campaign.get("PointPerUnit").getAsLong();
            long points = user.get("Points").getAsLong();
            if (campaign.get("Quantity").getAsInt() <= 0) return Reply.error(409, "1406", "This reward is out of stock");
            if (points < cost) return Reply.error(409, "1409", "You have not enough points for this reward");
            // a campaign for confirmed mobile numbers: the user confirms one by OTP first
            if (campaign.has("VerifyMobile") && !user.has("MobileVerified")) return Reply.error(409, "1201", "Please confirm your mobile number");
            user.addProperty("Points", points - cost);
            campaign.addProperty("Quantity", campaign.get("Quantity").getAsInt() - 1);
            JsonObject purchase = campaignView(campaign, user);
            purchase.addProperty("UserId", text(user, "UserId"));
            purchase.addProperty("RedeemKey", "rk-" + s.next());
            purchase.addProperty("Serial", "SN" + s.next() + randomLetters(3));
            purchase.addProperty("RedeemDate", now());
            purchase.addProperty("IsUsed", false);
            s.list("purchases").add(purchase);
            // A member card campaign gives the user the issuer's card.
            if (campaign.has("MemberCardIssuer")) {
                JsonObject card = new JsonParser().parse(s.find("cardissuers", "issuer", text(campaign, "MemberCardIssuer")).toString()).getAsJsonObject();
                card.addProperty("cardId", "c" + s.next());
                card.addProperty("userId", text(user, "UserId"));
                card.addProperty("balance", 0);
                card.addProperty("expire_date", now() + 365L * 24 * 3600);
                s.list("cards").add(card);
            }
            JsonObject body = purchase.deepCopy();
            body.addProperty("Points", cost);
            JsonObject updated = new JsonObject();
            updated.addProperty("Points", points - cost);
            body.add("UpdatedPoint", updated);
            return Reply.json(body);
        });
        // Survey picture: the files are kept and answered with the URL that serves each back.
        route("POST", "api/campaign/{id}/survey_img", call -> {
            if (user(call) == null) return noSession();
            if (s.find("campaigns", "ID", call.var("id")) == null) return Reply.error(404, "404", "No campaign " + call.var("id"));
            if (call.files.isEmpty()) return Reply.error(400, "400", "No picture was sent");
            JsonArray list = new JsonArray();
            for (Map.Entry<String, ApiStandIn.Upload> file : call.files.entrySet()) {
                String name = s.next() + "-" + file.getValue().fileName;
                s.uploads.put(name, file.getValue());
                JsonObject item = new JsonObject();
                item.addProperty("questionId", call.param("questionId", ""));
                item.addProperty("imageUrl", ApiStandIn.url() + "upload/" + name);
                list.add(item);
            }
            return Reply.json(list);
        });
        route("GET", "upload/{name}", call -> {
            ApiStandIn.Upload upload = s.uploads.get(call.var("name"));
            if (upload == null) return Reply.error(404, "404", "No upload " + call.var("name"));
            return Reply.bytes("application/octet-stream", upload.content);
        });
    }

    // ---- reviews, help requests, replies, likes -----------------------------------------------

    private void buzz() {
        route("GET", "api/campaign/{id}/buzz", call -> thread(call, "campaign:" + call.var("id")));
        route("POST", "api/campaign/{id}/buzz", call -> post(call, "campaign:" + call.var("id")));
        route("GET", "api/profile/{id}/buzz", call -> thread(call, "user:" + call.var("id")));
        route("POST", "api/profile/{id}/buzz", call -> post(call, "user:" + call.var("id")));
        route("GET", "api/buzz/module/{module}", call -> thread(call, "module:" + call.var("module")));
        route("POST", "api/buzz/module/{module}", call -> post(call, "module:" + call.var("module")));
        route("GET", "api/buzz/module/{module}/comments", call -> thread(call, "comments:" + call.var("module")));
        route("POST", "api/buzz/module/{module}/comments", call ->
                post(call, "comments:" + call.param("rowkey", call.var("module"))));
        route("GET", "api/buzz/module/{module}/{rowkey}", call -> buzzItem(call.var("rowkey")));
        route("GET", "api/buzz/{key}", call -> buzzItem(call.var("key")));
        route("GET", "api/buzz/{key}/comments", call -> thread(call, "comments:" + call.var("key")));
        route("POST", "api/buzz/{key}/comments", call -> post(call, "comments:" + call.var("key")));
        route("POST", "api/buzz/{key}/like", call -> like(call, true));
        route("POST", "api/buzz/{key}/unlike", call -> like(call, false));
    }

    // ---- cards, codes, stamp cards, places -----------------------------------------------------

    private void wallet() {
        route("GET", "api/card", call -> {
            JsonObject user = user(call);
            if (user == null) return noSession();
            JsonArray mine = new JsonArray();
            String type = call.param("type", "");
            for (JsonElement element : s.list("cards")) {
                if (!text(element.getAsJsonObject(), "userId").equals(text(user, "UserId"))) continue;
                if (type.isEmpty() || type.equals(text(element.getAsJsonObject(), "type"))) mine.add(withAmount(element.getAsJsonObject()));
            }
            // "user_all" adds, with no card id, the card of each issuer the user has none of yet.
            if (call.param("mode", "").equals("user_all")) {
                for (JsonElement element : s.list("cardissuers")) {
                    JsonObject issuer = element.getAsJsonObject();
                    if (!type.isEmpty() && !type.equals(text(issuer, "type"))) continue;
                    boolean held = false;
                    for (JsonElement card : mine) held |= text(card.getAsJsonObject(), "issuer").equals(text(issuer, "issuer"));
                    if (held) continue;
                    JsonObject inactive = new JsonParser().parse(issuer.toString()).getAsJsonObject();
                    inactive.addProperty("cardId", "");
                    inactive.addProperty("amount", 0);
                    mine.add(inactive);
                }
            }
            return Reply.json(mine);
        });
        route("GET", "api/card/{id}", call -> {
            JsonObject card = ownCard(call);
            return card == null ? Reply.error(404, "404", "No card " + call.var("id")) : Reply.json(withAmount(card));
        });
        // Tops a card up with an unused top-up (cash card) code: its amount goes onto the balance.
        route("POST", "api/card/{id}/topup", call -> {
            if (user(call) == null) return noSession();
            JsonObject card = ownCard(call);
            if (card == null) return Reply.error(404, "404", "No card " + call.var("id"));
            JsonObject topup = s.find("topupcodes", "code", call.param("code", ""));
            if (topup == null) return Reply.error(404, "404", "The top-up code " + call.param("code", "") + " is not valid");
            if (topup.has("used")) return Reply.error(409, "409", "The top-up code " + call.param("code", "") + " has been used");
            topup.addProperty("used", text(card, "cardId"));
            card.addProperty("balance", card.get("balance").getAsDouble() + topup.get("amount").getAsDouble());
            return Reply.json(withAmount(card));
        });
        // A one-time code of a card ("pay" or "topup"), valid for 5 minutes.
        route("POST", "api/card/{id}/code", call -> {
            if (user(call) == null) return noSession();
            JsonObject card = ownCard(call);
            // A "stamp" code is the code of the user's stamp card with that card id.
            if (card == null && "stamp".equals(call.param("type"))) {
                card = s.find("stamps", "cardId", call.var("id"));
                if (card != null && !text(card, "userId").equals(text(user(call), "UserId"))) card = null;
            }
            if (card == null) return Reply.error(404, "404", "No card " + call.var("id"));
            JsonObject code = new JsonObject();
            code.addProperty("code", String.format("%08d", RANDOM.nextInt(100000000)));
            code.addProperty("cardId", text(card, "cardId"));
            code.addProperty("type", call.param("type", "pay"));
            code.addProperty("balance", card.has("balance") ? card.get("balance").getAsDouble() : 0);
            code.addProperty("expirein", 300);
            s.list("codes").add(code);
            return Reply.json(code);
        });
        route("GET", "api/stamp", call -> {
            JsonObject user = user(call);
            if (user == null) return noSession();
            JsonArray mine = new JsonArray();
            for (JsonElement element : s.list("stamps")) {
                if (text(element.getAsJsonObject(), "userId").equals(text(user, "UserId"))) mine.add(element);
            }
            return Reply.json(mine);
        });
        // Renew: a new card of the stamp campaign, with no stamps on it, for a year.
        route("POST", "api/stamp/{id}/renew", call -> {
            JsonObject user = user(call);
            if (user == null) return noSession();
            JsonObject stamp = s.find("stamps", "stampId", call.var("id"));
            if (stamp == null || !text(stamp, "userId").equals(text(user, "UserId"))) {
                return Reply.error(404, "404", "No stamp card " + call.var("id"));
            }
            if (!empty(call.param("cardId"))) stamp.addProperty("cardId", call.param("cardId"));
            stamp.addProperty("currentQuantity", 0);
            stamp.addProperty("stampId", "st-" + s.next());
            stamp.addProperty("expireDate", now() + 365L * 24 * 3600);
            return Reply.json(stamp);
        });
        route("GET", "api/stamp/{id}/picture", call -> png("stamp" + call.var("id") + call.param("type", "")));
        // Places near center ("lat,lng") within distance metres, nearest first; agencyId filters.
        route("GET", "api/place", call -> {
            String agencyId = call.param("agencyId");
            double[] center = latLng(call.param("center", ""));
            double distance = Double.parseDouble(call.param("distance", "0"));
            JsonArray list = new JsonArray();
            for (JsonElement element : s.list("stores")) {
                JsonObject store = element.getAsJsonObject().deepCopy();
                if (!empty(agencyId) && !agencyId.equals(text(store, "agencyId"))) continue;
                if (center != null) {
                    JsonObject location = store.getAsJsonObject("location");
                    double metres = metres(center[0], center[1], location.get("latitude").getAsDouble(), location.get("longitude").getAsDouble());
                    if (distance > 0 && metres > distance) continue;
                    store.addProperty("distance", Math.round(metres));
                }
                list.add(store);
            }
            java.util.List<JsonElement> sorted = new java.util.ArrayList<>();
            for (JsonElement element : list) sorted.add(element);
            sorted.sort((a, b) -> Double.compare(number(a.getAsJsonObject(), "distance"), number(b.getAsJsonObject(), "distance")));
            JsonArray result = new JsonArray();
            for (JsonElement element : sorted) result.add(element);
            return Reply.json(result);
        });
    }

    // ---- help code, cart page, pictures --------------------------------------------------------

    private void other() {
        // The data's other pictures (badges, dashboard and drawer items, cards, help posts), by
        // name: a solid square of the name's own colour.
        route("GET", "picture/{name}", call -> png(call.var("name")));
        // The pictures the code names by a top-up option's icon: the card's option rows
        // (cards/<icon>) and the top-up dialog's cover (images/<icon>_cover).
        route("GET", "cards/{name}", call -> png("cards/" + call.var("name")));
        route("GET", "images/{name}", call -> png("images/" + call.var("name")));
        // The code of the user's help-request conversation (ChatPresenter GETs the API's base URL).
        route("GET", "", call -> {
            JsonObject user = user(call);
            if (user == null) return noSession();
            JsonObject body = new JsonObject();
            body.addProperty("code", "RH-" + text(user, "UserId").toUpperCase());
            return Reply.json(body);
        });
        route("GET", "Cart.aspx", call -> {
            JsonObject user = s.sessions.containsKey(call.param("token", "")) ? s.find("users", "UserId", s.sessions.get(call.param("token"))) : null;
            StringBuilder html = new StringBuilder("<html><body><h1>Cart</h1>");
            if (user == null) {
                html.append("<p>Please log in to see your cart.</p>");
            } else {
                html.append("<p>").append(text(user, "FirstName")).append(": ").append(user.get("Points").getAsLong()).append(" points</p><ul>");
                for (JsonElement id : array(user, "cart")) {
                    JsonObject campaign = s.find("campaigns", "ID", id.getAsString());
                    if (campaign != null) html.append("<li>").append(text(campaign, "Name")).append(" - ").append(campaign.get("PointPerUnit").getAsLong()).append(" points</li>");
                }
                html.append("</ul>");
            }
            html.append("<a href=\"").append(call.param("return_url", "")).append("\">Back</a></body></html>");
            return Reply.html(html.toString());
        });
    }

    // ---- helpers ----------------------------------------------------------------------------

    /** The user of the request's session token, or null. */
    JsonObject user(Call call) {
        if (call.token == null) return null;
        String userId = s.sessions.get(call.token);
        return userId == null ? null : s.find("users", "UserId", userId);
    }

    /** A card as the app reads it: its balance is the "amount" it shows. */
    private static JsonObject withAmount(JsonObject card) {
        JsonObject copy = new JsonParser().parse(card.toString()).getAsJsonObject();
        copy.addProperty("amount", card.get("balance").getAsDouble());
        return copy;
    }

    private static Reply noSession() {
        return Reply.error(401, "401", "Please log in");
    }

    /** A new session for the user: the login answer with its token. */
    private JsonObject login(JsonObject user, Call call) {
        String token = "tk" + s.next() + randomLetters(12);
        s.sessions.put(token, text(user, "UserId"));
        if (!empty(call.param("device_locale"))) user.addProperty("Locale", call.param("device_locale"));
        JsonObject body = publicUser(user);
        body.addProperty("Token", token);
        JsonObject detail = new JsonObject();
        detail.addProperty("EwalletToken", token);
        body.add("Detail", detail);
        body.add("updated_points", points(user));
        JsonObject account = new JsonObject();
        if (user.has("FacebookId")) account.add("FacebookId", user.get("FacebookId"));
        body.add("Account", account);
        // The app settings sent with every login (the welcome popup's times among them).
        if (s.data.has("version")) body.add("Version", s.data.get("version").deepCopy());
        // The badges unlocked since the last login come with this login only.
        if (user.has("badges")) {
            JsonObject buzzebees = new JsonObject();
            buzzebees.add("badges", user.remove("badges"));
            body.add("buzzebees", buzzebees);
            body.remove("badges");
        }
        return body;
    }

    /** The user's balance as the app reads it (PointModel). */
    private static JsonObject points(JsonObject user) {
        JsonObject points = new JsonObject();
        points.addProperty("points", user.get("Points").getAsLong());
        points.addProperty("time", now());
        return points;
    }

    /** The user as the app sees it: without password, Facebook token and the stand-in's own lists. */
    private static JsonObject publicUser(JsonObject user) {
        JsonObject copy = user.deepCopy();
        for (String hidden : new String[]{"password", "facebook_token", "username", "uuid", "favourites", "cart", "addresses"}) {
            copy.remove(hidden);
        }
        // the name the app shows (drawer, profile): first and last
        copy.addProperty("Name", (text(user, "FirstName") + " " + text(user, "LastName")).trim());
        copy.add("updated_points", points(user));
        return copy;
    }

    private JsonObject campaignView(JsonObject campaign, JsonObject user) {
        JsonObject view = campaign.deepCopy();
        boolean favourite = false;
        if (user != null) {
            for (JsonElement id : array(user, "favourites")) favourite |= id.getAsString().equals(text(campaign, "ID"));
        }
        view.addProperty("IsFavourite", favourite);
        // What the detail screen reads: who may redeem, the points spent, the dates, the likes and
        // the campaigns of the same category.
        view.addProperty("ConditionPass", user != null);
        view.addProperty("PointType", "spend");
        if (!view.has("RedeemMedia")) view.addProperty("RedeemMedia", "0");
        view.addProperty("CurrentDate", now());
        view.addProperty("ExpireDate", now() + campaign.get("ExpireIn").getAsLong());
        view.addProperty("PeopleFavourite", String.valueOf(countFavourites(text(campaign, "ID"))));
        view.addProperty("PeopleLike", String.valueOf(countFavourites(text(campaign, "ID"))));
        // the stock left, under the name the list rows (wish list) read
        view.addProperty("Qty", campaign.get("Quantity").getAsInt());
        JsonArray related = new JsonArray();
        for (JsonElement element : s.list("campaigns")) {
            JsonObject other = element.getAsJsonObject();
            if (!text(other, "ID").equals(text(campaign, "ID")) && text(other, "CategoryID").equals(text(campaign, "CategoryID"))) {
                related.add(other);
            }
        }
        view.add("Related", related);
        return view;
    }

    private Reply favourite(Call call, boolean add) {
        JsonObject user = user(call);
        if (user == null) return noSession();
        String id = call.param("reward_id", "");
        if (s.find("campaigns", "ID", id) == null) return Reply.error(404, "404", "No campaign " + id);
        JsonArray favourites = array(user, "favourites");
        JsonPrimitive value = new JsonPrimitive(id);
        if (add && !favourites.contains(value)) favourites.add(value);
        if (!add) favourites.remove(value);
        JsonObject body = new JsonObject();
        body.addProperty("ID", id);
        body.addProperty("IsFavourite", add);
        body.addProperty("PeopleFavourite", countFavourites(id));
        return Reply.json(body);
    }

    private int countFavourites(String id) {
        int count = 0;
        for (JsonElement user : s.list("users")) {
            if (array(user.getAsJsonObject(), "favourites").contains(new JsonPrimitive(id))) count++;
        }
        return count;
    }

    private static JsonObject cartCount(JsonObject user) {
        JsonObject body = new JsonObject();
        body.addProperty("cart_count", array(user, "cart").size());
        return body;
    }

    private JsonArray addresses(JsonObject user) {
        return array(user, "addresses");
    }

    private JsonObject ownCard(Call call) {
        JsonObject user = user(call);
        JsonObject card = s.find("cards", "cardId", call.var("id"));
        if (user == null || card == null || !text(card, "userId").equals(text(user, "UserId"))) return null;
        return card;
    }

    /** A page of a buzz thread after the row key lastRowKey: a reply thread oldest first, the rest newest first. */
    private Reply thread(Call call, String thread) {
        java.util.List<JsonObject> items = new java.util.ArrayList<>();
        for (JsonElement element : s.list("buzz")) {
            if (text(element.getAsJsonObject(), "thread").equals(thread)) items.add(element.getAsJsonObject());
        }
        int order = thread.startsWith("comments:") ? 1 : -1;
        items.sort((a, b) -> order * Long.compare(a.get("createdTime").getAsLong(), b.get("createdTime").getAsLong()));
        String after = call.param("lastRowKey");
        JsonArray page = new JsonArray();
        // The first page of replies is asked for after the request itself (the thread's head).
        boolean started = empty(after) || thread.equals("comments:" + after);
        for (JsonObject item : items) {
            if (started && page.size() < PAGE) page.add(item);
            if (!started && text(item, "rowKey").equals(after)) started = true;
        }
        return Reply.json(page);
    }

    private Reply post(Call call, String thread) {
        JsonObject user = user(call);
        if (user == null) return noSession();
        String message = call.param("message", "");
        if (message.trim().isEmpty() && empty(call.param("sticker")) && call.files.isEmpty()) {
            return Reply.error(400, "400", "The message is empty");
        }
        JsonObject item = new JsonObject();
        String key = "bz" + s.next();
        item.addProperty("rowKey", key);
        item.addProperty("buzzKey", key);
        item.addProperty("thread", thread);
        item.addProperty("userId", text(user, "UserId"));
        item.addProperty("name", (text(user, "FirstName") + " " + text(user, "LastName")).trim());
        item.addProperty("message", message);
        if (!empty(call.param("sticker"))) item.addProperty("sticker", call.param("sticker"));
        for (Map.Entry<String, ApiStandIn.Upload> file : call.files.entrySet()) {
            String name = s.next() + "-" + file.getValue().fileName;
            s.uploads.put(name, file.getValue());
            item.addProperty("imageUrl", ApiStandIn.url() + "upload/" + name);
        }
        item.addProperty("createdTime", now());
        item.addProperty("likes", 0);
        item.addProperty("commentCount", 0);
        s.list("buzz").add(item);
        if (thread.startsWith("comments:")) {
            JsonObject parent = s.find("buzz", "rowKey", thread.substring(9));
            if (parent != null) parent.addProperty("commentCount", parent.get("commentCount").getAsInt() + 1);
        }
        return Reply.json(item);
    }

    private Reply buzzItem(String rowKey) {
        JsonObject item = s.find("buzz", "rowKey", rowKey);
        return item == null ? Reply.error(404, "404", "No buzz " + rowKey) : Reply.json(item);
    }

    /** A like gives the user the points data.json sets for liking (likePoints), once per buzz. */
    private Reply like(Call call, boolean like) {
        JsonObject user = user(call);
        if (user == null) return noSession();
        JsonObject item = s.find("buzz", "rowKey", call.var("key"));
        if (item == null) return Reply.error(404, "404", "No buzz " + call.var("key"));
        JsonArray likers = array(item, "likers");
        JsonPrimitive me = new JsonPrimitive(text(user, "UserId"));
        long earned = 0;
        if (like && !likers.contains(me)) {
            likers.add(me);
            earned = s.data.has("likePoints") ? s.data.get("likePoints").getAsLong() : 0;
            user.addProperty("Points", user.get("Points").getAsLong() + earned);
        } else if (!like) {
            likers.remove(me);
        }
        item.addProperty("likes", likers.size());
        JsonObject body = new JsonObject();
        body.addProperty("points", earned);
        body.add("updated_points", points(user));
        body.addProperty("likes", likers.size());
        return Reply.json(body);
    }

    /** skip / top paging of a list. */
    private static JsonArray page(JsonArray list, Call call) {
        int skip = Integer.parseInt(call.param("skip", "0"));
        int top = Integer.parseInt(call.param("top", String.valueOf(Integer.MAX_VALUE)));
        JsonArray page = new JsonArray();
        for (int i = skip; i < list.size() && page.size() < top; i++) page.add(list.get(i));
        return page;
    }

    private static JsonObject byField(JsonArray list, String field, String value) {
        for (JsonElement element : list) {
            if (text(element.getAsJsonObject(), field).equals(value)) return element.getAsJsonObject();
        }
        return null;
    }

    private static JsonArray array(JsonObject object, String name) {
        if (!object.has(name) || !object.get(name).isJsonArray()) object.add(name, new JsonArray());
        return object.getAsJsonArray(name);
    }

    static String text(JsonObject object, String field) {
        return object.has(field) && !object.get(field).isJsonNull() ? object.get(field).getAsString() : "";
    }

    private static double number(JsonObject object, String field) {
        return object.has(field) ? object.get(field).getAsDouble() : Double.MAX_VALUE;
    }

    private static boolean empty(String value) {
        return value == null || value.trim().isEmpty();
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static String randomLetters(int count) {
        StringBuilder letters = new StringBuilder();
        for (int i = 0; i < count; i++) letters.append((char) ('A' + RANDOM.nextInt(26)));
        return letters.toString();
    }

    /** The profile field a form value of the app's profile forms goes to. */
    private static String profileField(String formKey) {
        switch (formKey) {
            case "firstname": return "FirstName";
            case "lastname": return "LastName";
            case "email": return "Email";
            case "contact_number": return "Contact_Number";
            case "gender": return "Gender";
            case "birthdate": return "BirthDate";
            case "idcard": return "NationalIdCard";
            case "address": return "Address";
            case "zipcode": return "Zipcode";
            case "Interests": return "Interests";
            default: return formKey;
        }
    }

    /** The address field (ProfileAddressModel) a form value of the app's address forms goes to. */
    private static String addressField(String formKey) {
        switch (formKey) {
            case "firstname": return "firstName";
            case "lastname": return "lastName";
            case "contact_number": return "contactNumber";
            case "province_code": return "provinceCode";
            case "province_name": return "provinceName";
            case "district_code": return "districtCode";
            case "district_name": return "districtName";
            case "subdistrict_code": return "subDistrictCode";
            case "subdistrict_name": return "subDistrictName";
            case "isdefault": return "isDefault";
            case "isdefaulttax": return "isDefaultTax";
            default: return formKey;
        }
    }

    private static double[] latLng(String text) {
        String[] parts = text.split(",");
        if (parts.length != 2) return null;
        try {
            return new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Great-circle distance in metres. */
    private static double metres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** A 16x16 PNG of one colour worked out from the name, so each picture is its own. */
    private static Reply png(String name) throws IOException {
        int rgb = name.hashCode() & 0xffffff;
        int size = 16;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < size; y++) {
            raw.write(0);
            for (int x = 0; x < size; x++) {
                raw.write((rgb >> 16) & 0xff);
                raw.write((rgb >> 8) & 0xff);
                raw.write(rgb & 0xff);
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw.toByteArray());
        deflater.finish();
        ByteArrayOutputStream compressed = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        while (!deflater.finished()) compressed.write(buffer, 0, deflater.deflate(buffer));
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(png, "IHDR", ByteBuffer.allocate(13).putInt(size).putInt(size).put((byte) 8).put((byte) 2)
                .put((byte) 0).put((byte) 0).put((byte) 0).array());
        chunk(png, "IDAT", compressed.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return Reply.bytes("image/png", png.toByteArray());
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        byte[] typeBytes = type.getBytes(ApiStandIn.UTF8);
        out.write(typeBytes);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
