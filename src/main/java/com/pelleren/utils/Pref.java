/*
 * Persists app settings and cached marketplace data as key-value pairs in Hawk storage, through
 * static nested classes: get and restore read, put and save write, and clear removes a subset of
 * keys. Every key is a private string constant, so each reader and its writer meet on the same
 * constant and callers never handle key names. Every reader catches any exception from Hawk,
 * prints it and returns a fixed default. Every writer catches and prints failures, so no method
 * here throws on storage errors and a failed write shows only on the error stream.
 */
package com.pelleren.utils;

import com.pelleren.libs.models.market_place.market_detail.MarketPlaceDetailModel;
import com.pelleren.libs.models.market_place.market_list.MarketPlaceListModel;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;

public class Pref {
    /**
     * Hawk stores under the string values, not the field names, so changing a value orphans data
     * saved earlier, which then reads back as the default.
     */
    private static final String isFirstTimePlay = "isFirstTimePlay";
    /**
     * Some constants differ from their stored key, as dashboardTime maps to dashboard_time and
     * dateTime to date, so search stored data by the string value.
     */
    private static final String dashboardTime = "dashboard_time";
    private static final String dateTime = "date";
    private static final String dateTimeResume = "date_resume";
    private static final String dateTimeCallServiceResume = "dateTimeCallServiceResume";
    private static final String imeiDevice = "imeiDevice";
    private static final String appId = "appId";
    private static final String sponsorId = "sponsorId";
    private static final String categoryIdWinner = "categoryIdWinner";
    private static final String prefix = "prefix";
    private static final String admin = "admin";
    private static final String search_history = "search_history";
    private static final String marketDetail = "marketDetail";
    private static final String marketList = "marketList";
    private static final String isShowBlinkPoint = "is_show_blink_point";
    private static final String userSamsungAccountId ="userSamsungAccountId";
    private static final String userSamsungAccountToken ="userSamsungAccountToken";


    /**
     * Removes 12 of the 17 keys in one call. isFirstTimePlay, dashboardTime, dateTime, imeiDevice
     * and isShowBlinkPoint are not listed, so they keep their stored values after clear. A new key
     * is wiped here only if it is added to this list.
     */
    public static void clear() {
        Hawk.remove(appId, sponsorId, prefix, categoryIdWinner, admin, search_history,
                dateTimeResume, marketDetail, marketList,userSamsungAccountId,userSamsungAccountToken,
                dateTimeCallServiceResume);
    }

    /**
     * Each getter reads one key and falls back to a type-specific default both when nothing is
     * stored and when the read throws, so callers cannot tell a missing value from a failed read.
     */
    public static class get {
        public static boolean isFirstTimePlay() {
            boolean is_first_time_play;
            try {
                // Defaults to true, so a fresh store, or one whose value cannot be read as
                // Boolean, reports first play until put.isFirstTimePlay(false) is called. The cast
                // from Hawk's generic result happens at this assignment, so a mismatched stored
                // type is caught here rather than in the caller.
                is_first_time_play = Hawk.get(Pref.isFirstTimePlay, true);
            } catch (Exception e) {
                is_first_time_play = true;
                e.printStackTrace();
            }
            return is_first_time_play;
        }

        public static long dashboardTime() {
            long dashboard_time;
            try {
                // The time getters all share this shape. dateResume and dateTimeCallServiceResume
                // are wiped by clear, while dashboardTime and date are not.
                dashboard_time = Hawk.get(Pref.dashboardTime, 0L);
            } catch (Exception e) {
                dashboard_time = 0L;
                e.printStackTrace();
            }
            return dashboard_time;
        }

        public static long date() {
            long date;
            try {
                // Reads the key stored as "date", the value of the dateTime constant.
                date = Hawk.get(Pref.dateTime, 0L);
            } catch (Exception e) {
                date = 0L;
                e.printStackTrace();
            }
            return date;
        }

        public static long dateResume() {
            long date;
            try {
                date = Hawk.get(Pref.dateTimeResume, 0L);
            } catch (Exception e) {
                date = 0L;
                e.printStackTrace();
            }
            return date;
        }

        public static long dateTimeCallServiceResume() {
            long date;
            try {
                date = Hawk.get(Pref.dateTimeCallServiceResume, 0L);
            } catch (Exception e) {
                date = 0L;
                e.printStackTrace();
            }
            return date;
        }


        public static String imei() {
            String imeiDevice;
            try {
                // Every String getter defaults to the empty string, so an empty value saved
                // through put reads back the same as an unset key.
                imeiDevice = Hawk.get(Pref.imeiDevice, "");
            } catch (Exception e) {
                imeiDevice = "";
                e.printStackTrace();
            }
            return imeiDevice;
        }

        public static String appId() {
            String appId;
            try {
                appId = Hawk.get(Pref.appId, "");
            } catch (Exception e) {
                appId = "";
                e.printStackTrace();
            }
            return appId;
        }

        public static String sponsorId() {
            String sponsorId;
            try {
                sponsorId = Hawk.get(Pref.sponsorId, "");
            } catch (Exception e) {
                sponsorId = "";
                e.printStackTrace();
            }
            return sponsorId;
        }

        public static String categoryIdWinner() {
            String categoryIdWinner;
            try {
                categoryIdWinner = Hawk.get(Pref.categoryIdWinner, "");
            } catch (Exception e) {
                categoryIdWinner = "";
                e.printStackTrace();
            }
            return categoryIdWinner;
        }

        public static String prefix() {
            String prefix;
            try {
                prefix = Hawk.get(Pref.prefix, "");
            } catch (Exception e) {
                prefix = "";
                e.printStackTrace();
            }
            return prefix;
        }

        public static boolean admin() {
            boolean admin;
            try {
                // Defaults to false, so admin reads true only after put.admin(true), and clear
                // resets it.
                admin = Hawk.get(Pref.admin, false);
            } catch (Exception e) {
                admin = false;
                e.printStackTrace();
            }
            return admin;
        }

        public static ArrayList<MarketPlaceListModel> searchHistory() {
            ArrayList<MarketPlaceListModel> searchHistoryArr;
            try {
                // Java evaluates the default argument first, so a new ArrayList is built on every
                // call even when a list is stored. Adding to that empty default does not persist
                // until it is passed to put.searchHistory. Generic erasure means only the cast to
                // ArrayList happens inside this try; element types are not checked here.
                searchHistoryArr = Hawk.get(Pref.search_history, new ArrayList<MarketPlaceListModel>());
            } catch (Exception e) {
                searchHistoryArr = new ArrayList<>();
                e.printStackTrace();
            }
            return searchHistoryArr;
        }

        public static boolean isShowBlinkPoint() {
            boolean is_show_blink_point;
            try {
                // Unlike isFirstTimePlay, this flag defaults to false, and clear does not remove
                // it.
                is_show_blink_point = Hawk.get(Pref.isShowBlinkPoint, false);
            } catch (Exception e) {
                is_show_blink_point = false;
                e.printStackTrace();
            }
            return is_show_blink_point;
        }

        public static String userSamsungAccountId() {
            String userSamsungAccountId;
            try {
                // The account id and token are separate keys read independently, so one can hold a
                // value while the other returns the empty default. clear removes both.
                userSamsungAccountId = Hawk.get(Pref.userSamsungAccountId, "");
            } catch (Exception e) {
                userSamsungAccountId = "";
                e.printStackTrace();
            }
            return userSamsungAccountId;
        }

        public static String userSamsungAccountToken() {
            String userSamsungAccountToken;
            try {
                userSamsungAccountToken = Hawk.get(Pref.userSamsungAccountToken, "");
            } catch (Exception e) {
                userSamsungAccountToken = "";
                e.printStackTrace();
            }
            return userSamsungAccountToken;
        }

    }

    /**
     * Each setter writes the same constant its getter reads. Exceptions are printed and dropped,
     * so the caller carries on as if the write succeeded.
     */
    public static class put {
        public static void isFirstTimePlay(boolean is_first_time_play) {
            try {
                // Writing false here is how the true default of get.isFirstTimePlay is turned off,
                // and clear does not undo it.
                Hawk.put(Pref.isFirstTimePlay, is_first_time_play);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        public static void dashboardTime(long dashboard_time) {
            try {
                Hawk.put(Pref.dashboardTime, dashboard_time);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        public static void date(long date) {
            try {
                Hawk.put(Pref.dateTime, date);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public static void dateResume(long date) {
            try {
                Hawk.put(Pref.dateTimeResume, date);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        public static void dateTimeCallServiceResume(long date) {
            try {
                Hawk.put(Pref.dateTimeCallServiceResume, date);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }



        public static void imei(String imeiDevice) {
            try {
                Hawk.put(Pref.imeiDevice, imeiDevice);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public static void appId(String mAppId) {
            try {
                Hawk.put(Pref.appId, mAppId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public static void sponsorId(String mSponsorId) {
            try {
                Hawk.put(Pref.sponsorId, mSponsorId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public static void categoryIdWinner(String mCategoryIdWinner) {
            try {
                Hawk.put(Pref.categoryIdWinner, mCategoryIdWinner);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public static void prefix(String mPrefix) {
            try {
                Hawk.put(Pref.prefix, mPrefix);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public static void admin(boolean mAdmin) {
            try {
                Hawk.put(Pref.admin, mAdmin);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public static void searchHistory(ArrayList<MarketPlaceListModel> search_history_arr) {
            try {
                // Stored under search_history, apart from save.market_list, though both hold
                // MarketPlaceListModel lists, so neither overwrites the other.
                Hawk.put(Pref.search_history, search_history_arr);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public static void isShowBlinkPoint(boolean is_show_blink_point) {
            try {
                Hawk.put(Pref.isShowBlinkPoint, is_show_blink_point);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public static void userSamsungAccountId(String mUserSamsungAccountId) {
            try {
                Hawk.put(Pref.userSamsungAccountId, mUserSamsungAccountId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public static void userSamsungAccountToken(String mUserSamsungAccountToken) {
            try {
                Hawk.put(Pref.userSamsungAccountToken, mUserSamsungAccountToken);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Writes the cached marketplace list and detail with the same catch-and-print handling as put.
     * restore reads them back.
     */
    public static class save {
        public static void market_list(ArrayList<MarketPlaceListModel> market_list) {
            try {
                Hawk.put(Pref.marketList, market_list);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public static void market_detail(MarketPlaceDetailModel market_detail) {
            try {
                // A single detail model is kept, so each call replaces the one saved before.
                Hawk.put(Pref.marketDetail, market_detail);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Both readers fall back to a newly built object, not null, when nothing is saved or the read
     * fails.
     */
    public static class restore {
        public static ArrayList<MarketPlaceListModel> market_list() {
            ArrayList<MarketPlaceListModel> market_list;

            try {
                // An empty result here covers three cases: nothing cached yet, a store wiped by
                // clear, or a failed read.
                market_list = Hawk.get(Pref.marketList, new ArrayList<MarketPlaceListModel>());
            } catch (Exception e) {
                market_list = new ArrayList<>();
                e.printStackTrace();
            }

            return market_list;
        }

        public static MarketPlaceDetailModel market_detail() {
            MarketPlaceDetailModel market_detail;

            try {
                // The default MarketPlaceDetailModel is constructed on every call, even when a
                // saved detail exists, so its constructor runs each time this is read.
                market_detail = Hawk.get(Pref.marketDetail, new MarketPlaceDetailModel());
            } catch (Exception e) {
                market_detail = new MarketPlaceDetailModel();
                e.printStackTrace();
            }

            return market_detail;
        }
    }
}
