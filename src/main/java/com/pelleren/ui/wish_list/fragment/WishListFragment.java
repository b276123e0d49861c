/*
 * Shows the user's favourite market items in a two-column grid. From there the user can add
 * selected items to the cart, buy them in one bulk request, or remove them from the favourites. A
 * FavouritePresenter loads the list, whose result reaches successList, and sends the unfavourite
 * requests, while a market-list presenter sends the cart requests and reports back through
 * addCartSuccess. The shared counters cout_delete and cout_delete_finish pair each batch of sent
 * requests with its callbacks, and the flags isEmptyQty and isEmptyQtyAll, set on each button
 * press, choose the dialog shown after the cart step. createLayout must run init before setup, and
 * the fragment must be hosted by a WishListActivity, whose delete button it wires.
 */
package com.pelleren.ui.wish_list.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelleren.utils.flow_layout.ConnectivityListener;
import com.pelleren.utils.flow_layout.NetworkReceiver;
import com.pelleren.App;
import com.pelleren.Constant;
import com.pelleren.R;
import com.pelleren.base.BaseFragment;
import com.pelleren.bzbslibs.utils.Validate;
import com.pelleren.databinding.FragmentWishListBinding;
import com.pelleren.di.component.FragmentComponent;
import com.pelleren.libs.bus.BusProvider;
import com.pelleren.libs.kt_lang.card.create_card.FavouriteMVP;
import com.pelleren.libs.kt_lang.card.create_card.FavouritePresenter;
import com.pelleren.libs.models.market_place.market_list.MarketPlaceListModel;
import com.pelleren.libs.models.request.ResponseModel;
import com.pelleren.libs.req_wallet_stamp_bzbs.url.UrlStampWalletBzbs;
import com.pelleren.libs.utils.DelayUtils;
import com.pelleren.libs.utils.Logg;
import com.pelleren.libs.utils.NetUtil;
import com.pelleren.libs.utils.UserPref;
import com.pelleren.models.AddCartQtyModel;
import com.pelleren.models.EventLanguage;
import com.pelleren.models.ExtraModel;
import com.pelleren.mvp.MainSubscription;
import com.pelleren.ui.dialog.DialogApp;
import com.pelleren.ui.dialog.DialogConfirmWishListApp;
import com.pelleren.ui.market_detail.activity.MarketDetailActivity;
import com.pelleren.ui.market_list.adapter.MarketListAdapter;
import com.pelleren.ui.market_list.mvp.presenter.PresenterUiMarketListImp;
import com.pelleren.ui.market_list.mvp.view.ViewUiMarketListImp;
import com.pelleren.ui.web_view.activity.WebViewActivity;
import com.pelleren.ui.wish_list.activity.WishListActivity;
import com.pelleren.utils.FlowLayoutUtils;
import com.google.gson.Gson;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Acts as the view for three contracts at once: market-list callbacks such as cart results,
 * connectivity changes from NetworkReceiver, and favourite list and unfavourite results.
 */
public class WishListFragment extends BaseFragment implements ViewUiMarketListImp.ViewUiMarketList, ConnectivityListener, FavouriteMVP.View {

    private MarketListAdapter adapter;
    private FragmentWishListBinding binding;
    private GridLayoutManager layoutManager;
    private String categoryId;
    /**
     * Read only by EventLanguageUpdate, where both this and the event's own flag must be true for
     * a redraw.
     */
    private boolean isUpdate;
    private ExtraModel itemExtra;

    /**
     * Held so onDestroyView can unregister the same receiver instance that init registered.
     */
    private NetworkReceiver mReceiver;
    /**
     * Held only so it can be unsubscribed in onDestroyView.
     */
    private Subscription monitorSubscription;
    private String config = "";

    @Inject
    Dialog progress;
    @Inject
    DialogApp dialogApp;

    @Inject
    FlowLayoutUtils flowLayoutUtils;

    Rect startBounds = new Rect();

    ViewUiMarketListImp.PresenterUiMarketList presenterUiMarketListImp;
    private DialogConfirmWishListApp confirmDialog;

    /**
     * Last reported connectivity. It starts true, so a first report of being online does nothing
     * and only a change from offline to online hides the status view.
     */
    private boolean lastStatusInternetEnable = true;
    private String sizeItem = "";
    private boolean isShowContent = false;
    private int viewTypeItem = 15;
    private String categoryName = "";
    /**
     * Number of requests expected in the current batch: selected items in the per-item add-to-cart
     * flow, or unfavourite calls counted in deleteFav.
     */
    private int cout_delete = 0;
    /**
     * Callbacks received so far for that batch, which is done when this equals cout_delete.
     * deleteFav resets both to 0, so a finished cart batch hands the counters over to the
     * unfavourite batch.
     */
    private int cout_delete_finish = 0;
    /**
     * Set by failureFavourite. deleteFav's loop condition stops sending further requests once it
     * is true.
     */
    private boolean isFailDelete = false;
    /**
     * Set when the monitor stream reports a like change. onResume then reloads the list once and
     * clears it.
     */
    private boolean isUpdateFav = false;
    private FavouriteMVP.Presenter wishPresenter;
    private ArrayList<MarketPlaceListModel> markets = new ArrayList<>();

    /**
     * Last button view passed to addToCart.
     */
    private View mView;
    /**
     * True while a bulk addCarts request is pending, so addCartSuccess takes the bulk branch. It
     * is cleared in that branch.
     */
    private boolean addCartsAll = false;
    /**
     * True when at least one selected item has a qty of 0 or less.
     */
    private boolean isEmptyQty = false;
    /**
     * Starts each press as true and drops to false as soon as one selected item has a qty above 0,
     * so it stays true only when every selected item is sold out or nothing is selected.
     */
    private boolean isEmptyQtyAll = true;

    /**
     * The bundle is empty, and arg() reads nothing from it.
     */
    public static WishListFragment newInstance() {
        WishListFragment fragment = new WishListFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    public void arg() {

    }

    @Override
    public int getLayoutResource() {
        // useBinding comes from BaseFragment; the view itself is inflated in getLayoutBinding.
        return useBinding;
    }

    @Override
    public View getLayoutBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_wish_list, container, false);
        return binding.getRoot();
    }

    @Override
    public void savedInstanceState(Bundle outState) {

    }

    @Override
    public void restoreInstanceState(Bundle savedInstanceState) {

    }

    @Override
    protected void createLayout(LayoutInflater inflater, @Nullable ViewGroup container) {
        App.trackEvent("Wish lish", "View Wish list page");
        // init must come first, because setup uses the adapter, presenters, dialogs and binding
        // setup that init creates.
        init();
        setup();
    }

    public void init() {
        // Receives connectivity broadcasts and reports them to this fragment through onChanged.
        mReceiver = new NetworkReceiver(this);
        try {
            // A failed registration is only logged; the unregister in onDestroyView is guarded in
            // the same way.
            mActivity.registerReceiver(mReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        } catch (Exception e) {
            e.printStackTrace();
        }

        confirmDialog = new DialogConfirmWishListApp(mActivity, false, false);
        presenterUiMarketListImp = new PresenterUiMarketListImp(mActivity);
        presenterUiMarketListImp.initView(this);
        // Replaces the injected DialogApp, so every alert below uses this instance built on
        // mActivity.
        dialogApp = new DialogApp(mActivity, false, false);
        wishPresenter = new FavouritePresenter(mActivity);
        wishPresenter.initView(this);
        wishPresenter.deviceAppId(Constant.getAppFacebookId(mActivity));
        // Built with the starting values viewTypeItem 15 and the empty sizeItem and categoryName;
        // successList later passes 15 again to setData.
        adapter = new MarketListAdapter(viewTypeItem, sizeItem, this, isShowContent, categoryName);
        // Two columns; the lookup below gives each row a span of 1 (half width) or 2 (full width)
        // depending on its view type.
        layoutManager = new GridLayoutManager(mActivity, 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // these item view types take a single column, all others the full row
                switch (adapter.getItemViewType(position)) {
                    case 2:
                    case 10:
                    case 13:
                        return 1;
                }
                return 2;
            }
        });
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setHasFixedSize(false);

        // successList, onChanged and the cart dialog later call empty, content, setText and
        // hideStatus on this helper.
        flowLayoutUtils.init(binding.flowLayout, false);
    }

    public void setup() {
        // Subscribed on the io scheduler and observed on the main thread, so the flag below is set
        // on the UI thread.
        monitorSubscription = MainSubscription.getInstance().getMonitorView().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    if (o instanceof String) {
                        // Only a "change_like" string counts, and only while the activity is not
                        // finishing; the reload itself waits for onResume.
                        if (o == "change_like" && !mActivity.isFinishing()) {
                            isUpdateFav = true;
                        }
                    }
                });

        binding.swipeRefresh.setColorSchemeColors(ContextCompat.getColor(mActivity, R.color.refresh_arrow));
        binding.swipeRefresh.setProgressBackgroundColorSchemeColor(ContextCompat.getColor(mActivity, R.color.refresh_background));
        binding.swipeRefreshTop.setColorSchemeColors(ContextCompat.getColor(mActivity, R.color.refresh_arrow));
        binding.swipeRefreshTop.setProgressBackgroundColorSchemeColor(ContextCompat.getColor(mActivity, R.color.refresh_background));

        // The first load starts before the adapter is attached; the adapter receives its rows in
        // successList.
        callFavorite();
        binding.recyclerView.setAdapter(adapter);
        // Both pull-to-refresh views reload the same list; successList and failureFavourite turn
        // their spinners off again.
        binding.swipeRefresh.setOnRefreshListener(() -> {
            binding.swipeRefresh.setRefreshing(true);
            showProgress();
            callFavorite();

        });

        binding.swipeRefreshTop.setOnRefreshListener(() -> {
            binding.swipeRefreshTop.setRefreshing(true);
            showProgress();
            callFavorite();

        });

        adapter.setOnClickItemListener((view, position, item) -> {
            // Ignores clicks while the list is empty; position indexes the adapter's current data.
            if (adapter != null && adapter.getData() != null && adapter.getData().size() > 0) {
                // The analytics label has the form <ID|Name>, so an item with ID 42 and name Shoes
                // gives <42|Shoes>.
                App.trackEvent("Wish lish", "Click Campaign in Wish list page", String.format("<%1$s|%2$s>", Validate.value(adapter.getData().get(position).getID()), Validate.value(adapter.getData().get(position).getName())));

                startActivity(MarketDetailActivity.createIntent(mActivity, Validate.value(adapter.getData().get(position).getID())));
            }
        });

        binding.btnAddCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The qty flags are reset on each press and recomputed over the selected items
                // below; addCartSuccess reads them later.
                isEmptyQty = false;
                isEmptyQtyAll = true;
                App.trackEvent("Wish lish", "Click Add to cart in Wish list page");

                // When offline, the press only shows an alert and sends nothing.
                if (!NetUtil.isNetworkAvailable(mActivity)) {
                    dialogApp.showAlertDialog(R.string.alert_information, R.string.alert_internet, R.string.alert_text_close);
                } else if (Validate.sizeOf(adapter.getData()) != 0) {
                    boolean isHasProduct = false;
                    int selectedCount = 0;
                    // First pass counts the selection and notes stock. With two items of qty 0 and
                    // 5 selected, isEmptyQty becomes true and isEmptyQtyAll becomes false.
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        if (adapter.getData().get(i).isSelected()) {
                            isHasProduct = true;
                            selectedCount++;
                            if (adapter.getData().get(i).getQty() <= 0) {
                                isEmptyQty = true;
                            } else {
                                isEmptyQtyAll = false;
                            }
                        }
                    }

                    // With no selection an alert is shown; cout_delete then becomes 0 and the
                    // second pass sends nothing.
                    if (!isHasProduct) {
                        dialogApp.showAlertDialog(null, getString(R.string.wish_list_no_product_select), getString(R.string.alert_text_close));
                    }
                    // cout_delete holds the number of selected items before any request is sent,
                    // and every completion adds one to cout_delete_finish. addCartSuccess acts once
                    // the two are equal. With two selected items in stock, cout_delete is 2, and
                    // the second addCartSuccess brings cout_delete_finish to 2.
                    cout_delete = selectedCount;
                    cout_delete_finish = 0;
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        if (adapter.getData().get(i).isSelected()) {
                            // Only items in stock are sent to the cart. A sold-out item calls
                            // addCartSuccess at once, so it still counts toward
                            // cout_delete_finish. With two selected items that are both sold out,
                            // the two direct calls bring the count to 2 and the sold-out dialog
                            // appears without any request being sent.
                            if (adapter.getData().get(i).getQty() > 0) {
                                addToCart(view, adapter.getData().get(i));
                            } else {
                                addCartSuccess();
                            }
                        }
                    }

                }
            }
        });

        ((WishListActivity) mActivity).btnDelete.setOnClickListener(v -> {

            // The delete button belongs to the host WishListActivity, which the cast above
            // requires. Nothing is removed until the user confirms; with an empty list or no
            // selected item, an alert is shown instead.
            if (Validate.sizeOf(adapter.getData()) != 0) {
                boolean is_delete = false;
                for (int i = 0; i < adapter.getData().size(); i++) {
                    if (adapter.getData().get(i).isSelected()) {
                        is_delete = true;
                        break;
                    }
                }

                if (!is_delete) {
                    dialogApp.showAlertDialog(null, getString(R.string.wish_list_no_product_select), getString(R.string.alert_text_close));
                } else {
                    dialogApp.showAlertDialog(getString(R.string.alert_information), getString(R.string.wish_list_want_delete), getString(R.string.alert_text_cancel), getString(R.string.alert_text_confirm), new DialogApp.AlertDialogCallback() {
                        @Override
                        public void ScreenOrientation() {

                        }

                        @Override
                        public void ClickNegative() {

                        }

                        @Override
                        public void ClickPositive() {
                            // Confirming runs deleteFav, which sends one unfavourite request per
                            // selected item.
                            deleteFav();
                        }
                    });
                }
            } else {
                dialogApp.showAlertDialog(null, getString(R.string.wish_list_no_product_select), getString(R.string.alert_text_close));
            }

        });

        // Buy now sends every selected item, sold out or not, in one addCarts request with a qty
        // of 1 each, instead of one addCart call per item.
        binding.btnBuyNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isEmptyQty = false;
                isEmptyQtyAll = true;

                if (!NetUtil.isNetworkAvailable(mActivity)) {
                    dialogApp.showAlertDialog(R.string.alert_information, R.string.alert_internet, R.string.alert_text_close);
                } else {

                    // With an empty adapter the press does nothing at all, not even an alert.
                    if (adapter != null && adapter.getData() != null && adapter.getData().size() > 0) {
                        ArrayList<AddCartQtyModel> qty = new ArrayList<AddCartQtyModel>();

                        for (int i = 0; i < adapter.getData().size(); i++) {
                            if (adapter.getData().get(i).isSelected()) {
                                AddCartQtyModel item = new AddCartQtyModel();
                                item.setId(adapter.getData().get(i).getID());
                                item.setQty(1);
                                qty.add(item);

                                if (adapter.getData().get(i).getQty() <= 0) {
                                    isEmptyQty = true;
                                } else {
                                    isEmptyQtyAll = false;
                                }
                            }
                        }

                        // Two selected items give a two-entry JSON array. addCartsAll makes the
                        // single addCartSuccess callback take the bulk branch, which skips the
                        // counter check.
                        if (qty.size() > 0) {
                            addCartsAll = true;
                            showProgress();
                            presenterUiMarketListImp.addCarts(new Gson().toJson(qty));
                        } else {
                            dialogApp.showAlertDialog(null, getString(R.string.wish_list_no_product_select), getString(R.string.alert_text_close));
                        }
                    }
                }

            }
        });

        // Same bulk request as Buy now, and as there opening the cart is left to addCartSuccess.
        binding.btnPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isEmptyQty = false;
                isEmptyQtyAll = true;

                if (!NetUtil.isNetworkAvailable(mActivity)) {
                    dialogApp.showAlertDialog(R.string.alert_information, R.string.alert_internet, R.string.alert_text_close);
                } else {
                    // As with Buy now, an empty adapter makes the press do nothing.
                    if (adapter != null && adapter.getData() != null && adapter.getData().size() > 0) {
                        ArrayList<AddCartQtyModel> qty = new ArrayList<AddCartQtyModel>();

                        for (int i = 0; i < adapter.getData().size(); i++) {
                            if (adapter.getData().get(i).isSelected()) {
                                AddCartQtyModel item = new AddCartQtyModel();
                                item.setId(adapter.getData().get(i).getID());
                                item.setQty(1);
                                qty.add(item);

                                if (adapter.getData().get(i).getQty() <= 0) {
                                    isEmptyQty = true;
                                } else {
                                    isEmptyQtyAll = false;
                                }
                            }
                        }

                        if (qty.size() > 0) {
                            addCartsAll = true;
                            showProgress();
                            presenterUiMarketListImp.addCarts(new Gson().toJson(qty));
                        } else {
                            dialogApp.showAlertDialog(null, getString(R.string.wish_list_no_product_select), getString(R.string.alert_text_close));
                        }

                    }
                }

            }
        });

    }

    public void callFavorite() {
        // Loads the favourites with the user token; the presenter reports to this fragment, which
        // init set as its view.
        wishPresenter.callServiceGetFavourite("https://api.example/", UserPref.Get.tokenBuzz());

    }

    @Override
    public void onResume() {
        // Reloads at most once after a like change reported while the screen was away, then clears
        // the flag.
        if (isUpdateFav) {
            callFavorite();
            isUpdateFav = false;
        }
        super.onResume();
    }

    public void deleteFav() {

        // Resets the shared counters, so when addCartSuccess calls this, the cart counts are
        // discarded and the unfavourite replies are counted from zero.
        cout_delete = 0;
        cout_delete_finish = 0;
        isFailDelete = false;
        ArrayList<MarketPlaceListModel> item = new ArrayList<MarketPlaceListModel>();
        // An empty list only shows an alert. Otherwise the loop below sends one unfavourite
        // request (flag false) per selected item and stops early if isFailDelete turns true.
        if (Validate.sizeOf(adapter.getData()) == 0) {
            dialogApp.showAlertDialog(null, getString(R.string.wish_list_no_product_select), getString(R.string.ok));
        } else
            for (int i = 0; i < adapter.getData().size() && !isFailDelete; i++) {
                if (adapter.getData().get(i).isSelected()) {
                    // Raised once per request, so with three selected items it ends at 3, and
                    // successUnFavourite reloads when cout_delete_finish reaches 3.
                    cout_delete++;
                    item.add(adapter.getData().get(i));
                    showProgress();
                    wishPresenter.callServiceDoFavourite("https://api.example/", UserPref.Get.tokenBuzz(), adapter.getData().get(i).getID(), false);

                }
            }

    }

    public String getConfig() {
        return config;
    }

    public void setConfig(String config) {
        this.config = config;
    }

    @Override
    public void alertInternet() {

    }

    @Override
    public void updateProgressLoadMore(ArrayList<MarketPlaceListModel> items) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void openDetail(MarketPlaceListModel item, Intent intent, PresenterUiMarketListImp.IntentType intentType) {
        // Starts the intent prepared by the market-list presenter; intentType is not consulted.
        startActivity(intent);
    }

    @Override
    public void successRefresh(ArrayList<MarketPlaceListModel> items) {

    }

    @Override
    public void successLoadMore(ArrayList<MarketPlaceListModel> items_load_more, ArrayList<MarketPlaceListModel> items) {

    }

    @Override
    public void addCartSuccess() {
        // Counted before any branch, because the per-item path compares it with cout_delete below.
        cout_delete_finish++;
        hideProgress();

        // Bulk path: one callback covers all selected items, so the favourites are removed right
        // away. deleteFav runs before the dialog and resets the counters.
        if (addCartsAll) {
            deleteFav();
            addCartsAll = false;
            String message = getString(R.string.wish_list_added_cart_qty);
            String button = getString(R.string.wish_list_view_cart);

            // Every selected item was sold out, so an information dialog with a close button is
            // shown and no cart page opens.
            if (isEmptyQtyAll) {
                message = getString(R.string.wish_list_txt_sold_out);
                button = getString(R.string.alert_text_close);

                DialogApp dialog = new DialogApp(mActivity, false, false);
                dialog.showAlertDialog(getString(R.string.alert_information), message, null, button, new DialogApp.AlertDialogCallback() {
                    @Override
                    public void ClickNegative() {
                        if (isEmptyQtyAll) {
                        }
                    }

                    @Override
                    public void ClickPositive() {

                    }

                    @Override
                    public void ScreenOrientation() {

                    }
                });
            } else {
                // Some selected items were sold out, so a confirm dialog is shown whose negative
                // action opens the cart page; when all were in stock, the cart page opens straight
                // away.
                if (isEmptyQty) {
                    DialogConfirmWishListApp dialog = new DialogConfirmWishListApp(mActivity, false, false);
                    dialog.showAlertDialog(getString(R.string.wish_list_asesome), R.drawable.ic_add_to_cart_popup, message, button, null, new DialogConfirmWishListApp.AlertDialogCallback() {
                        @Override
                        public void ClickNegative() {
                            // The cart URL is built from the payment base, the buy-point token and
                            // the app string, and is shown in a WebViewActivity under the cart
                            // title.
                            startActivity(WebViewActivity.createIntent(mActivity, UrlStampWalletBzbs.bzbs.cart(
                                    "https://cart.example/payment/",
                                    UserPref.Get.tokenBuzzBuyPoint(),
                                    "example-app:"), mActivity.getString(R.string.header_main_cart)));
                            flowLayoutUtils.empty();
                        }

                        @Override
                        public void ClickPositive() {

                        }
                    });

                } else {
                    startActivity(WebViewActivity.createIntent(mActivity, UrlStampWalletBzbs.bzbs.cart(
                            "https://cart.example/payment/",
                            UserPref.Get.tokenBuzzBuyPoint(),
                            "example-app:"), mActivity.getString(R.string.header_main_cart)));

                }

            }

        } else {
            // Per-item path acts only on the last expected callback. With cout_delete 3 and one
            // sold-out item, the direct call makes the count 1, the two cart replies make it 2 and
            // then 3, and only the third call runs this block.
            if (cout_delete == cout_delete_finish) {
                deleteFav();

                // The message defaults to the plain added text and switches to the quantity text
                // when some selected item was sold out.
                String message = getString(R.string.wish_list_added_cart);
                if (isEmptyQty) {
                    message = getString(R.string.wish_list_added_cart_qty);
                }
                // All selected items were sold out; the dialog's only button continues shopping by
                // closing the activity.
                if (isEmptyQtyAll) {

                    DialogApp dialog = new DialogApp(mActivity, false, false);
                    dialog.showAlertDialog(getString(R.string.alert_information), getString(R.string.wish_list_txt_sold_out), null, getString(R.string.wish_list_continue_shop), new DialogApp.AlertDialogCallback() {
                        @Override
                        public void ClickNegative() {
                        }

                        @Override
                        public void ClickPositive() {
                            mActivity.finish();
                        }

                        @Override
                        public void ScreenOrientation() {

                        }
                    });
                } else {
                    // Both remaining branches show the same dialog and differ only in message:
                    // negative closes the activity and positive opens the cart page.
                    if (isEmptyQty) {
                        message = getString(R.string.wish_list_added_cart_qty);

                        DialogConfirmWishListApp dialog = new DialogConfirmWishListApp(mActivity, false, false);
                        dialog.showAlertDialog(getString(R.string.wish_list_asesome), R.drawable.ic_add_to_cart_popup, message, getString(R.string.wish_list_continue_shop), getString(R.string.wish_list_view_cart), new DialogConfirmWishListApp.AlertDialogCallback() {
                            @Override
                            public void ClickNegative() {
                                mActivity.finish();
                            }

                            @Override
                            public void ClickPositive() {

                                mActivity.startActivity(WebViewActivity.createIntent(mActivity, UrlStampWalletBzbs.bzbs.cart(
                                        "https://cart.example/payment/",
                                        UserPref.Get.tokenBuzzBuyPoint(),
                                        "example-app:"), getString(R.string.header_main_cart)));
                            }
                        });

                    } else {
                        DialogConfirmWishListApp dialog = new DialogConfirmWishListApp(mActivity, false, false);
                        dialog.showAlertDialog(getString(R.string.wish_list_asesome), R.drawable.ic_add_to_cart_popup, message, getString(R.string.wish_list_continue_shop), getString(R.string.wish_list_view_cart), new DialogConfirmWishListApp.AlertDialogCallback() {
                            @Override
                            public void ClickNegative() {
                                mActivity.finish();
                            }

                            @Override
                            public void ClickPositive() {
                                mActivity.startActivity(WebViewActivity.createIntent(mActivity, UrlStampWalletBzbs.bzbs.cart(
                                        "https://cart.example/payment/",
                                        UserPref.Get.tokenBuzzBuyPoint(),
                                        "example-app:"), getString(R.string.header_main_cart)));
                            }
                        });
                    }
                }

            }
        }
    }

    public void addToCart(View view, MarketPlaceListModel item) {
        // The cart result arrives later through addCartSuccess, which this fragment receives as
        // the presenter's view.
        this.mView = view;
        showProgress();
        presenterUiMarketListImp.addCart(item.getID());
    }

    @Override
    public void openWebsite(Intent intent, PresenterUiMarketListImp.IntentType intentType) {

    }

    @Override
    public void failureLoadMore() {

    }

    @Override
    public void failureRefresh() {

    }

    @Override
    public void onStart() {
        super.onStart();
        // Bus registration spans onStart to onStop, so language events are received only while the
        // fragment is started.
        BusProvider.getInstance().register(this);
    }

    @Override
    public void onStop() {
        BusProvider.getInstance().unregister(this);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Unsubscribing keeps the monitor lambda from touching mActivity after the view is
        // destroyed.
        if (monitorSubscription != null) {
            monitorSubscription.unsubscribe();
        }
        // Guarded because unregisterReceiver throws if the receiver was never registered, as
        // happens when the registration in init failed.
        try {
            mActivity.unregisterReceiver(mReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroyView();
    }

    @Subscribe
    public void EventLanguageUpdate(EventLanguage event) {
        // Redraws the current rows only; no data is fetched again.
        if (event != null && event.isUpdate() && isUpdate) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onChanged(boolean status) {
        // A report of false followed by true schedules hideStatus after a delay of 1.0, while true
        // followed by true does nothing. The last status is stored either way.
        if (status && !lastStatusInternetEnable) {
            DelayUtils.handler(() -> flowLayoutUtils.hideStatus(), 1.0);
        }
        lastStatusInternetEnable = status;
    }

    @Override
    public void successFavourite(@NotNull ResponseModel model) {
        hideProgress();
    }

    @Override
    public void successUnFavourite(@NotNull ResponseModel model) {
        hideProgress();
        // Each unfavourite reply is counted, and the list reloads after a 0.5 delay only when the
        // count matches cout_delete, so a whole batch is followed by a single reload.
        cout_delete_finish++;
        if (cout_delete == cout_delete_finish) {
            DelayUtils.handler(() -> {
                showProgress();
                callFavorite();
            }, 0.5);

        }

    }

    @Override
    public void failureFavourite(@NotNull ResponseModel response) {
        hideProgress();
        binding.swipeRefresh.setRefreshing(false);
        binding.swipeRefreshTop.setRefreshing(false);
        // A failure counts toward the batch like a success, so the reload still happens once all
        // replies are in.
        cout_delete_finish++;
        // Also ends deleteFav's loop if it is still sending requests.
        isFailDelete = true;
        if (cout_delete == cout_delete_finish) {
            DelayUtils.handler(() -> {
                showProgress();
                callFavorite();
            }, 0.5);

        }
    }

    @Override
    public void successList(@NotNull ResponseModel response, @NotNull ArrayList<MarketPlaceListModel> arrayList) {
        Logg.i(response);
        binding.swipeRefresh.setRefreshing(false);
        binding.swipeRefreshTop.setRefreshing(false);
        hideProgress();
        // An empty result shows the empty state with the wish-list text, and any other result
        // shows the content state. Spinners and progress are cleared in both cases.
        if (Validate.sizeOf(arrayList) == 0) {
            flowLayoutUtils.empty();
            flowLayoutUtils.setText(getString(R.string.text_wishlist_empty));
        } else {
            flowLayoutUtils.content();
        }

        // The new list replaces markets outright and goes to the adapter with the same value 15
        // used when the adapter was built.
        markets = arrayList;
        adapter.setData(markets, 15);
    }
}
