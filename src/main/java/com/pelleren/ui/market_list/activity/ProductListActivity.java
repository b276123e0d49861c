/*
 * Shows a list screen for a category. createIntent packs categoryId, config, menu config, title
 * and an optional tag into the intent, and extra() reads them back. createLayout builds the
 * toolbar and flow layout and, on first creation only, adds a MarketListFragment whose settings
 * depend on categoryId. Each onResume refreshes the toolbar's points and basket badge from stored
 * user preferences, and again when ResumeUtils calls back through its cart callback. Clicks on the
 * title or search icon, wired through onClickCategoryPopupWindow, open the market search screen.
 */
package com.pelleren.ui.market_list.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.Layout;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.OnClick;

import com.pelleren.App;
import com.pelleren.R;
import com.pelleren.base.BaseActivity;
import com.pelleren.databinding.ActivityProductListBinding;
import com.pelleren.di.component.ActivityComponent;
import com.pelleren.fcm_mvp.FCMMVP;
import com.pelleren.libs.utils.DeleyUtils;
import com.pelleren.libs.utils.DelayUtils;
import com.pelleren.libs.utils.ScreenUtils;
import com.pelleren.libs.utils.UserPref;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.utils.ViewUtils;
import com.pelleren.ui.dialog.DialogApp;
import com.pelleren.ui.market_list.fragment.MarketListFragment;
import com.pelleren.utils.FlowLayoutUtils;
import com.pelleren.utils.ResumeUtils;
import com.pelleren.utils.ToolbarDetailUtils;

import javax.inject.Inject;

public class ProductListActivity extends BaseActivity {

    public static Intent createIntent(Context context, String categoryId, String config, String configMenu, String title) {
        Intent intent = new Intent(context, ProductListActivity.class);
        intent.putExtra("categoryId", categoryId);
        intent.putExtra("config", config);
        intent.putExtra("config_menu", configMenu);
        intent.putExtra("title", title);
        return intent;
    }
    /**
     * Same as the overload above but adds the tag, which setup passes to the fragment in its
     * default branch. With the five-argument overload, extra() reads tag as null.
     */
    public static Intent createIntent(Context context, String categoryId, String config, String configMenu, String title,String tag) {
        Intent intent = new Intent(context, ProductListActivity.class);
        intent.putExtra("categoryId", categoryId);
        intent.putExtra("config", config);
        intent.putExtra("config_menu", configMenu);
        intent.putExtra("title", title);
        intent.putExtra("tag", tag);
        return intent;
    }

    /**
     * Set in getLayoutResource; every toolbar method below reaches its views through it.
     */
    public ActivityProductListBinding binding;
    private ToolbarDetailUtils toolbarDetailUtils;

    @Inject
    Dialog dialog;
    @Inject
    DialogApp dialogApp;
    @Inject
    FCMMVP.PresenterUi fcmPresenterUi;
    @Inject
    FlowLayoutUtils flowLayoutUtils;

    private PopupWindow popupWindow;

    /**
     * These defaults are overwritten in extra(), where getStringExtra returns null for any key the
     * intent lacks.
     */
    private String categoryId = "";
    private String config = "";
    private String configMenu = "";
    private String title = "";
    private String tag = "";
    private int categoryPosition = 0;

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public void extra() {
        categoryId = getIntent().getStringExtra("categoryId");
        config = getIntent().getStringExtra("config");
        configMenu = getIntent().getStringExtra("config_menu");
        title = getIntent().getStringExtra("title");
        tag = getIntent().getStringExtra("tag");
    }

    @Override
    public int getLayoutResource() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_list);
        // The layout is set here through data binding, so the base class's useBinding value is
        // returned instead of a layout id.
        return useBinding;
    }

    @Override
    public void savedInstanceState(Bundle savedInstanceState) {

    }

    @Override
    public void restoreInstanceState(Bundle savedInstanceState) {

    }

    @Override
    public void createLayout(Bundle savedInstanceState) {
        DelayUtils.handler(new DeleyUtils.CallbackThread() {
            @Override
            public void onHandler() {
                App.trackEvent("Profile", "View Profile page");
            }
        },1);
        initToolbar();
        // Keeps the soft keyboard hidden on entry and resizes the window when the keyboard does
        // appear.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        build(savedInstanceState);
        // On recreation the FragmentManager restores the earlier fragment into the container, so
        // adding another would stack a second copy. Only a fresh start calls setup().
        if (savedInstanceState == null) {
            setup();
        }
    }

    private void setup() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        // categoryId must be non-null here because equals is called on it. Two fixed ids pick
        // preset review and news lists. For example, "28412" adds the news config with header
        // "NEWS", while any other id, say "500", gets the product config with that id and the tag.
        if (categoryId.equals("28414")) {
            fragmentTransaction.add(R.id.container, MarketListFragment.newInstance("campaign_tgfone_review", "", "", "", "", 9, false, getString(R.string.header_review).toUpperCase()));
        } else if (categoryId.equals("28412")) {
            fragmentTransaction.add(R.id.container, MarketListFragment.newInstance("campaign_tgfone_news", "", "", "", "", 10, false, "NEWS"));
        } else {
            fragmentTransaction.add(R.id.container, MarketListFragment.newInstance("campaign_tgfone_product", "", "", categoryId, "", 13, false, "",tag));
        }

        // commit() schedules the add rather than running it at once, so the fragment is not yet
        // attached when createLayout returns.
        fragmentTransaction.commit();
    }

    private void build(Bundle savedInstanceState) {

        // The injected helper is first bound to the layout's flowLayout, then content() is called
        // on it.
        flowLayoutUtils.init(binding.flowLayout, true);
        flowLayoutUtils.content();


    }

    private void initToolbar() {
        /** Toolbar **/
        toolbarDetailUtils = new ToolbarDetailUtils(this, binding.toolbarMain);
        setToolbarShowHome();
        setSupportActionBar(binding.toolbarMain.toolbar);
        // The helper's basket is switched off here; setToolbarCount later shows or hides the
        // basket layout directly, depending on whether a token is stored.
        toolbarDetailUtils.setBasket(false);
        ViewUtils.gone(binding.toolbarMain.imgLogoHeader);
        ViewUtils.visible(binding.toolbarMain.imgSearch);

        // 88 dp is converted to pixels for the current screen and applied equally on left and
        // right, so the title text stays centred in the header.
        int padding = ScreenUtils.dpToPx(88);
        binding.toolbarMain.contentToolbarTextHeader.setPadding(padding, 0, padding, 0);
        binding.toolbarMain.textViewTitle.setText(title);


        /** End Toolbar **/


    }

    public ToolbarDetailUtils getToolbarDetailUtils() {
        return toolbarDetailUtils;
    }

    public void setToolbarCount() {

        // The basket layout is shown only when a tokenBuzz value is stored; a null or empty value
        // hides it.
        if (ValidateUtils.emptyOrNull(UserPref.Get.tokenBuzz())) {
            ViewUtils.gone(binding.toolbarMain.layoutBasket);
        } else {
            ViewUtils.visible(binding.toolbarMain.layoutBasket);
        }
        binding.toolbarMain.txtPoint.setText(ValidateUtils.value(UserPref.Get.point().getPoints(), "0", true, true));

        // The badge is visible only when a cart count exists and is above zero. A count of 0 hides
        // it, just as a missing count does.
        if (ValidateUtils.notEmptyOrNull(UserPref.Get.cart().getCart_count())) {
            if (UserPref.Get.cart().getCart_count() > 0) {
                binding.toolbarMain.txtBasketCount.setVisibility(View.VISIBLE);
                binding.toolbarMain.txtBasketCount.setText("" + ValidateUtils.value(UserPref.Get.cart().getCart_count(), "0", true, true));
            } else {
                binding.toolbarMain.txtBasketCount.setVisibility(View.GONE);
            }
        } else {
            binding.toolbarMain.txtBasketCount.setVisibility(View.GONE);
        }

    }

    @OnClick({R.id.text_view_title, R.id.img_dropdown, R.id.img_search})
    public void onClickCategoryPopupWindow(View view) {
        switch (view.getId()) {
            case R.id.text_view_title:
            case R.id.img_search:
                Intent intent = SearchMarketListActivity.createIntent(mActivity, false);
                startActivity(intent);
                break;
        }


    }

    @Override
    public void onResume() {
        super.onResume();
        // The toolbar is first filled from stored values, then callMyPointAndMyCartAndProfile runs
        // with a callback. Of its four callbacks only cart does anything, redrawing the toolbar
        // through setToolbarCount.
        setToolbarCount();
        ResumeUtils.callMyPointAndMyCartAndProfile(mActivity, true, false, false, new ResumeUtils.CallbackCount() {
            @Override
            public void point() {

            }

            @Override
            public void cart() {
                setToolbarCount();
            }

            @Override
            public void profile() {

            }

            @Override
            public void dashboard(boolean isShow) {

            }
        });
    }

    /**
     * Reports whether the view's last displayed line is cut off with an ellipsis. Before layout,
     * getLayout() is null and the result is false. For example, with 3 lines and an ellipsis count
     * of 4 on line index 2, it returns true.
     */
    private boolean isEllipsizeText(TextView view) {
        Layout layout = view.getLayout();
        if (layout != null) {
            int lines = layout.getLineCount();
            if (lines > 0) {
                int ellipsisCount = layout.getEllipsisCount(lines - 1);
                if (ellipsisCount > 0) {
                    return true;
                }
            }
        }
        return false;
    }


}
