/*
 * Runs a market search screen that switches between a saved search-history panel and a results
 * container holding a MarketListFragment. Pressing the keyboard search action, or tapping a
 * history entry without an ID, hands the trimmed text to the fragment through setConfig and
 * records the term. Tapping an entry with an ID records it and passes it to
 * PresenterUiMarketListImp, which calls back openDetail. The history lives in Pref as an ordered
 * list capped at 25, and every change writes it back and calls setUISearch, which refills the
 * adapter from Pref. Winner-type entries are fetched by MarketDetailPresenter and shown in a
 * dialog, with the progress dialog shown before the request and dismissed in both result
 * callbacks.
 */
package com.pelleren.ui.market_list.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import butterknife.OnClick;

import com.pelleren.App;
import com.pelleren.Constant;
import com.pelleren.R;
import com.pelleren.base.BaseActivity;
import com.pelleren.bzbslibs.utils.Validate;
import com.pelleren.databinding.ActivityMarketListSearchBinding;
import com.pelleren.di.component.ActivityComponent;
import com.pelleren.libs.kt_lang.card.create_card.MarketDetailMVP;
import com.pelleren.libs.kt_lang.card.create_card.MarketDetailPresenter;
import com.pelleren.libs.listener.OnClickItemCallback;
import com.pelleren.libs.models.market_place.market_detail.MarketPlaceDetailModel;
import com.pelleren.libs.models.market_place.market_list.MarketPlaceListModel;
import com.pelleren.libs.models.request.ResponseModel;
import com.pelleren.libs.redeem.ErrorAction;
import com.pelleren.libs.utils.DelayUtils;
import com.pelleren.libs.utils.ScreenUtils;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.utils.ViewUtils;
import com.pelleren.ui.dialog.DialogApp;
import com.pelleren.ui.dialog.DialogWinnerDetailApp;
import com.pelleren.ui.market_list.adapter.MarketListAdapter;
import com.pelleren.ui.market_list.fragment.MarketListFragment;
import com.pelleren.ui.market_list.mvp.presenter.PresenterUiMarketListImp;
import com.pelleren.ui.market_list.mvp.view.ViewUiMarketListImp;
import com.pelleren.utils.FlowLayoutUtils;
import com.pelleren.utils.FontUtils;
import com.pelleren.utils.Pref;
import com.pelleren.utils.ToolbarDetailUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class SearchMarketListActivity extends BaseActivity implements ViewUiMarketListImp.ViewUiMarketList, MarketDetailMVP.View {

    private LinearLayoutManager layoutManager;
    private MarketListAdapter adapter;
    private ActivityMarketListSearchBinding binding;
    /**
     * Assigned only by the delayed lookup in createLayout, so it is null until that runs; search()
     * checks for null and onTextChanged guards with ValidateUtils before touching it.
     */
    private MarketListFragment listFragment;
    private ToolbarDetailUtils toolbarDetailUtils;
    /**
     * Read from the intent in extra() and used in createLayout to choose the fragment's list key.
     */
    private boolean isBzbsMarket = false;
    @Inject
    FlowLayoutUtils flowLayoutUtils;
    @Inject
    Dialog progress;
    @Inject
    DialogApp dialogApp;
    /**
     * Created in init() rather than injected, and given this activity as its view.
     */
    ViewUiMarketListImp.PresenterUiMarketList presenterUiMarketListImp;
    private MarketDetailMVP.Presenter presenterMarketDetail;


    /**
     * The extra key must match the one read in extra(); a missing extra falls back to false there.
     */
    public static Intent createIntent(Context mContext, boolean isBzbsMarket) {
        Intent intent = new Intent(mContext, SearchMarketListActivity.class);
        intent.putExtra("isBzbsMarket", isBzbsMarket);
        return intent;
    }

    @Override
    public void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    public void extra() {
        isBzbsMarket = getIntent().getBooleanExtra("isBzbsMarket", false);
    }

    @Override
    public int getLayoutResource() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_market_list_search);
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
        App.trackScreen("Search");
        DelayUtils.handler(() -> App.trackEvent("Search", "View Search"), 1d);
        FontUtils.setBold(binding.editSearch);
        // init must run before setUISearch, which reads the adapter and flowLayoutUtils prepared
        // in init.
        init();
        setUISearch();
        // Only on a fresh start; after recreation the FragmentManager restores the fragment
        // already in R.id.container, so a second one is not added.
        if (savedInstanceState == null) {
            // Only the list key depends on isBzbsMarket; the other arguments are fixed for this
            // screen.
            Fragment fragment = MarketListFragment.newInstance(isBzbsMarket ? "campaign_bzbs" : "campaign_tgfone_product", "", "", "", "", 13, false, "");
            replaceFragment(fragment, R.id.container, false);
        }
        // The lookup is deferred through DelayUtils.handler, so a query submitted before it runs
        // still swaps the panels and saves history, but the fragment receives no setConfig.
        DelayUtils.handler(() -> listFragment = (MarketListFragment) getSupportFragmentManager().findFragmentById(R.id.container), 0.5);
        // The screen opens on the history panel with results hidden.
        ViewUtils.visible(binding.contentSearchHistory);
        ViewUtils.gone(binding.container);
        binding.imgClear.setOnClickListener(v -> clearSearch());
        // Only the search action is consumed; with empty text it is still consumed, but no search
        // runs.
        binding.editSearch.setOnEditorActionListener((v, actionId, event) -> {
            boolean handled = false;
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (binding.editSearch.getText().toString().length() > 0) {
                    search();
                    binding.backArrow.setVisibility(View.VISIBLE);
                }
                handled = true;
            }
            return handled;
        });
        binding.backArrow.setOnClickListener(v -> onBackPressed());
        binding.editSearch.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            // Runs on every edit, including setText("") from clearSearch; once the field is empty,
            // the fragment's results are cleared and the history panel returns, but only after
            // listFragment has been set.
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                if ((binding.editSearch.getText().toString().length() == 0) && (ValidateUtils.notEmptyOrNull(listFragment))) {
                    listFragment.clearList();
                    ViewUtils.visible(binding.contentSearchHistory);
                    ViewUtils.gone(binding.container);
                }
            }

            public void afterTextChanged(Editable s) {
            }
        });
        binding.textViewClear.setText(getString(R.string.search_clear_all));
    }

    /**
     * Creates the presenters and the history adapter that setUISearch and the click listeners use.
     * The adapter starts without data and is filled from Pref by setUISearch.
     */
    public void init() {
        flowLayoutUtils.init(binding.flowLayout, true);
        flowLayoutUtils.content();
        toolbarDetailUtils = new ToolbarDetailUtils(mActivity, binding.layoutToolbar);
        toolbarDetailUtils.setPoints();
        setSupportActionBar(binding.layoutToolbar.toolbar);
        setToolbarShowHome();
        presenterUiMarketListImp = new PresenterUiMarketListImp(mActivity);
        presenterUiMarketListImp.initView(this);
        presenterMarketDetail = new MarketDetailPresenter(mActivity);
        presenterMarketDetail.initView(this);
        presenterMarketDetail.deviceAppId(Constant.getAppFacebookId(mActivity));
        layoutManager = new LinearLayoutManager(mActivity);
        binding.recyclerViewHistory.setLayoutManager(layoutManager);
        adapter = new MarketListAdapter(6, "");
        adapter.setViewType(6);
        binding.recyclerViewHistory.setAdapter(adapter);
        binding.backArrow.setVisibility(View.VISIBLE);
        adapter.setOnClickItemListener(new OnClickItemCallback<MarketPlaceListModel>() {
            @Override
            public void onClick(View v, int pos, MarketPlaceListModel item) {
                // Entries saved by search() set only a name; an entry whose ID fails
                // Validate.notEmptyOrNull is treated as a typed query and run again, while one
                // with an ID is moved to the top of history and opened.
                if (Validate.notEmptyOrNull(item.getID())) {
                    saveSearchHistory(false, item);
                    presenterUiMarketListImp.clickItem(item);
                } else {
                    binding.editSearch.setText(item.getName());
                    search();
                    binding.backArrow.setVisibility(View.VISIBLE);
                }
            }
        });
        // The adapter position indexes the Pref list directly, which holds because every setData
        // call in this class fills the adapter from that same list in the same order.
        adapter.setOnClickClearListener((v, pos, item) -> clearItem(pos));
    }

    /**
     * The first back press with text only clears the query and returns to history; a press with an
     * empty field leaves the screen.
     */
    @Override
    public void onBackPressed() {
        if (binding.editSearch.getText().toString().length() > 0) {
            clearSearch();
        } else super.onBackPressed();
    }

    /**
     * Removes any earlier copy of the entry, puts it first, trims the list to 25 and saves it.
     * Example: with 25 stored and no match, the list grows to 26 and the oldest, last entry is
     * dropped; with a match, removal and insertion leave 25. Only one entry is dropped, so a
     * stored list already over 25 would not shrink to the cap.
     */
    public void saveSearchHistory(boolean isSearchClick, MarketPlaceListModel item) {
        ArrayList<MarketPlaceListModel> list = Pref.get.searchHistory();
        if (isSearchClick) {
            for (int i = 0; i < Validate.sizeOf(list); i++) {
                // Typed terms match ignoring case and surrounding spaces, so " Shoes" replaces
                // "shoes"; only the first match is removed.
                if (item.getName().trim().toLowerCase().equals(list.get(i).getName().trim().toLowerCase())) {
                    list.remove(i);
                    break;
                }
            }
        } else {
            // Clicked items match by ID instead of by name.
            for (int i = 0; i < Validate.sizeOf(list); i++) {
                if (item.getID().equals(list.get(i).getID())) {
                    list.remove(i);
                    break;
                }
            }
        }
        list.add(0, item);
        if (Validate.sizeOf(list) > 25) {
            list.remove(Validate.sizeOf(list) - 1);
        }
        Pref.put.searchHistory(list);
        setUISearch();
    }

    @OnClick(R.id.text_view_clear)
    public void onClickClearSearchHistory(View view) {
        dialogApp.showAlertDialog(null, getString(R.string.search_alert_clear_all), getString(R.string.alert_text_no), getString(R.string.alert_text_yes), new DialogApp.AlertDialogCallback() {
            @Override
            public void ClickNegative() {

            }

            @Override
            public void ClickPositive() {
                // Disabled before clearing; setUISearch then keeps it disabled because the list is
                // empty.
                binding.textViewClear.setEnabled(false);
                ArrayList<MarketPlaceListModel> list = Pref.get.searchHistory();
                list.clear();
                Pref.put.searchHistory(list);
                if (Validate.notEmptyOrNull(adapter)) {
                    adapter.clearData();
                    adapter.setData(Pref.get.searchHistory(), 2);
                }
                setUISearch();
            }

            @Override
            public void ScreenOrientation() {

            }
        });
    }

    /**
     * Removes the entry at the adapter's position from the stored list, saves it and redraws;
     * clearData runs only when the removed entry was the last one.
     */
    private void clearItem(int position) {
        ArrayList<MarketPlaceListModel> list = Pref.get.searchHistory();
        list.remove(position);
        Pref.put.searchHistory(list);
        if (Validate.sizeOf(Pref.get.searchHistory()) == 0) {
            adapter.clearData();
        }
        adapter.setData(Pref.get.searchHistory(), 6);
        setUISearch();
    }

    /**
     * Shows the history list and clear-all control when Pref holds entries, otherwise the flow
     * layout's empty state with R.string.alert_btn_empty_title and no image. Every history change
     * ends here, so the adapter always mirrors the stored list.
     */
    private void setUISearch() {
        if (Validate.sizeOf(Pref.get.searchHistory()) > 0) {
            adapter.setData(Pref.get.searchHistory(), 6);
            binding.textViewClear.setEnabled(true);
            ViewUtils.visible(binding.containerClearAll);
            ViewUtils.gone(binding.textViewSearchEmpty);
            ViewUtils.visible(binding.recyclerViewHistory);
            flowLayoutUtils.content();

        } else {
            flowLayoutUtils.empty();
            flowLayoutUtils.visibilityImage(false);
            flowLayoutUtils.setText(getString(R.string.alert_btn_empty_title));
            ViewUtils.gone(binding.recyclerViewHistory);
            ViewUtils.gone(binding.containerClearAll);
            binding.textViewClear.setEnabled(false);
        }
    }

    /**
     * Sends the trimmed query to the fragment, hides the keyboard, shows the results pane, then
     * records the term, which moves it to the top of history.
     */
    private void search() {
        if (listFragment != null) {
            listFragment.setConfig("", ViewUtils.string(binding.editSearch).trim());
        }
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.editSearch.getWindowToken(), 0);
        ViewUtils.gone(binding.contentSearchHistory);
        ViewUtils.visible(binding.container);
        // The entry's name is taken from the field untrimmed; saveSearchHistory trims only when
        // comparing.
        MarketPlaceListModel item = new MarketPlaceListModel();
        item.setName(ViewUtils.string(binding.editSearch));
        saveSearchHistory(true, item);
    }

    /**
     * Does nothing when the field is already empty; otherwise setText("") also triggers
     * onTextChanged, which clears the fragment's results.
     */
    private void clearSearch() {
        if (binding.editSearch.getText().toString().length() != 0) {
            binding.editSearch.setText("");
            InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(binding.editSearch.getWindowToken(), 0);
            ViewUtils.visible(binding.contentSearchHistory);
            ViewUtils.gone(binding.container);
        }
    }

    /**
     * The progress dialog shown here is dismissed by successDetail or failureDetail, whichever the
     * presenter calls.
     */
    public void callServiceDetail(String id) {
        progress.show();
        presenterMarketDetail.callServiceDetailRelateWithOutCache("https://api.market.example/", id);
    }

    @Override
    public void successDetail(@NotNull ResponseModel response, @NotNull MarketPlaceDetailModel market) {
        progress.dismiss();
        DialogWinnerDetailApp winnerApp = new DialogWinnerDetailApp(mActivity, false, false);
        winnerApp.showConditionDialog(market, com.pelleren.bzbslibs.utils.Validate.value(market.getCustomCaption(), mActivity.getString(R.string.alert_text_close)), new DialogWinnerDetailApp.AlertDialogCallback() {
            @Override
            public void ClickNegative() {
                mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
            }

            @Override
            public void ScreenOrientation() {
                // While the dialog is up, the orientation is held at whichever one the screen has
                // now; ClickNegative hands rotation back to the user.
                if (ScreenUtils.isPortrait(mActivity)) {
                    mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT);
                } else {
                    mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE);
                }
            }
        });
    }

    @Override
    public void failureDetail(@NotNull ResponseModel response) {
        // An alert appears only when the response and its result pass the checks and the code is
        // non-zero; otherwise the progress closes without a message.
        progress.dismiss();
        if (ValidateUtils.notEmptyOrNull(response)) {
            if (ValidateUtils.notEmptyOrNull(response.getResult())) {
                if (response.getCode() != 0) {
                    dialogApp.showAlertDialog(null, ErrorAction.build(mActivity, response.getResult(), response.getCode()), null, getString(R.string.alert_text_close), null);
                }
            }
        }
    }

    @Override
    public void openWebsite(Intent intent, PresenterUiMarketListImp.IntentType website) {
        // NO open website
    }

    /**
     * Winner entries are fetched and shown in a dialog on this screen; any other type opens the
     * presenter's intent.
     */
    @Override
    public void openDetail(MarketPlaceListModel market, Intent intent, PresenterUiMarketListImp.IntentType detail) {
        if (detail == PresenterUiMarketListImp.IntentType.Winner) {
            callServiceDetail(market.getID());
        } else startActivity(intent);
    }

    /**
     * The list callbacks below do nothing here; results are shown by the fragment in
     * R.id.container.
     */
    @Override
    public void successLoadMore(ArrayList<MarketPlaceListModel> markets, ArrayList<MarketPlaceListModel> last_markets) {

    }

    @Override
    public void successRefresh(ArrayList<MarketPlaceListModel> markets) {

    }

    @Override
    public void failureLoadMore() {

    }

    @Override
    public void failureRefresh() {

    }

    @Override
    public void alertInternet() {

    }

    @Override
    public void updateProgressLoadMore(ArrayList<MarketPlaceListModel> markets) {

    }

    @Override
    public void addCartSuccess() {

    }

}
