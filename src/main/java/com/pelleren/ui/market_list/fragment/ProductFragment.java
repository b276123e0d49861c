/*
 * Shows a set of product-category buttons and, when one is tapped, asks the enclosing
 * MainMarketListFragment to add a MarketListFragment page for that category and to update the
 * title. BaseFragment drives the lifecycle. inject fills flowLayoutUtils, and getLayoutBinding
 * inflates the data-binding layout. createLayout then records analytics, applies the user's
 * language, and runs init followed by setup. init switches flowLayoutUtils to its progress state,
 * and setup switches it straight back to content before Picasso loads the category images into the
 * bound buttons. The generated ButterKnife binder delivers all button clicks to onClick.
 */
package com.pelleren.ui.market_list.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.pelleren.App;
import com.pelleren.R;
import com.pelleren.base.BaseFragment;
import com.pelleren.databinding.FragmentProductBinding;
import com.pelleren.di.component.FragmentComponent;
import com.pelleren.libs.utils.LanguageUtils;
import com.pelleren.libs.utils.UserPref;
import com.pelleren.ui.dialog.DialogApp;
import com.pelleren.ui.main.activity.MainActivity;
import com.pelleren.utils.FlowLayoutUtils;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

public class ProductFragment extends BaseFragment {

    //-- private variable
    private FragmentProductBinding binding;

    private MainActivity rootActivity;

    //-- inject
    @Inject
    FlowLayoutUtils flowLayoutUtils;

    /**
     * The arguments bundle is left empty, and arg() reads nothing, so every instance starts out
     * identical.
     */
    public static ProductFragment newInstance() {
        ProductFragment fragment = new ProductFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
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
        // Returns the base class's useBinding value instead of a layout id; the actual view comes
        // from getLayoutBinding below.
        return useBinding;
    }

    @Override
    public View getLayoutBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the returned root is handed back to the caller rather than
        // added to container here. The binding is kept so that setImageView can reach the buttons.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_product, container, false);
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
        App.trackScreen("Product category");
        App.trackEvent("Product category","View Product category");
        // Sets the activity's language from the locale in the stored user profile before init and
        // setup run.
        LanguageUtils.setLanguage(mActivity,LanguageUtils.getLanguage(mActivity, UserPref.Get.profile().getLocale()));
        init();
        setup();
    }

    public void init(){
        // The cast throws ClassCastException if the hosting activity is not a MainActivity.
        rootActivity = (MainActivity) mActivity;
        flowLayoutUtils.progress();
    }

    public void setup(){
        // Content replaces the progress state from init straight away, because nothing on this
        // screen loads asynchronously before the images are requested.
        flowLayoutUtils.content();
        setImageView();
    }

    private void setImageView(){
        // Only five buttons get images here; btnGedget, btnSale and btnShopByBrands keep whatever
        // their layout gives them.
        Picasso.with(mActivity).load(R.drawable.bg_new_product).into(binding.btnNewProduct);
        Picasso.with(mActivity).load(R.drawable.bg_smartphone).into(binding.btnSmartPhone);
        Picasso.with(mActivity).load(R.drawable.bg_tablet).into(binding.btnTablet);
        Picasso.with(mActivity).load(R.drawable.bg_best_seller).into(binding.btnBestSeller);
        Picasso.with(mActivity).load(R.drawable.bg_accessories).into(binding.btnAccessories);
    }

    /**
     * Creates a new DialogApp on each call and passes the header, message, both button labels and
     * the callback straight to showAlertDialog.
     */
    protected void alert(String header, String message, String negative, String positive, DialogApp.AlertDialogCallback callback){
        DialogApp dialog = new DialogApp(mActivity, false, false);
        dialog.showAlertDialog(header, message, negative, positive, callback);
    }
    /**
     * Every button id listed here receives a click through the generated binder, and the branch is
     * chosen by the clicked view's id.
     */
    @OnClick({R.id.btn_new_product, R.id.btn_smart_phone, R.id.btn_tablet, R.id.btn_gedget, R.id.btn_best_seller, R.id.btn_accessories, R.id.btn_sale, R.id.btn_shop_by_brands})
    public void onClick(View view) {
        // Ids with no case below, btn_sale and btn_shop_by_brands, leave the switch without doing
        // anything.
        switch (view.getId()) {
            case R.id.btn_new_product:
                App.trackEvent("Product category","Click New Product category");
                // Each case applies this guard, so when the parent is missing or is not a
                // MainMarketListFragment, a click only records its analytics event.
                if (getParentFragment() instanceof MainMarketListFragment) {
                    String categoryId = "111553";
                    String storedCateId = "10948";
                    if (storedCateId.equals(categoryId)) {
                        ((MainMarketListFragment) getParentFragment()).addPage(MarketListFragment.newInstance(
                                "campaign_hello_mobile_product",
                                "","",
                                "28413",
                                "", 13, true, ""));
                        ((MainMarketListFragment) getParentFragment()).setTitle(getString(R.string.main_txt_new_product));
                    } else {
                        ((MainMarketListFragment) getParentFragment()).addPage(MarketListFragment.newInstance(
                                "campaign_tgfone_product",
                                "","",
                                "",
                                "", 13, true,"", "product_new"));
                        ((MainMarketListFragment) getParentFragment()).setTitle(getString(R.string.main_txt_new_product));
                    }
                }
                break;
            case R.id.btn_smart_phone:
                App.trackEvent("Product category","Click Smart phone category");
                if (getParentFragment() instanceof MainMarketListFragment) {
                    ((MainMarketListFragment) getParentFragment()).addPage(MarketListFragment.newInstance(
                            "campaign_tgfone_product",
                            "","",
                            "28403",
                            "", 13, true, ""));
                    ((MainMarketListFragment) getParentFragment()).setTitle(getString(R.string.header_smart_phone));
                }
                break;
            case R.id.btn_tablet:
                App.trackEvent("Product category","Click Tablet category");
                if (getParentFragment() instanceof MainMarketListFragment) {
                    ((MainMarketListFragment) getParentFragment()).addPage(MarketListFragment.newInstance(
                            "campaign_tgfone_product",
                            "","",
                            "28405",
                            "", 13, true, ""));
                    ((MainMarketListFragment) getParentFragment()).setTitle(getString(R.string.header_tablet));
                }
                break;
            case R.id.btn_best_seller:
                App.trackEvent("Product category","Click Best seller category");
                // Like the new-product else branch, this uses the longer newInstance overload,
                // with an empty id and a trailing list key instead.
                if (getParentFragment() instanceof MainMarketListFragment) {
                    ((MainMarketListFragment) getParentFragment()).addPage(MarketListFragment.newInstance(
                            "campaign_tgfone_product",
                            "","",
                            "",
                            "", 13, true, "", "product_best_seller"));
                    ((MainMarketListFragment) getParentFragment()).setTitle(getString(R.string.header_best_seller));
                }
                break;
            case R.id.btn_gedget:
                // Unlike the other cases, this one sends no analytics event before opening the
                // page.
                if (getParentFragment() instanceof MainMarketListFragment) {
                    ((MainMarketListFragment) getParentFragment()).addPage(MarketListFragment.newInstance(
                            "campaign_tgfone_product",
                            "","",
                            "9431446",
                            "", 13, true, ""));
                    ((MainMarketListFragment) getParentFragment()).setTitle(getString(R.string.header_gadget));
                }
                break;
            case R.id.btn_accessories:
                App.trackEvent("Product category","Click Accessories category");
                if (getParentFragment() instanceof MainMarketListFragment) {
                    ((MainMarketListFragment) getParentFragment()).addPage(MarketListFragment.newInstance(
                            "campaign_tgfone_product",
                            "","",
                            "28404",
                            "", 13, true, ""));
                    ((MainMarketListFragment) getParentFragment()).setTitle(getString(R.string.header_accessories));
                }
                break;
        }
    }
}
