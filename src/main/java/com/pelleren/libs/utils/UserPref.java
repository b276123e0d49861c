/*
 * Keeps the app's login session, user profile, device details and app flags in Hawk's encrypted
 * key-value store, behind static Put writers and Get readers that each use one fixed string key.
 * initial must run before anything else, because every other method goes through Hawk. Most Put
 * methods write through putObservable and subscribe one shared observer that only prints errors,
 * so callers never learn whether a write worked. Get methods return a fixed default when a key is
 * missing or reading throws. login and profile fan out into the token, locale, version and point
 * entries, and clear drops the session entries at logout while settings and device keys stay.
 */
package com.pelleren.libs.utils;

import android.content.Context;
import android.widget.Toast;

import com.pelleren.libs.models.card.ItemCard;
import com.pelleren.libs.models.login.LoginFacebookModel;
import com.pelleren.libs.models.login.LoginType;
import com.pelleren.libs.models.profile.AddCartModel;
import com.pelleren.libs.models.profile.PointModel;
import com.pelleren.libs.models.profile.ProfileModel;
import com.pelleren.libs.models.sticker.StickerListModel;
import com.pelleren.libs.models.sticker.StickerSetModel;
import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.hawk.HawkBuilder;
import com.orhanobut.hawk.LogLevel;

import java.util.ArrayList;

import rx.Observer;

/**
 * Never instantiated; all state lives in Hawk under the string keys used below, so a Put and its
 * Get must use exactly the same key.
 */
public class UserPref {
    /**
     * Default for every String getter, so a missing or unreadable key comes back as a blank string
     * rather than null.
     */
    private static final String empty = "";

    /**
     * Shared by every putObservable call. putObservable writes nothing until subscribe is called.
     * The Boolean result is dropped, and a failed write only reaches onError, which prints it.
     */
    private static Observer<Boolean> observer = new Observer<Boolean>() {
        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }

        @Override
        public void onNext(Boolean o) {
        }
    };

    /**
     * Has to run once before any Get or Put, since they all call Hawk. The package name serves as
     * the encryption password, so data written under one application id can't be read under
     * another. FULL logging sends Hawk's activity to the log.
     */
    public static void initial(Context mContext) {
        Hawk.init(mContext)
                .setEncryptionMethod(HawkBuilder.EncryptionMethod.HIGHEST)
                .setPassword(mContext.getPackageName())
                .setLogLevel(LogLevel.FULL)
                .build();
    }

    /**
     * Takes out only the session and account keys listed. Keys such as isDebug, hostname,
     * LoginType, acceptTerm, introPlay, imei, device, os, notificationUnRead, stickerSet and
     * profileTest survive, so device details and app settings outlast a logout.
     */
    public static void clear() {
        Hawk.remove("login"
                , "facebookId"
                , "profile"
                , "tokenBuzz"
                , "tokenFacebook"
                , "tokenWallet"
                , "cardList"
                , "device_account"
                , "cardWallet"
                , "locale"
                , "versionNote"
                , "allowUse"
                , "newVersion"
                , "gcmRegisterId"
                , "point"
                , "registerId"
                , "cart"
                , "userCode"
                , "joinDate");
    }

    /**
     * Returns true when no tokenBuzz is stored, which a caller can treat as "stop here".
     * Get.tokenBuzz yields the empty default when the key is missing, so a never-logged-in user
     * and a cleared session both show the fixed Thai message as a short toast.
     */
    public static boolean notUserFunction(Context mContext) {
        if (Get.tokenBuzz().equals("")) {
            Toast.makeText(mContext, "กรุณาล็อคอินเข้าสู่ระบบ", Toast.LENGTH_SHORT).show();
            return true;
        }
        return false;
    }

    /**
     * Writes under "profileTest", a key apart from "profile" that clear does not remove, so it
     * never touches the real stored profile.
     */
    public static void test(ProfileModel profile) {
        try {
            Hawk.putObservable("profileTest", profile).subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Falls back to a new empty ProfileModel both when the key is missing and when reading throws,
     * so callers never get null from a missing key.
     */
    public static ProfileModel test() {
        ProfileModel _return;
        try {
            _return = Hawk.get("profileTest", new ProfileModel());
        } catch (Exception e) {
            e.printStackTrace();
            _return = new ProfileModel();
        }
        return _return;
    }

    /**
     * Writers. Most wrap putObservable in try/catch and print failures rather than throwing.
     * userCode and joinDate use Hawk.put directly.
     */
    public static class Put {


        public static void isDebug(boolean isDebug) {
            try {
                Hawk.putObservable("isDebug", isDebug).subscribe(observer);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public static void hostname(String hostname) {
            try {
                Hawk.putObservable("hostname", hostname).subscribe(observer);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Saves the whole login response, then copies its parts into separate keys. The try/catch
         * covers only the first write, so an exception from the getters below reaches the caller
         * after the "login" entry has already been attempted.
         */
        public static void login(LoginFacebookModel login) {
            try {
                Hawk.putObservable("login", login).subscribe(observer);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A missing detail block gives an empty wallet token. Otherwise the ewallet token goes
            // through ValidateUtils.value before it is stored.
            String tokenWallet = ValidateUtils.notNull(login.getDetail()) ? ValidateUtils.value(login.getDetail().getEwalletToken()) : "";
            // Overwrites tokenBuzz on every login. notUserFunction and tokenBuzzBuyPoint both read
            // that key.
            tokenBuzz(login.getToken());
            tokenWallet(tokenWallet);
            myLocale(ValidateUtils.value(login.getLocale()));
            // versionNote does nothing for a null version, so allowUse and newVersion keep
            // whatever values the last stored login gave them.
            versionNote(login.getVersion());
            if (login.getUpdated_points() != null) {
                // The Gson round trip serialises updated_points to JSON and parses it back as a
                // PointModel, so fields whose JSON names match carry over and any others are
                // dropped. With no updated_points the stored point entry is left as it is.
                point(new Gson().fromJson(new Gson().toJson(login.getUpdated_points()), PointModel.class));
            }
        }

        public static void loginType(LoginType loginType) {
            try {
                Hawk.putObservable("LoginType", loginType).subscribe(observer);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public static void facebookId(String fbId) {
            try {
                Hawk.putObservable("facebookId", fbId).subscribe(observer);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public static void imei(String imei) {
            try {
                Hawk.putObservable("imei", imei).subscribe(observer);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Writes under the "imei" key, the same one imei uses. Whichever of the two runs last
         * decides what both Get.imei and Get.uuid return.
         */
        public static void uuid(String uuid) {
            try {
                Hawk.putObservable("imei", uuid).subscribe(observer);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public static void os(String os) {
            try {
                Hawk.putObservable("os", os).subscribe(observer);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public static void platform(String platfrom) {
            try {
                Hawk.putObservable("platform", platfrom).subscribe(observer);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public static void carrier(String carrier) {
            try {
                Hawk.putObservable("carrier", carrier).subscribe(observer);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public static void mac_address(String mac_address) {
            try {
                Hawk.putObservable("mac_address", mac_address).subscribe(observer);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Writes under the "mac_address" key, the same one mac_address uses. Get.android_id and
         * Get.mac_address read that one shared value.
         */
        public static void android_id(String android_id) {
            try {
                Hawk.putObservable("mac_address", android_id).subscribe(observer);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Stores the profile and its points inside one try, so a failure in the point conversion
         * is printed and skipped. The token and locale steps below run anyway.
         */
        public static void profile(ProfileModel profile, boolean updateToken) {
            try {
                Hawk.putObservable("profile", profile).subscribe(observer);
                if (profile.getUpdated_points() != null) {
                    point(new Gson().fromJson(new Gson().toJson(profile.getUpdated_points()), PointModel.class));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Pass false when the profile being saved comes from local state rather than a server
            // response. Then the session token is left alone, as locale(String) does.
            if (updateToken) {
                tokenBuzz(profile.getToken());
            }
            // Runs on every call, so the "locale" key always mirrors the profile just saved.
            myLocale(ValidateUtils.value(profile.getLocale()));
        }

        /**
         * Changes the locale in two places: the locale field of the stored profile and, through
         * profile(), the separate "locale" key. On an empty store Get.profile returns a new
         * ProfileModel, so this saves a profile that holds little more than the locale.
         */
        public static void locale(String locale) {
            ProfileModel model = Get.profile();
            model.setLocale(locale);

            // false keeps the stored tokenBuzz from being replaced by whatever token the cached
            // profile holds.
            profile(model, false);
        }

        public static void tokenBuzz(String tokenBuzz) {
            try {
                Hawk.putObservable("tokenBuzz", tokenBuzz).subscribe(observer);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public static void tokenFacebook(String tokenFacebook) {
            try {
                Hawk.putObservable("tokenFacebook", tokenFacebook).subscribe(observer);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public static void tokenWallet(String tokenWallet) {
            try {
                Hawk.putObservable("tokenWallet", tokenWallet).subscribe(observer);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public static void cardWallet(String cardWallet) {
            try {
                Hawk.putObservable("cardWallet", cardWallet).subscribe(observer);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public static void cardList(ArrayList<ItemCard> cardList) {
            try {
                Hawk.putObservable("cardList", cardList).subscribe(observer);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Private, so the "locale" key changes only as a side effect of login, profile and
         * locale(String).
         */
        private static void myLocale(String locale) {
            try {
                Hawk.putObservable("locale", locale).subscribe(observer);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * A null version is ignored completely. Otherwise allowUse and newVersion are refreshed
         * from the same entity right after it is stored.
         */
        public static void versionNote(LoginFacebookModel.VersionEntity version) {
            if (version != null) {
                try {
                    Hawk.putObservable("versionNote", version).subscribe(observer);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                allowUse(version.getAllow_use());
                newVersion(version.getHas_new_version());
            }
        }

        public static void adsId(String adsId) {
            try {
                Hawk.putObservable("adsId", adsId).subscribe(observer);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public static void introPlay(boolean play) {
            try {
                Hawk.putObservable("introPlay", play).subscribe(observer);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public static void acceptTerm(boolean accepted) {
            try {
                Hawk.putObservable("acceptTerm", accepted).subscribe(observer);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public static void allowUse(boolean allowUse) {
            try {
                Hawk.putObservable("allowUse", allowUse).subscribe(observer);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public static void newVersion(boolean newVersion) {
            try {
                Hawk.putObservable("newVersion", newVersion).subscribe(observer);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public static void gcmRegisterId(String id) {
            try {
                Hawk.putObservable("gcmRegisterId", id).subscribe(observer);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public static void point(PointModel point) {
            try {
                Hawk.putObservable("point", point).subscribe(observer);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public static void cart(AddCartModel cart) {
            try {
                Hawk.putObservable("cart", cart).subscribe(observer);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public static void sticker(String sticker) {
            try {
                Hawk.putObservable("sticker", sticker).subscribe(observer);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Writes without a try/catch, unlike the writers around it, so an exception thrown while
         * subscribing reaches the caller.
         */
        public static void notificationUnRead(int unRead) {
            Hawk.putObservable("notificationUnRead", unRead).subscribe(observer);
        }

        /**
         * Stores the Android ID that DeviceHelper reports under "device", a key apart from the one
         * android_id writes.
         */
        public static void device(Context mContext) {
            DeviceHelper deviceHelper = new DeviceHelper(mContext);
            String device = deviceHelper.getAndroidID();

            // Turns a null ID into an empty string, so Get.device always returns text.
            if (device == null) device = "";
            try {
                Hawk.putObservable("device", device).subscribe(observer);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Builds one growing string of notification ids joined by "%7C", the percent-encoded form
         * of "|". For example, a stored "12" plus the new id "34" becomes "12%7C34".
         */
        public static void notificationListAppend(String notificationId) {
            // Reads with no default and no try/catch, so the stored value must be a String or
            // null.
            String notiString, oldNoti = (String) Hawk.get("notificationListAppend");
            if (oldNoti != null && !oldNoti.equals("")) {
                // Every call appends, so a repeated id appears twice. Nothing in this class
                // removes entries, and clear leaves this key in place.
                notiString = oldNoti + "%7C" + notificationId;
            } else {
                notiString = notificationId;
            }
            try {
                Hawk.putObservable("notificationListAppend", notiString).subscribe(observer);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public static void registerId(String registerId) {
            try {
                Hawk.putObservable("registerId", registerId).subscribe(observer);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public static void stickerSet(StickerSetModel stickerSetModel) {
            try {
                Hawk.putObservable("stickerSet", stickerSetModel).subscribe(observer);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public static void stickerList(ArrayList<StickerListModel> stickerListModel) {
            try {
                Hawk.putObservable("stickerList", stickerListModel).subscribe(observer);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public static void isSSLEnable(boolean isSSLEnable) {
            try {
                Hawk.putObservable("isSSLEnable", isSSLEnable).subscribe(observer);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public static void deviceAccount(String device_account) {
            try {
                Hawk.putObservable("device_account", device_account).subscribe(observer);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public static void moduleName(String module_name) {
            try {
                Hawk.putObservable("module_name", module_name).subscribe(observer);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Written synchronously with Hawk.put, not through the shared observer. The parameter
         * holds the user code despite its name.
         */
        public static void userCode(String module_name) {
            try {
                Hawk.put("userCode", module_name);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Stored as a Long. The parameter holds the join date despite its name. Get.joinDate
         * returns 0L when nothing is stored.
         */
        public static void joinDate(Long module_name) {
            try {
                Hawk.put("joinDate", module_name);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Readers. Each one returns either the stored value or a fixed default, and falls back to that
     * same default when reading throws.
     */
    public static class Get {
        public static boolean isDebug() {
            try {
                return Hawk.get("isDebug", false);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }

        /**
         * When no hostname has been stored, both the default and the catch path give
         * "api.loyalty.example", so the two cases can't be told apart.
         */
        public static String hostname() {
            try {
                return Hawk.get("hostname", "api.loyalty.example");
            } catch (Exception e) {
                e.printStackTrace();
            }
            return "api.loyalty.example";
        }

        /**
         * Returns a new empty LoginFacebookModel when nothing is stored. A caller can't tell
         * "never logged in" apart from a login saved with empty fields.
         */
        public static LoginFacebookModel login() {
            LoginFacebookModel _return;
            try {
                _return = Hawk.get("login", new LoginFacebookModel());
            } catch (Exception e) {
                e.printStackTrace();
                _return = new LoginFacebookModel();
            }
            return _return;
        }

        /**
         * The key is "LoginType" with capitals. clear does not list it, so the last login type
         * outlives a logout, and Skip is returned only before any login type is saved.
         */
        public static LoginType loginType() {
            try {
                return Hawk.get("LoginType", LoginType.Skip);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return LoginType.Skip;
        }

        public static String facebookId() {
            try {
                return Hawk.get("facebookId", empty);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return empty;
        }

        public static ProfileModel profile() {
            ProfileModel _return;
            try {
                _return = Hawk.get("profile", new ProfileModel());
            } catch (Exception e) {
                e.printStackTrace();
                _return = new ProfileModel();
            }
            return _return;
        }

        public static String tokenBuzz() {
            try {
                return Hawk.get("tokenBuzz", empty);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return empty;
        }

        public static String tokenFacebook() {
            try {
                return Hawk.get("tokenFacebook", empty);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return empty;
        }

        public static String tokenWallet() {
            try {
                return Hawk.get("tokenWallet", empty);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return empty;
        }

        public static String cardWallet() {
            try {
                return Hawk.get("cardWallet", empty);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return empty;
        }

        /**
         * The default is a raw ArrayList. The element type is not checked here and rests on what
         * Put.cardList stored.
         */
        public static ArrayList<ItemCard> cardList() {
            ArrayList<ItemCard> _return;
            try {
                _return = Hawk.get("cardList", new ArrayList());
            } catch (Exception e) {
                e.printStackTrace();
                _return = new ArrayList<>();
            }
            return _return;
        }

        public static String locale() {
            try {
                return Hawk.get("locale", empty);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return empty;
        }

        /**
         * Returns an empty VersionEntity when nothing is stored, for example when no login carried
         * version data.
         */
        public static LoginFacebookModel.VersionEntity versionNote() {
            LoginFacebookModel.VersionEntity _return;
            try {
                _return = Hawk.get("versionNote", new LoginFacebookModel.VersionEntity());
            } catch (Exception e) {
                e.printStackTrace();
                _return = new LoginFacebookModel.VersionEntity();
            }
            return _return;
        }

        public static String adsId() {
            try {
                return Hawk.get("adsId", empty);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return empty;
        }

        public static boolean introPlay() {
            try {
                return Hawk.get("introPlay", false);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }

        public static boolean acceptTerm() {
            try {
                return Hawk.get("acceptTerm", false);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }

        /**
         * false until a login with version data stores a value, and false again after clear.
         */
        public static boolean allowUse() {
            try {
                return Hawk.get("allowUse", false);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }

        public static boolean newVersion() {
            try {
                return Hawk.get("newVersion", false);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }

        public static String gcmRegisterId() {
            try {
                return Hawk.get("gcmRegisterId", empty);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return empty;
        }

        public static PointModel point() {
            PointModel _return;
            try {
                _return = Hawk.get("point", new PointModel());
            } catch (Exception e) {
                e.printStackTrace();
                _return = new PointModel();
            }
            return _return;
        }

        public static AddCartModel cart() {
            AddCartModel _return;
            try {
                _return = Hawk.get("cart", new AddCartModel());
            } catch (Exception e) {
                e.printStackTrace();
                _return = new AddCartModel();
            }
            return _return;
        }

        public static String sticker() {
            try {
                return Hawk.get("sticker", empty);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return empty;
        }

        /**
         * 0 when nothing is stored. clear does not reset this count.
         */
        public static int notificationUnRead() {
            try {
                return Hawk.get("notificationUnRead", 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return 0;
        }

        public static String device() {
            try {
                return Hawk.get("device", empty);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return empty;
        }

        public static String notificationListAppend() {
            try {
                return Hawk.get("notificationListAppend", empty);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return empty;
        }

        public static String registerId() {
            try {
                return Hawk.get("registerId", empty);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return empty;
        }

        public static String imei() {
            try {
                return Hawk.get("imei", empty);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return empty;
        }

        /**
         * Reads the "imei" key, so it returns whatever imei or uuid wrote last.
         */
        public static String uuid() {
            try {
                return Hawk.get("imei", empty);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return empty;
        }

        public static String os() {
            try {
                return Hawk.get("os", empty);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return empty;
        }

        public static String platform() {
            try {
                return Hawk.get("platform", empty);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return empty;
        }

        public static String carrier() {
            try {
                return Hawk.get("carrier", empty);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return empty;
        }

        public static String mac_address() {
            try {
                return Hawk.get("mac_address", empty);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return empty;
        }

        /**
         * Reads the "mac_address" key, shared with mac_address.
         */
        public static String android_id() {
            try {
                return Hawk.get("mac_address", empty);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return empty;
        }

        // A token starting with "." gets its last five characters moved to the front, without the leading dot.
        public static String tokenBuzzBuyPoint() {
            // Starts from the stored session token, which is empty when no one is logged in. An
            // empty token gives an empty result.
            String tokenBuzzOld = tokenBuzz();
            String tokenBuzzNew = "";
            if (tokenBuzzOld != null && !tokenBuzzOld.equals("")) {
                String s1 = tokenBuzzOld.substring(0, 1);
                // Any non-empty token needs at least six characters. A shorter one gives invalid
                // substring bounds and the call throws, and nothing here catches it, whatever the
                // first character is.
                String s2 = tokenBuzzOld.substring(tokenBuzzOld.length() - 5, tokenBuzzOld.length());
                String s3 = tokenBuzzOld.substring(1, tokenBuzzOld.length() - 5);


                // For example, ".abcdefXYZ12" gives s2 = "XYZ12" and s3 = "abcdef", so the result
                // is "XYZ12abcdef". A token without the leading dot is returned unchanged.
                if (s1.equals(".")) {
                    tokenBuzzNew = s2 + s3;
                } else {
                    tokenBuzzNew = tokenBuzzOld;
                }
            }
            return tokenBuzzNew;
        }

        public static StickerSetModel stickerSet() {
            StickerSetModel _return;
            try {
                _return = Hawk.get("stickerSet", new StickerSetModel());
            } catch (Exception e) {
                e.printStackTrace();
                _return = new StickerSetModel();
            }
            return _return;
        }

        public static ArrayList<StickerListModel> stickerList() {
            ArrayList<StickerListModel> _return;
            try {
                _return = Hawk.get("stickerList", new ArrayList());
            } catch (Exception e) {
                e.printStackTrace();
                _return = new ArrayList<>();
            }
            return _return;
        }

        public static boolean isSSLEnable() {
            try {
                return Hawk.get("isSSLEnable", false);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }

        public static String deviceAccount() {
            try {
                return Hawk.get("device_account", empty);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return empty;
        }

        public static String moduleName() {
            try {
                return Hawk.get("module_name", empty);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return empty;
        }

        public static String userCode() {
            try {
                return Hawk.get("userCode", empty);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return empty;
        }

        /**
         * Returns a boxed Long, and 0L when no join date is stored or reading fails.
         */
        public static Long joinDate() {
            try {
                return Hawk.get("joinDate", 0L);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return 0L;
        }
    }
}
