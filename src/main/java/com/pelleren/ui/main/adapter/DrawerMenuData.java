/*
 * Builds the drawer's entries as DrawerMenuModel lists for the expandable adapter. initialMenuList
 * makes the upper list from the server menu config followed by fixed entries.
 * initialMenuListDrawer makes the lower list of logout, policy, terms, help and about entries. In
 * both, a non-empty token in UserPref picks the signed-in set over the guest set, and titles
 * follow the current language through LanguageUtils. Each fixed entry is tagged with one of the
 * KEY_DRAWER_ string keys.
 */
package com.pelleren.ui.main.adapter;

import android.content.Context;

import com.bignerdranch.expandablerecyclerview.Model.ParentListItem;
import com.pelleren.R;
import com.pelleren.bzbslibs.utils.Validate;
import com.pelleren.libs.utils.LanguageUtils;
import com.pelleren.libs.utils.UserPref;
import com.pelleren.ui.about.AboutUsActivity;
import com.pelleren.models.DrawerMenuModel;
import com.pelleren.models.MenuConfigModel;
import com.pelleren.ui.news.activity.NewsListActivity;
import com.pelleren.ui.profile.activity.ProfileActivity;
import com.pelleren.ui.purchase_history.activity.HistoryActivity;
import com.pelleren.ui.requesthelp_review_list.activity.RequestHelpActivity;
import com.pelleren.ui.store.activity.StoreListActivity;
import com.pelleren.ui.web_view.activity.WebViewActivity;
import com.pelleren.ui.wish_list.activity.WishListActivity;

import java.util.ArrayList;
import java.util.List;

public class DrawerMenuData {
    public static final String KEY_DRAWER_PROFILE = "profile"; //Go to ProfileActivity
    public static final String KEY_DRAWER_MY_ORDER = "my_order"; //Go to WebViewActivity
    public static final String KEY_DRAWER_WISH_LIST = "wish_list"; //Go to WishListActivity
    public static final String KEY_DRAWER_HISTORY = "history"; //Go to HistoryActivity
    public static final String KEY_DRAWER_REVIEW_NEWS = "review_news"; //Go to NewsListActivity
    public static final String KEY_DRAWER_STORE_LOCATION = "store_location"; //Go to StoreListActivity
    /**
     * The language and notification entries are built with a null intent and true as the third
     * argument, unlike the entries that open a screen.
     */
    public static final String KEY_DRAWER_CHANGE_LANGUAGE = "change_language";
    public static final String KEY_DRAWER_CHANGE_NOTIFICATION = "change_notification";

    public static final String KEY_DRAWER_REGISTER = "register";
    public static final String KEY_DRAWER_LOGIN = "login";
    public static final String KEY_DRAWER_TOPUP = "top_up";
    public static final String KEY_DRAWER_TERMS_CONDITION = "terms_conditions"; //Go to WebViewActivity
    public static final String KEY_DRAWER_LOGOUT = "logout";

    public static final String KEY_DRAWER_LOGIN_FACEBOOK = "login_facebook";

    public static final String KEY_DRAWER_ABOUT_US = "about_us"; //Go to AboutUsActivity
    public static final String KEY_DRAWER_FAQ = "faq";
    public static final String KEY_DRAWER_HOW_TO = "how_to";
    public static final String KEY_DRAWER_SERVICE = "service";
    public static final String KEY_DRAWER_POLICY_OF_BUSINESS_APPLICATION = "policy_of_business_application"; //Go to WebViewActivity
    public static final String KEY_DRAWER_REQUEST_HELP = "request_help"; //Go to RequestHelpActivity

    /**
     * Both fields are rewritten on each initialMenuListDrawer call and read only there.
     */
    private String URL;
    private String URL_POLICY;

    /**
     * Builds the main menu. The configured menus (subMenu) come first, each with its submenu as
     * a grid of config items; the one at position is the selected one. A non-empty token then
     * gives the signed-in set; otherwise only store location, language and review news are shown.
     */
    public List<? extends ParentListItem> initialMenuList(Context mContext, ArrayList<MenuConfigModel> subMenu,int position) {
        ArrayList<DrawerMenuModel> listDrawerMenu = new ArrayList<>();
        // A null subMenu acts as an empty list: the loop is skipped and only the fixed entries are
        // added.
        for (int i = 0; subMenu != null && i < subMenu.size(); i++) {
            ArrayList<DrawerMenuModel> configItems = new ArrayList<>();
            // A null submenu gives a parent with an empty children list.
            for (int j = 0; subMenu.get(i).getSubmenu() != null && j < subMenu.get(i).getSubmenu().size(); j++) {
                MenuConfigModel item = subMenu.get(i).getSubmenu().get(j);
                // Every type but an app, the market place and a category is the user's own.
                boolean isNeedToken = !item.getMenu_type().toLowerCase().equals("app") &&
                        !item.getMenu_type().toLowerCase().equals("marketplace") && !Validate.notEmptyOrNull(item.getCat());
                // Case is ignored in the type test. For example, an item of type "Marketplace"
                // lowercases to "marketplace", so isNeedToken is false. Each child also carries
                // its config item and a final true flag.
                configItems.add(new DrawerMenuModel(menuName(mContext, item), item.getImage_url(), item, isNeedToken, true));
            }
            // A parent is marked selected only when its index equals position; -1, or any value
            // past the end, selects none.
            listDrawerMenu.add(new DrawerMenuModel(menuName(mContext, subMenu.get(i)), configItems,
                    subMenu.get(i).getImage_url(), false, i == position, subMenu.get(i)));
        }
        // Any non-empty token after Validate.value counts as signed in and gives seven entries;
        // otherwise the three guest entries follow.
        if(!Validate.value(UserPref.Get.tokenBuzz()).equals("")){
            listDrawerMenu.add(new DrawerMenuModel(mContext.getString(R.string.drawer_menu_profile).toUpperCase(),
                    ProfileActivity.createIntent(mContext),
                    false,
                    R.drawable.ic_drawer_profile, true, false, KEY_DRAWER_PROFILE));
            // The token is baked into the order page address when the list is built, so the list
            // must be rebuilt after the token changes.
            listDrawerMenu.add(new DrawerMenuModel(mContext.getString(R.string.drawer_menu_order).toUpperCase(),
                    WebViewActivity.createIntent(mContext, "https://myorder.vendor.example/history?token=" +Validate.value(UserPref.Get.tokenBuzz()),  mContext.getString(R.string.drawer_menu_order)),
                    false,
                    R.drawable.ic_slide_menu_my_order, true, false, KEY_DRAWER_MY_ORDER));
            listDrawerMenu.add(new DrawerMenuModel(mContext.getString(R.string.drawer_menu_wish_list).toUpperCase(),
                    WishListActivity.createIntent(mContext),
                    false,
                    R.drawable.ic_slide_menu_wish_list, true, false, KEY_DRAWER_WISH_LIST));
            listDrawerMenu.add(new DrawerMenuModel(mContext.getString(R.string.drawer_menu_purchase_history).toUpperCase(),
                    HistoryActivity.createIntent(mContext),
                    false,
                    R.drawable.ic_slide_menu_purchasehistory, true, false, KEY_DRAWER_HISTORY));
            // From here on, the signed-in entries pass false as the fifth argument, where profile,
            // order, wish list and history pass true.
            listDrawerMenu.add(new DrawerMenuModel(mContext.getString(R.string.drawer_menu_review_news).toUpperCase(),
                    NewsListActivity.createIntent(mContext),
                    false,
                    R.drawable.ic_slide_menu_review_news, false, false, KEY_DRAWER_REVIEW_NEWS));
            listDrawerMenu.add(new DrawerMenuModel(mContext.getString(R.string.drawer_menu_store_location).toUpperCase(),
                    StoreListActivity.createIntent(mContext),
                    false,
                    R.drawable.ic_slide_menu_store_location, false, false, KEY_DRAWER_STORE_LOCATION));
            listDrawerMenu.add(new DrawerMenuModel(mContext.getString(R.string.drawer_menu_language).toUpperCase(),
                    null,
                    true,
                    R.drawable.ic_slide_menu_language, false, false, KEY_DRAWER_CHANGE_LANGUAGE));
        }
        else{
            // Guests get store location first and review news last, an order that differs from the
            // signed-in set.
            listDrawerMenu.add(new DrawerMenuModel(mContext.getString(R.string.drawer_menu_store_location).toUpperCase(),
                    StoreListActivity.createIntent(mContext),
                    false,
                    R.drawable.ic_slide_menu_store_location, false, false, KEY_DRAWER_STORE_LOCATION));
            listDrawerMenu.add(new DrawerMenuModel(mContext.getString(R.string.drawer_menu_language).toUpperCase(),
                    null,
                    true,
                    R.drawable.ic_slide_menu_language, false, false, KEY_DRAWER_CHANGE_LANGUAGE));
            listDrawerMenu.add(new DrawerMenuModel(mContext.getString(R.string.drawer_menu_review_news).toUpperCase(),
                    NewsListActivity.createIntent(mContext),
                    false,
                    R.drawable.ic_slide_menu_review_news, false, false, KEY_DRAWER_REVIEW_NEWS));

        }
        // The same token test is repeated, so the notification entry is added only when signed in
        // and always ends that list.
        if(!Validate.value(UserPref.Get.tokenBuzz()).equals("")) {
            listDrawerMenu.add(new DrawerMenuModel(mContext.getString(R.string.drawer_menu_notification).toUpperCase(),
                    null,
                    true,
                    R.drawable.ic_notif, false, false, KEY_DRAWER_CHANGE_NOTIFICATION));
        }

        return listDrawerMenu;
    }

    private static String menuName(Context mContext, MenuConfigModel model) {
        // English uses getName, Thai uses getMenu_name_th, and every other language falls back to
        // getMenu_name_laos.
        return LanguageUtils.isEnglish(mContext) ? model.getName() :
                LanguageUtils.isThai(mContext) ? model.getMenu_name_th() : model.getMenu_name_laos();
    }

    public List<? extends ParentListItem> initialMenuListDrawer(Context mContext, ArrayList<MenuConfigModel> subMenu, int position) {
        ArrayList<DrawerMenuModel> listDrawerMenu = new ArrayList<>();
        // Thai selects the Thai pages; any other language gets the English ones.
        URL = LanguageUtils.isThai(mContext) ? "https://misc.vendor.example/client/termsandconditions_th.html" : "https://misc.vendor.example/client/termsandconditions_en.html";
        URL_POLICY = LanguageUtils.isThai(mContext) ? "https://misc.vendor.example/client/Policy_th.html" : "https://misc.vendor.example/client/Policy_en.html";
        // Signed in, the order is logout, policy, terms, help, then about; as a guest it is
        // policy, terms, then about.
        if(!Validate.value(UserPref.Get.tokenBuzz()).equals("")){
            // These titles are not uppercased, while the titles passed to WebViewActivity are.
            listDrawerMenu.add(new DrawerMenuModel(mContext.getString(R.string.drawer_menu_logout),
                    null,
                    false,
                    R.drawable.ic_slide_menu_logout, false, false, KEY_DRAWER_LOGOUT));
            // The two literals differ, so this test is always true and the policy entry is always
            // added.
            if(!"10948".equals("111553")) {
                listDrawerMenu.add(new DrawerMenuModel(mContext.getString(R.string.drawer_menu_policy_of_business_application),
                        WebViewActivity.createIntent(mContext, URL_POLICY, mContext.getString(R.string.drawer_menu_policy_of_business_application).toUpperCase()),
                        false,
                        R.drawable.ic_paymentpolicy_2x, true, false, KEY_DRAWER_POLICY_OF_BUSINESS_APPLICATION));
            }
            listDrawerMenu.add(new DrawerMenuModel(mContext.getString(R.string.drawer_menu_terms_and_conditions),
                    WebViewActivity.createIntent(mContext, URL, mContext.getString(R.string.drawer_menu_terms_and_conditions).toUpperCase()),
                    false,
                    R.drawable.ic_slide_menu_terms, true, false, KEY_DRAWER_TERMS_CONDITION));
            listDrawerMenu.add(new DrawerMenuModel(mContext.getString(R.string.drawer_menu_request_help),
                    RequestHelpActivity.createIntent(mContext),
                    false,
                    R.drawable.ic_slide_menu_requesthelp, true, false, KEY_DRAWER_REQUEST_HELP));
        }
        else{
            // The same always-true test as in the signed-in branch.
            if(!"10948".equals("111553")) {
                listDrawerMenu.add(new DrawerMenuModel(mContext.getString(R.string.drawer_menu_policy_of_business_application),
                        WebViewActivity.createIntent(mContext, URL_POLICY, mContext.getString(R.string.drawer_menu_policy_of_business_application).toUpperCase()),
                        false,
                        R.drawable.ic_paymentpolicy_2x, true, false, KEY_DRAWER_POLICY_OF_BUSINESS_APPLICATION));
            }
            listDrawerMenu.add(new DrawerMenuModel(mContext.getString(R.string.drawer_menu_terms_and_conditions),
                    WebViewActivity.createIntent(mContext, URL, mContext.getString(R.string.drawer_menu_terms_and_conditions).toUpperCase()),
                    false,
                    R.drawable.ic_slide_menu_terms, true, false, KEY_DRAWER_TERMS_CONDITION));

        }
        // About us is appended after either branch, so it is always the last entry.
        listDrawerMenu.add(new DrawerMenuModel(mContext.getString(R.string.drawer_menu_aboutus),
                AboutUsActivity.createIntent(mContext),
                false,
                R.drawable.ic_slide_menu_about, false, false, KEY_DRAWER_ABOUT_US));
        return listDrawerMenu;
    }
}
