/*
 * Container fragment that shows one child screen in R.id.container and lets child screens push and
 * pop further pages on its child back stack. Of its two factories, one stores the market-list
 * arguments and the other stores only "page". arg() reads every key with a default, so any key the
 * chosen factory did not write becomes "", 2 or false. createLayout then chooses the product,
 * dashboard or market-list screen from page. setTitle and back call MainActivity after a short
 * DelayUtils delay.
 */
package com.pelleren.ui.market_list.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelleren.R;
import com.pelleren.base.BaseFragment;
import com.pelleren.databinding.FragmentMainMarketListBinding;
import com.pelleren.di.component.FragmentComponent;
import com.pelleren.libs.utils.DelayUtils;
import com.pelleren.libs.utils.DeleyUtils;
import com.pelleren.ui.main.activity.MainActivity;
import com.pelleren.ui.main.fragment.DashboardHomeFragment;

public class MainMarketListFragment extends BaseFragment {
    private FragmentMainMarketListBinding binding;
    private String config = "";
    private String dashboardName = "";
    private String menuConfig = "";
    /**
     * Unlike the other strings it has no initializer, so it stays null when the fragment has no
     * arguments at all.
     */
    private String categoryId;
    private String sizeItem = "";
    private boolean isShowContent = false;
    private int viewTypeItem = 2;
    private String categoryName = "";
    private String page = "";



    /**
     * Does not write "page", so arg reads it as "" and createLayout falls through to the
     * market-list branch with these values.
     */
    public static MainMarketListFragment newInstance(String config, String dashboardName, String menuConfig, String categoryId, String sizeItem, int viewTypeItem, boolean isShowContent, String categoryName) {
        MainMarketListFragment fragment = new MainMarketListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("config", config);
        bundle.putString("dashboardName", dashboardName);
        bundle.putString("menuConfig", menuConfig);
        bundle.putString("categoryId", categoryId);
        bundle.putString("sizeItem", sizeItem);
        bundle.putInt("viewTypeItem", viewTypeItem);
        bundle.putBoolean("isShowContent", isShowContent);
        bundle.putString("categoryName", categoryName);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Writes only "page"; every other field is read back as its default in arg.
     */
    public static MainMarketListFragment newInstance(String page) {
        MainMarketListFragment fragment = new MainMarketListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("page", page);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    public void arg() {
        // With no argument bundle, every field keeps its initializer, including the null
        // categoryId.
        if (getArguments() != null) {
            config = getArguments().getString("config", "");
            dashboardName = getArguments().getString("dashboardName", "");
            categoryId = getArguments().getString("categoryId", "");
            sizeItem = getArguments().getString("sizeItem", "");
            menuConfig = getArguments().getString("menuConfig", "");
            viewTypeItem = getArguments().getInt("viewTypeItem", 2);
            isShowContent = getArguments().getBoolean("isShowContent", false);
            categoryName = getArguments().getString("categoryName","");
            page = getArguments().getString("page","");
        }
    }

    @Override
    protected int getLayoutResource() {
        return useBinding;
    }

    @Override
    protected View getLayoutBinding(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main_market_list, container, false);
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
        // The match is exact and case-sensitive: "product" and "dashboard" pick their screens, and
        // any other value, including the default "", shows MarketListFragment.
        if (page.equals("product")){
            this.addFragment(ProductFragment.newInstance(), R.id.container, getChildFragmentManager(), true);
        }else if (page.equals("dashboard")) {
            this.addFragment(DashboardHomeFragment.newInstance(), R.id.container, getChildFragmentManager(), true);
        } else {
            this.addFragment(MarketListFragment.newInstance(config, dashboardName, menuConfig, categoryId, sizeItem, viewTypeItem, isShowContent, categoryName), R.id.container, getChildFragmentManager(), true);
            // Tests the inherited fragment field rather than the instance created on the line
            // above, and calls setBear(true) only after DelayUtils waits its 1.0 delay.
            if (fragment instanceof MarketListFragment) {
                DelayUtils.handler(new DeleyUtils.CallbackThread() {
                    @Override
                    public void onHandler() {
                        ((MarketListFragment) fragment).setBear(true);
                    }
                }, 1.0);
            }
        }

    }

    /**
     * Counts back-stack entries of the child manager only, not those of the activity.
     */
    public int getCountChildFragment() {
        return this.getChildFragmentManager().getBackStackEntryCount();
    }

    /**
     * Pushes onto the same container and child manager with the same true flag as createLayout, so
     * added pages stack on the first screen.
     */
    public void addPage(Fragment fragment) {
        this.addFragment(fragment, R.id.container, getChildFragmentManager(), true);
    }

    /**
     * The header is uppercased with the default locale, and the title is set only after the 0.5
     * delay and only when the host is a MainActivity.
     */
    public void setTitle(final String header) {
        DelayUtils.handler(new DeleyUtils.CallbackThread() {
            @Override
            public void onHandler() {
                if (mActivity instanceof MainActivity) {
                    ((MainActivity) mActivity).setTitleProductBar(header.toUpperCase(), true);
                }
            }
        }, 0.5);

    }

    /**
     * popBackStack is asynchronous, so the toolbar check is delayed to run after the pop has been
     * carried out.
     */
    public void back() {
        getChildFragmentManager().popBackStack();
        DelayUtils.handler(new DeleyUtils.CallbackThread() {
            @Override
            public void onHandler() {
                if (mActivity instanceof MainActivity) {
                    ((MainActivity) mActivity).checkFragmentToolBar();
                }
            }
        }, 0.5);
    }

    /**
     * Unlike setTitle and back, this casts mActivity without a type check, so the host must be a
     * MainActivity whenever this fragment resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity) mActivity).checkFragmentToolBar();
    }
}
