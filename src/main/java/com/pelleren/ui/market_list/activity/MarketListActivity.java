/*
 * Shows a marketplace screen: it loads a menu of top-level categories through a presenter, puts
 * the chosen category's name in the toolbar, and pages that category's subcategories (or the
 * category alone) in a ViewPager with custom tabs. The menu comes either from the network via
 * successMenu or, after recreation, from JSON saved in the state bundle; both paths call
 * setupPopupWindow and then setMainCategory. setMainCategory is the single place that rebuilds the
 * pager and tab strip, and it is also reached from the popup list and slideCategory. initToolbar
 * runs before build, so toolbarDetailUtils is set before any menu can arrive. onResume keeps the
 * toolbar's point and basket counts current.
 */
package com.pelleren.ui.market_list.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Layout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.OnClick;

import com.pelleren.App;
import com.pelleren.Constant;
import com.pelleren.R;
import com.pelleren.base.BaseActivity;
import com.pelleren.bzbslibs.utils.Validate;
import com.pelleren.databinding.ActivityMarketListBinding;
import com.pelleren.databinding.CustomNavigationMarketItemBinding;
import com.pelleren.databinding.CustomPopupwindowCategoryBinding;
import com.pelleren.databinding.ToolbarDetailBinding;
import com.pelleren.di.component.ActivityComponent;
import com.pelleren.fcm_mvp.FCMMVP;
import com.pelleren.libs.kt_lang.card.create_card.MarketMenuMVP;
import com.pelleren.libs.kt_lang.card.create_card.MarketMenuPresenter;
import com.pelleren.libs.listener.OnClickItemCallback;
import com.pelleren.libs.models.market_place.market_menu.MarketPlaceMenuModel;
import com.pelleren.libs.models.request.ResponseModel;
import com.pelleren.libs.utils.DelayUtils;
import com.pelleren.libs.utils.LanguageUtils;
import com.pelleren.libs.utils.Logg;
import com.pelleren.libs.utils.ScreenUtils;
import com.pelleren.libs.utils.UserPref;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.utils.ViewUtils;
import com.pelleren.ui.dialog.DialogApp;
import com.pelleren.ui.main.pager.MainPageAdapter;
import com.pelleren.ui.market_list.adapter.CategoryListAdapter;
import com.pelleren.ui.market_list.fragment.MarketListFragment;
import com.pelleren.utils.FlowLayoutUtils;
import com.pelleren.utils.FontUtils;
import com.pelleren.utils.ResumeUtils;
import com.pelleren.utils.ToolbarDetailUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class MarketListActivity extends BaseActivity implements MarketMenuMVP.View {
    /**
     * Assigned in getLayoutResource; every binding access below depends on it.
     */
    public ActivityMarketListBinding binding;
    private MarketMenuMVP.Presenter presenter;
    private PopupWindow popupWindow;
    private ToolbarDetailUtils toolbarDetailUtils;
    /**
     * Top-level categories in menu order; indexes into this list are what categoryPosition and
     * slideCategory use.
     */
    private ArrayList<MarketPlaceMenuModel> marketsMenu = new ArrayList<>();
    /**
     * Category to open first; when empty, or when no menu entry has this id, the first category is
     * shown.
     */
    private String categoryId = "";
    /**
     * Index into marketsMenu of the category on screen; saved so recreation reopens the same
     * category.
     */
    private int categoryPosition = 0;
    private MainPageAdapter mainPageAdapter;

    public static Intent createIntent(Context context, String categoryId) {
        Intent intent = new Intent(context, MarketListActivity.class);
        intent.putExtra("categoryId", categoryId);
        return intent;
    }

    @Inject
    Dialog dialog;
    @Inject
    DialogApp dialogApp;
    @Inject
    FCMMVP.PresenterUi fcmPresenterUi;
    @Inject
    FlowLayoutUtils flowLayoutUtils;

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public void extra() {
        // Without extras categoryId keeps its empty default.
        Bundle b = getIntent().getExtras();
        if (b != null) {
            categoryId = b.getString("categoryId");
        }
    }

    @Override
    public int getLayoutResource() {
        // Inflates and sets the content view through data binding, so binding holds the views from
        // here on.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_market_list);
        return useBinding;
    }

    @Override
    public void savedInstanceState(Bundle outState) {
        // If the menu never loaded, the pager has no adapter and this saves 0.
        outState.putInt("pagerPosition", getMainViewPager().getCurrentItem());
        outState.putInt("categoryPosition", categoryPosition);
        // The JSON is stored only for a non-empty menu. For an empty or missing menu no key is
        // written, so restoreInstanceState skips and build fetches the menu again.
        if (ValidateUtils.sizeOf(marketsMenu) > 0) {
            outState.putString("marketsMenu", new Gson().toJson(marketsMenu));
        }
        outState.putString("categoryId", categoryId);
    }

    @Override
    public void restoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState != null && ValidateUtils.notEmptyOrNull(savedInstanceState.getString("marketsMenu"))) {
            try {
                // The TypeToken carries the generic list type, so Gson builds MarketPlaceMenuModel
                // elements rather than plain maps.
                ArrayList<MarketPlaceMenuModel> marketsMenu = new Gson().fromJson(savedInstanceState.getString("marketsMenu"), new TypeToken<ArrayList<MarketPlaceMenuModel>>() {
                }.getType());
                this.marketsMenu = marketsMenu;

                if (ValidateUtils.sizeOf(marketsMenu) > 0) {
                    setupPopupWindow(marketsMenu);
                    // Reopens the saved category and the saved tab within it. A bad index throws
                    // and is caught and logged below, leaving the screen without a category.
                    setMainCategory(marketsMenu.get(savedInstanceState.getInt("categoryPosition", 0)), savedInstanceState.getInt("categoryPosition", 0), savedInstanceState.getInt("pagerPosition", 0));
                }
            } catch (Exception e) {
                Logg.e("MarketPlaceMenuModel Exception:= " + e);
            }
        }
    }

    @Override
    public void createLayout(Bundle savedInstanceState) {
        initToolbar();
        // Keeps the keyboard hidden on entry and pans the window rather than resizing it when the
        // keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        build(savedInstanceState);
    }

    private void build(Bundle savedInstanceState) {
        flowLayoutUtils.init(binding.flowLayout, true);
        flowLayoutUtils.content();

        // initView connects this activity as the view, so results come back through successMenu or
        // failureMenu.
        presenter = new MarketMenuPresenter(mActivity);
        presenter.initView(this);
        presenter.deviceAppId(Constant.getAppFacebookId(mActivity));

        // The menu is fetched on a fresh start, or on recreation when no menu JSON was saved.
        // Otherwise the saved JSON supplies it instead.
        if (savedInstanceState == null || ValidateUtils.emptyOrNull(savedInstanceState.getString("marketsMenu"))) {
            // The result arrives in successMenu, which builds the popup and selects the category.
            presenter.callServiceMenu("https://api.market.example/", "menu_bzbs", false);
        }
    }

    private void initToolbar() {
        toolbarDetailUtils = new ToolbarDetailUtils(this, binding.toolbarMain);
        setToolbarShowHome();
        setSupportActionBar(binding.toolbarMain.toolbar);
        toolbarDetailUtils.setBasket(false);
        ViewUtils.visible(binding.toolbarMain.imgSearch);
        // The same 88dp inset on both sides keeps the header text centered in the toolbar.
        int padding = ScreenUtils.dpToPx(88);
        binding.toolbarMain.contentToolbarTextHeader.setPadding(padding, 0, padding, 0);
    }

    public ToolbarDetailUtils getToolbarDetailUtils() {
        return toolbarDetailUtils;
    }

    public ToolbarDetailBinding getToolbarMainBar() {
        return binding.toolbarMain;
    }

    public void setToolbarCount() {
        // The basket is hidden while there is no stored token.
        if (ValidateUtils.emptyOrNull(UserPref.Get.tokenBuzz()))
            ViewUtils.gone(binding.toolbarMain.layoutBasket);
        else
            ViewUtils.visible(binding.toolbarMain.layoutBasket);
        binding.toolbarMain.txtPoint.setText(ValidateUtils.value(UserPref.Get.point().getPoints(), "0", true, true));
        // For example, a cart count of 3 shows "3"; a count of 0 or an absent count hides the
        // badge.
        if (ValidateUtils.notEmptyOrNull(UserPref.Get.cart().getCart_count()) && UserPref.Get.cart().getCart_count() > 0) {
            binding.toolbarMain.txtBasketCount.setVisibility(View.VISIBLE);
            binding.toolbarMain.txtBasketCount.setText("" + ValidateUtils.value(UserPref.Get.cart().getCart_count(), "0", true, true));
        } else {
            binding.toolbarMain.txtBasketCount.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.img_dropdown, R.id.text_view_title, R.id.img_search})
    public void onClickCategoryPopupWindow(View view) {
        switch (view.getId()) {
            case R.id.img_dropdown:
            case R.id.text_view_title:
                // The popup is built in setupPopupWindow. The arrow turns 180 degrees to point up,
                // and the popup's dismiss listener turns it on to 360 so it points down again.
                popupWindow.showAsDropDown(binding.toolbarMain.toolbar, 0, 0);
                binding.toolbarMain.imgDropdown.animate().rotation(180).start();
                break;
            case R.id.img_search:
                // The search icon opens the search screen instead of the category popup.
                startActivity(SearchMarketListActivity.createIntent(mActivity, false));
                break;
        }
    }

    @Override
    public void successMenu(@NotNull ResponseModel response, @NotNull ArrayList<MarketPlaceMenuModel> marketsMenu) {
        this.marketsMenu = marketsMenu;
        // The popup is rebuilt for every menu result, even an empty one.
        setupPopupWindow(marketsMenu);

        // nothing to select when the menu is empty
        if (ValidateUtils.sizeOf(marketsMenu) == 0) {
            return;
        }

        // Picks the first entry whose id equals categoryId, else index 0. For example, categoryId
        // "12" with ids ["5", "12"] selects position 1.
        int positionTab = 0;
        if (ValidateUtils.notEmptyOrNull(categoryId)) {
            for (int i = 0; i < ValidateUtils.sizeOf(marketsMenu); i++) {
                if (categoryId.equals(ValidateUtils.value(marketsMenu.get(i).getId()))) {
                    positionTab = i;
                    break;
                }
            }
        }
        setMainCategory(marketsMenu.get(positionTab), positionTab, 0);
    }

    @Override
    public void failureMenu(@NotNull ResponseModel errorResponse) {
    }

    private void setupPager(ArrayList<MarketPlaceMenuModel> marketsMenu) {
        // One campaign list page per tab of the chosen category.
        mainPageAdapter = new MainPageAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return marketsMenu.size();
            }

            @Override
            public Fragment getItem(int position) {
                // Each page is a campaign list filtered by that tab's id; the other arguments are
                // fixed for this screen.
                return MarketListFragment.newInstance("campaign_bzbs", "", "", marketsMenu.get(position).getId(), "", 2, false, "");
            }
        };
        binding.viewPagerMain.setAdapter(mainPageAdapter);
    }

    private void setupTabMenu(int positionTab, ArrayList<MarketPlaceMenuModel> marketsMenu) {
        try {
            if (Validate.sizeOf(marketsMenu) > 0) {
                // Each tab shows the English name for English, the Thai name for Thai, and the Lao
                // name for any other language.
                binding.viewpagertabMain.setCustomTabView((container, position, adapter) -> {
                    CustomNavigationMarketItemBinding customNavigationProductItemBinding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.custom_navigation_market_item, container, false);
                    customNavigationProductItemBinding.bottomNavigationItemTitle.setText(LanguageUtils.isEnglish(mActivity) ? marketsMenu.get(position).getName_en() : LanguageUtils.isThai(mActivity) ? marketsMenu.get(position).getName_th() : marketsMenu.get(position).getName_laos());
                    FontUtils.setBold(customNavigationProductItemBinding.bottomNavigationItemTitle);
                    return customNavigationProductItemBinding.getRoot();
                });
                // Connects the tab strip to the pager; this needs the adapter that setupPager has
                // already set.
                binding.viewpagertabMain.setViewPager(binding.viewPagerMain);
            }

            // Waits before selecting the tab so the strip has time to be built. The list from
            // setMainCategory always has at least one entry, so index 0 is always valid.
            DelayUtils.handler(() -> {
                getMainViewPager().setCurrentItem(positionTab);
                setSelectTab(positionTab);
            }, 0.5);
        } catch (Exception e) {
            Logg.e("Exception:= " + e);
        }
    }

    public ViewPager getMainViewPager() {
        return binding.viewPagerMain;
    }

    public MainPageAdapter getMainPageAdapter() {
        return mainPageAdapter;
    }

    private void setSelectTab(int position) {
        Fragment currentFragment = (Fragment) mainPageAdapter.instantiateItem(binding.viewPagerMain, position);
    }

    /**
     * Uses the same id lookup as successMenu and falls back to the first category when the id is
     * empty or has no match. marketsMenu must be non-empty, or get(0) throws.
     */
    public void slideCategory(String idCategory) {
        if (ValidateUtils.notEmptyOrNull(idCategory)) {
            int positionTab = 0;
            for (int i = 0; i < ValidateUtils.sizeOf(marketsMenu); i++) {
                if (idCategory.equals(ValidateUtils.value(marketsMenu.get(i).getId()))) {
                    positionTab = i;
                    break;
                }
            }
            setMainCategory(marketsMenu.get(positionTab), positionTab, 0);
        } else {
            setMainCategory(marketsMenu.get(0), 0, 0);
        }
    }

    @Override
    public void alertInternet() {
    }

    private void setupPopupWindow(ArrayList<MarketPlaceMenuModel> marketsMenuSet) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.custom_popupwindow_category, null);
        // The height fills the space below the toolbar: screen height minus toolbar and status
        // bar. For example, 1920 - 168 - 72 gives 1680 px.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight(mActivity) - ScreenUtils.getToolBarHeight(mActivity) - ScreenUtils.getStatusBarH(mActivity));

        // A non-null background lets the popup close on touches outside it, together with the
        // outside-touchable flag.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);

        // This local binding shadows the activity's field, which is why the dismiss listener below
        // names MarketListActivity.this.binding explicitly.
        CustomPopupwindowCategoryBinding binding = DataBindingUtil.bind(view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        binding.recyclerView.setLayoutManager(linearLayoutManager);

        CategoryListAdapter textListAdapter = new CategoryListAdapter();
        binding.recyclerView.setAdapter(textListAdapter);
        textListAdapter.setData(marketsMenuSet);

        textListAdapter.setOnItemClickListener(new OnClickItemCallback<MarketPlaceMenuModel>() {
            @Override
            public void onClick(View view, int position, MarketPlaceMenuModel model) {
                popupWindow.dismiss();

                //GA
                App.trackEvent("BZB Marketplace", "Click Filter Category", String.format("%1$s|%2$s", model.getId(), model.getName()));

                setMainCategory(model, position, 0);
            }
        });

        popupWindow.setOnDismissListener(() -> MarketListActivity.this.binding.toolbarMain.imgDropdown.animate().rotation(360).start());
    }

    private void setMainCategory(MarketPlaceMenuModel categoryMenu, int categoryPosition, int pagerPosition) {
        // Recorded so savedInstanceState can reopen this category.
        this.categoryPosition = categoryPosition;

        //set category name in toolbar
        toolbarDetailUtils.setTitle(LanguageUtils.isEnglish(mActivity) ? categoryMenu.getName_en() : LanguageUtils.isThai(mActivity) ? categoryMenu.getName_th() : categoryMenu.getName_laos());
        ViewUtils.visible(binding.toolbarMain.imgDropdown);
        // Weight 1 lets a long title take the free width and end in an ellipsis instead of pushing
        // the dropdown arrow off the toolbar.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        params.weight = 1.0f;
        binding.toolbarMain.textViewTitle.setLayoutParams(params);

        // After a short delay, once the text has been laid out, a title that fits loses its
        // weight. It then wraps its content, so the arrow sits right next to it.
        DelayUtils.handler(() -> {
            if (!isEllipsizeText(binding.toolbarMain.textViewTitle)) {
                LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
                binding.toolbarMain.textViewTitle.setLayoutParams(params2);
            }
        }, 0.2);

        //set pager
        ArrayList<MarketPlaceMenuModel> marketsMenuSet = new ArrayList<>();
        // With subcategories, the tab strip shows one page per subcategory. Without them, the
        // strip is hidden and the category itself becomes the single page.
        if (Validate.sizeOf(categoryMenu.getSubcats()) > 0) {
            ViewUtils.visible(binding.contentTab);
            marketsMenuSet.addAll(categoryMenu.getSubcats());
        } else {
            ViewUtils.gone(binding.contentTab);
            marketsMenuSet.add(categoryMenu);
        }
        setupPager(marketsMenuSet);
        // Tab setup runs half a unit after the pager is replaced, and setupTabMenu waits again
        // before it selects pagerPosition.
        DelayUtils.handler(() -> setupTabMenu(pagerPosition, marketsMenuSet), 0.5);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Shows the cached counts at once; the cart callback below updates them again after the
        // refresh call returns.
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
     * Returns false while the view has no layout yet, for example before its first measure.
     * Otherwise it reports whether the last line ended with an ellipsis.
     */
    private boolean isEllipsizeText(TextView tv) {
        boolean ellipsized = false;
        Layout layout = tv.getLayout();
        if (layout != null) {
            int lines = layout.getLineCount();
            if (lines > 0)
                if (layout.getEllipsisCount(lines - 1) > 0) {
                    return true;
                }
        }
        return ellipsized;
    }
}
