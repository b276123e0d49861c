package com.pelleren.apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import com.pelleren.apistub.ApiStandIn.Call;
import com.pelleren.apistub.ApiStandIn.Reply;

/**
 * The answers of the API stand-in to the paths the presenters (libs.kt_lang.*) call that Routes
 * does not answer: the menu with its campaigns, campaign share, card creation and verification, card history and payment status,
 * stamp card profile, top-up configurations, purchase use / prize / install check, notification
 * read, the shipping address, zip codes, the password reset and the content server's configuration
 * lists. Like Routes, every answer comes from the data (data.json, changed by earlier requests) and
 * the sessions of the stand-in; field names are those of the app's models.
 */
final class PresenterRoutes {

    private final ApiStandIn r;
    private final ApiStandIn.Store s;

    private PresenterRoutes(ApiStandIn standIn) {
        this.r = standIn;
        this.s = standIn.store;
    }

    static void install(ApiStandIn standIn) {
        PresenterRoutes routes = new PresenterRoutes(standIn);
        routes.campaigns();
        routes.wallet();
        routes.purchases();
        routes.profile();
        routes.other();
    }

    private void route(String method, String pattern, ApiStandIn.Handler handler) {
        r.addRoute(method, pattern, handler);
    }

    // ---- campaigns ----------------------------------------------------------------------------

    private void campaigns() {
        // The categories of a menu config, each with its first top campaigns (all without top).
        route("GET", "api/category/campaign", call -> {
            String config = call.param("config", "");
            int top = Integer.parseInt(call.param("top", String.valueOf(Integer.MAX_VALUE)));
            JsonArray menu = new JsonArray();
            for (JsonElement element : list("categories")) {
                JsonObject category = element.getAsJsonObject();
                if (!config.isEmpty() && !config.equals(text(category, "config"))) continue;
                JsonArray campaigns = new JsonArray();
                for (JsonElement c : list("campaigns")) {
                    if (campaigns.size() >= top) break;
                    if (text(category, "id").equals(text(c.getAsJsonObject(), "CategoryID"))) campaigns.add(c.deepCopy());
                }
                JsonObject item = category.deepCopy();
                item.add("campaigns", campaigns);
                menu.add(item);
            }
            return Reply.json(menu);
        });
        // A share of a campaign by the session user; answered with the points it earned (none:
        // the data gives points for likes only) and the user's points.
        route("POST", "api/campaign/{id}/share", call -> {
            JsonObject user = me(call);
            if (user == null) return noSession();
            if (s.find("campaigns", "ID", call.var("id")) == null) return Reply.error(404, "404", "No campaign " + call.var("id"));
            JsonObject points = new JsonObject();
            points.addProperty("points", 0);
            JsonObject updated = new JsonObject();
            updated.addProperty("points", user.has("Points") ? user.get("Points").getAsLong() : 0);
            points.add("updated_points", updated);
            JsonObject body = new JsonObject();
            body.add("buzzebees", points);
            return Reply.json(body);
        });
    }

    // ---- cards ---------------------------------------------------------------------------------

    private void wallet() {
        // A new card of the issuer for the session user, unless the user has one of that issuer.
        route("POST", "api/card", call -> {
            JsonObject user = me(call);
            if (user == null) return noSession();
            String issuer = call.param("issuer", "");
            if (issuer.isEmpty()) return Reply.error(400, "400", "No issuer");
            String userId = text(user, "UserId");
            for (JsonElement card : cardsOf(userId)) {
                if (issuer.equals(text(card.getAsJsonObject(), "issuer"))) {
                    return Reply.error(409, "409", "The user has a card of " + issuer + " already");
                }
            }
            JsonObject card = new JsonObject();
            card.addProperty("cardId", "c" + s.next());
            card.addProperty("userId", userId);
            card.addProperty("issuer", issuer);
            card.addProperty("name", issuer);
            card.addProperty("balance", 0);
            card.addProperty("imageUrl", "");
            card.addProperty("expire_date", now() + 365L * 24 * 3600);
            // The issuer's card, when the data describes it, gives its name, type and look.
            JsonObject template = s.find("cardissuers", "issuer", issuer);
            if (template != null) {
                for (String field : new String[]{"name", "type", "topupConfig", "imageUrl"}) {
                    if (template.has(field)) card.add(field, template.get(field));
                }
            }
            s.list("cards").add(card);
            return Reply.json(card);
        });
        // A member card is verified when the session user's contact number is known.
        route("GET", "api/card/verify", call -> {
            JsonObject user = me(call);
            if (user == null) return noSession();
            if (text(user, "Contact_Number").isEmpty()) {
                return Reply.error(409, "409", "The contact number of the member card is not verified");
            }
            JsonObject body = new JsonObject();
            body.addProperty("success", true);
            body.addProperty("contact_number", text(user, "Contact_Number"));
            return Reply.json(body);
        });
        // The transactions of a card of the session user: the payments and top-ups taken with its
        // codes ("pay" and "topup"), newest first, each with the amount taken, its time and the
        // counter's merchant and branch; type "all" or none gives every one, another type only those.
        route("GET", "api/card/{id}/history", call -> {
            JsonObject user = me(call);
            if (user == null) return noSession();
            JsonObject card = null;
            for (JsonElement element : cardsOf(text(user, "UserId"))) {
                if (call.var("id").equals(text(element.getAsJsonObject(), "cardId"))) card = element.getAsJsonObject();
            }
            if (card == null) return Reply.error(404, "404", "No card " + call.var("id"));
            String type = call.param("type", "all");
            JsonArray history = new JsonArray();
            JsonArray codes = list("codes");
            for (int i = codes.size() - 1; i >= 0; i--) {
                JsonObject code = codes.get(i).getAsJsonObject();
                if (!call.var("id").equals(text(code, "cardId")) || !code.has("used")) continue;
                if (!type.isEmpty() && !type.equals("all") && !type.equals(text(code, "type"))) continue;
                JsonObject item = new JsonObject();
                item.addProperty("type", text(code, "type"));
                item.addProperty("issuerName", text(card, "issuer"));
                item.addProperty("imageUrl", text(card, "imageUrl"));
                item.addProperty("merchantName", text(code, "merchantName"));
                item.addProperty("branchName", text(code, "branchName"));
                item.addProperty("amount", code.get("paid").getAsDouble());
                item.addProperty("timestamp", code.get("paidTime").getAsLong());
                history.add(item);
            }
            JsonObject body = new JsonObject();
            body.add("history", history);
            return Reply.json(body);
        });
        // What became of the payment made with a card code: "success" with the amount paid once
        // a counter has taken it, else "failed" (expired, or not paid yet).
        route("GET", "api/card/payment/{code}", call -> {
            if (me(call) == null) return noSession();
            JsonObject code = s.find("codes", "code", call.var("code"));
            if (code == null) return Reply.error(404, "404", "No code " + call.var("code"));
            boolean paid = code.has("used") && code.get("used").getAsBoolean();
            String state = paid ? "paid" : code.has("expiredate") && code.get("expiredate").getAsLong() < now() ? "expired" : "not paid yet";
            JsonObject body = new JsonObject();
            body.addProperty("result", paid ? "success" : "failed");
            body.addProperty("message", "The payment of code " + call.var("code") + " is " + state);
            body.addProperty("amount", paid ? code.get("paid").getAsDouble() : 0);
            return Reply.json(body);
        });
        // A shop's counter (its merchant and branch names) takes a payment of the amount with a
        // card's "pay" code, from its balance, or takes the amount in cash onto the balance with a
        // "topup" code.
        route("POST", "api/card/payment/{code}", call -> {
            JsonObject code = s.find("codes", "code", call.var("code"));
            if (code == null) return Reply.error(404, "404", "No code " + call.var("code"));
            if (code.has("used")) return Reply.error(409, "409", "The code " + call.var("code") + " has been used");
            JsonObject card = s.find("cards", "cardId", text(code, "cardId"));
            double amount = Double.parseDouble(call.param("amount", "0"));
            if ("topup".equals(text(code, "type"))) amount = -amount;
            if (card.get("balance").getAsDouble() < amount) return Reply.error(409, "409", "The balance is too low");
            card.addProperty("balance", card.get("balance").getAsDouble() - amount);
            code.addProperty("used", true);
            code.addProperty("paid", Math.abs(amount));
            code.addProperty("paidTime", now());
            code.addProperty("merchantName", call.param("merchant", ""));
            code.addProperty("branchName", call.param("branch", ""));
            return Reply.json(code);
        });
        // A stamp card's profile: its stamps, the rewards of its agency (the campaigns, each
        // needing its points in stamps) and the user's other stamp cards.
        route("GET", "api/stamp/{id}/profile", call -> {
            JsonObject user = me(call);
            if (user == null) return noSession();
            String userId = text(user, "UserId");
            JsonObject stamp = null;
            JsonArray others = new JsonArray();
            for (JsonElement element : list("stamps")) {
                JsonObject item = element.getAsJsonObject();
                if (!userId.equals(text(item, "userId"))) continue;
                if (call.var("id").equals(text(item, "stampId"))) stamp = item;
                else others.add(item);
            }
            if (stamp == null) return Reply.error(404, "404", "No stamp card " + call.var("id"));
            JsonArray campaigns = new JsonArray();
            for (JsonElement element : list("campaigns")) {
                JsonObject campaign = element.getAsJsonObject();
                if (!text(stamp, "agencyId").equals(text(campaign, "AgencyId"))) continue;
                JsonObject reward = new JsonObject();
                reward.addProperty("id", text(campaign, "ID"));
                reward.addProperty("img_url", text(campaign, "FullImageUrl"));
                reward.addProperty("qty", campaign.has("PointPerUnit") ? campaign.get("PointPerUnit").getAsInt() : 0);
                campaigns.add(reward);
            }
            JsonObject body = new JsonObject();
            body.addProperty("cardId", text(stamp, "cardId"));
            body.addProperty("backgroundUrl", text(stamp, "stampImageUrl"));
            body.addProperty("expireDate", stamp.has("expireDate") ? stamp.get("expireDate").getAsLong() : 0);
            body.addProperty("currentQuantity", stamp.has("currentQuantity") ? stamp.get("currentQuantity").getAsInt() : 0);
            body.add("campaigns", campaigns);
            body.add("otherPromotions", new JsonArray());
            body.add("otherStamps", others);
            return Reply.json(body);
        });
        // The top-up choices of a configuration, from "topupconfigs" of the data.
        route("GET", "api/topup/config/{config}", call -> {
            JsonObject configs = s.data.has("topupconfigs") ? s.data.getAsJsonObject("topupconfigs") : new JsonObject();
            if (!configs.has(call.var("config"))) return Reply.error(404, "404", "No top-up configuration " + call.var("config"));
            JsonObject body = new JsonObject();
            body.add("topupconfig", configs.get(call.var("config")));
            return Reply.json(body);
        });
    }

    // ---- purchases -----------------------------------------------------------------------------

    private void purchases() {
        // Uses the session user's purchase of the campaign made at redeem_date: answered with its
        // code to show.
        route("POST", "api/redeem/{id}/use", call -> {
            JsonObject user = me(call);
            if (user == null) return noSession();
            JsonObject purchase = purchase(user, call);
            if (purchase == null) return Reply.error(404, "404", "No purchase of campaign " + call.var("id"));
            purchase.addProperty("IsUsed", true);
            JsonObject body = new JsonObject();
            body.addProperty("Serial", text(purchase, "Serial"));
            body.addProperty("PrivilegeMessage", text(purchase, "PrivilegeMessage"));
            if (purchase.has("ExpireIn") && !purchase.get("ExpireIn").isJsonNull()) {
                body.addProperty("ExpireIn", purchase.get("ExpireIn").getAsLong());
            }
            return Reply.json(body);
        });
        // Claims the prize of a won purchase, once.
        route("POST", "api/redeem/{id}/winner", call -> {
            JsonObject user = me(call);
            if (user == null) return noSession();
            JsonObject purchase = purchase(user, call);
            if (purchase == null) return Reply.error(404, "404", "No purchase of campaign " + call.var("id"));
            if (purchase.has("Winner") && !purchase.get("Winner").getAsBoolean()) {
                return Reply.error(409, "409", "This purchase did not win");
            }
            if (purchase.has("WinnerClaimed") && purchase.get("WinnerClaimed").getAsBoolean()) {
                return Reply.error(409, "409", "The prize is claimed already");
            }
            purchase.addProperty("WinnerClaimed", true);
            JsonObject body = new JsonObject();
            body.addProperty("success", true);
            body.addProperty("campaignId", call.var("id"));
            return Reply.json(body);
        });
        // The app of an install-app purchase is installed: by the purchase's campaign id (one of
        // the session user's purchases, then marked installed), or by its encrypted code (taken
        // as sent).
        route("POST", "api/redeem/verify", call -> {
            JsonObject user = me(call);
            if (user == null) return noSession();
            String id = call.param("id", "");
            if (id.isEmpty() && call.param("code", "").isEmpty()) return Reply.error(400, "400", "No purchase id or code");
            if (!id.isEmpty()) {
                boolean mine = false;
                for (JsonElement element : list("purchases")) {
                    JsonObject purchase = element.getAsJsonObject();
                    String owner = purchase.has("UserId") ? text(purchase, "UserId") : text(purchase, "userId");
                    if (owner.equals(text(user, "UserId")) && id.equals(text(purchase, "ID"))) {
                        mine = true;
                        purchase.addProperty("InstalledApp", true);
                    }
                }
                if (!mine) return Reply.error(404, "404", "No purchase of campaign " + id);
            }
            JsonObject body = new JsonObject();
            body.addProperty("success", true);
            return Reply.json(body);
        });
        // Marks a notification of the session user read; answered with it.
        route("POST", "api/notification/{rowKey}/read", call -> {
            JsonObject user = me(call);
            if (user == null) return noSession();
            JsonObject notification = s.find("notifications", "rowKey", call.var("rowKey"));
            String to = notification == null ? null : text(notification, "to");
            if (notification == null || !to.isEmpty() && !to.equals(text(user, "UserId"))) {
                return Reply.error(404, "404", "No notification " + call.var("rowKey"));
            }
            notification.addProperty("isRead", true);
            return Reply.json(notification);
        });
    }

    // ---- profile -------------------------------------------------------------------------------

    private void profile() {
        // The shipping name and address, stored as the profile's Shipping* fields; answered with
        // the profile.
        route("POST", "api/profile/me/shipping", call -> {
            JsonObject user = me(call);
            if (user == null) return noSession();
            for (Map.Entry<String, String> entry : call.form.entrySet()) {
                if (entry.getKey().equals("token")) continue;
                user.addProperty(shippingField(entry.getKey()), entry.getValue());
            }
            return Reply.json(publicUser(user));
        });
        // The new password of a forgotten one, with the reset code the mail gave (one use).
        route("POST", "api/auth/reset_password", call -> {
            String who = call.param("username", call.param("email", ""));
            JsonObject mail = null;
            for (JsonElement element : s.list("mails")) {
                JsonObject item = element.getAsJsonObject();
                if (who.equals(text(item, "to")) && call.param("refcode", "").equals(text(item, "resetCode"))) mail = item;
            }
            if (mail == null) return Reply.error(409, "409", "The reset code is not valid");
            if (call.param("password", "").isEmpty()) return Reply.error(400, "400", "The new password is empty");
            JsonObject user = s.find("users", "username", who);
            if (user == null) user = s.find("users", "Contact_Number", who);
            if (user == null) return Reply.error(404, "404", "No member has this email or number");
            user.addProperty("password", call.param("password"));
            s.list("mails").remove(mail);
            JsonObject body = new JsonObject();
            body.addProperty("success", true);
            return Reply.json(body);
        });
        // The places (province, district, sub-district) of a zip code, from the addresses of
        // the data.
        route("GET", "api/address/zipcode", call -> {
            String zipcode = call.param("zipcode", "");
            JsonArray places = new JsonArray();
            Set<String> seen = new HashSet<>();
            for (JsonElement element : list("users")) {
                JsonObject user = element.getAsJsonObject();
                if (!user.has("addresses")) continue;
                for (JsonElement a : user.getAsJsonArray("addresses")) {
                    JsonObject address = a.getAsJsonObject();
                    if (!zipcode.equals(text(address, "zipcode"))) continue;
                    String place = text(address, "provinceCode") + "/" + text(address, "districtCode") + "/" + text(address, "subDistrictCode");
                    if (!seen.add(place)) continue;
                    JsonObject postCode = new JsonObject();
                    postCode.addProperty("ZipCode", zipcode);
                    postCode.addProperty("ProvinceCode", text(address, "provinceCode"));
                    postCode.addProperty("ProvinceName", text(address, "provinceName"));
                    postCode.addProperty("ProvinceName_EN", text(address, "provinceName"));
                    postCode.addProperty("DistrictCode", text(address, "districtCode"));
                    postCode.addProperty("DistrictName", text(address, "districtName"));
                    postCode.addProperty("DistrictName_EN", text(address, "districtName"));
                    postCode.addProperty("SubDistrictCode", text(address, "subDistrictCode"));
                    postCode.addProperty("SubDistrictName", text(address, "subDistrictName"));
                    postCode.addProperty("SubDistrictName_EN", text(address, "subDistrictName"));
                    places.add(postCode);
                }
            }
            if (places.size() == 0) return Reply.error(404, "404", "No place has the zip code " + zipcode);
            return Reply.json(places);
        });
    }

    // ---- content server ------------------------------------------------------------------------

    private void other() {
        // A configuration list of the content server: the categories of that config
        // (e.g. gift_interest, the interests to pick).
        route("GET", "config/{name}", call -> {
            // A menu configuration (e.g. the drawer's slide_menu), from "menuconfigs" of the data.
            JsonObject menus = s.data.has("menuconfigs") ? s.data.getAsJsonObject("menuconfigs") : new JsonObject();
            if (menus.has(call.var("name"))) return Reply.json(menus.get(call.var("name")));
            JsonArray list = new JsonArray();
            for (JsonElement element : list("categories")) {
                if (call.var("name").equals(text(element.getAsJsonObject(), "config"))) list.add(element);
            }
            if (list.size() == 0) return Reply.error(404, "404", "No configuration " + call.var("name"));
            return Reply.json(list);
        });
    }

    // ---- helpers -------------------------------------------------------------------------------

    /** The user of the call's session token, or null. */
    private JsonObject me(Call call) {
        if (call.token == null) return null;
        String userId = s.sessions.get(call.token);
        return userId == null ? null : s.find("users", "UserId", userId);
    }

    /** The profile as the app reads it: without the password and the stand-in's own fields. */
    private static JsonObject publicUser(JsonObject user) {
        JsonObject copy = user.deepCopy();
        for (String hidden : new String[]{"password", "facebook_token", "username", "uuid", "favourites", "cart", "addresses"}) {
            copy.remove(hidden);
        }
        return copy;
    }

    /** The user's cards. */
    private JsonArray cardsOf(String userId) {
        JsonArray cards = new JsonArray();
        for (JsonElement element : s.list("cards")) {
            if (userId.equals(text(element.getAsJsonObject(), "userId"))) cards.add(element);
        }
        return cards;
    }

    /** The session user's purchase of the campaign id made at redeem_date (any, without one). */
    private JsonObject purchase(JsonObject user, Call call) {
        String date = call.param("redeem_date", "");
        for (JsonElement element : list("purchases")) {
            JsonObject purchase = element.getAsJsonObject();
            String owner = purchase.has("UserId") ? text(purchase, "UserId") : text(purchase, "userId");
            if (!owner.equals(text(user, "UserId")) || !call.var("id").equals(text(purchase, "ID"))) continue;
            if (date.isEmpty() || date.equals(text(purchase, "RedeemDate"))) return purchase;
        }
        return null;
    }

    /** The profile field a shipping form value goes to (shippingfirstname -> ShippingFirstName). */
    private static String shippingField(String formKey) {
        switch (formKey) {
            case "shippingfirstname": return "ShippingFirstName";
            case "shippinglastname": return "ShippingLastName";
            case "shipping_address": return "ShippingAddress";
            case "shipping_zipcode": return "ShippingZipcode";
            case "shipping_province_code": return "ShippingProvinceCode";
            case "shipping_province_name": return "ShippingProvinceName";
            case "shipping_district_code": return "ShippingDistrictCode";
            case "shipping_district_name": return "ShippingDistrictName";
            case "shipping_subdistrict_code": return "ShippingSubDistrictCode";
            case "shipping_subdistrict_name": return "ShippingSubDistrictName";
            default: return formKey;
        }
    }

    private JsonArray list(String name) {
        return s.list(name);
    }

    private static String text(JsonObject object, String field) {
        JsonElement value = object == null ? null : object.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static Reply noSession() {
        return Reply.error(401, "401", "No session: log in first");
    }
}
