/*
 * Shows a single background image whose URL is passed in when the fragment is created. newInstance
 * stores the URL in the argument bundle under "url", and arg() copies it into imageUrl.
 * getLayoutBinding inflates the data-binding layout and keeps the binding. createLayout then loads
 * the URL with Glide into that binding's image view. createLayout therefore needs arg() and
 * getLayoutBinding to have run before it, or it sees an empty URL or a null binding.
 */
package com.pelleren.ui.card_list.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pelleren.R;
import com.pelleren.base.BaseFragment;
import com.pelleren.databinding.FragmentCardListBackgroundItemBinding;
import com.pelleren.di.component.FragmentComponent;
import com.pelleren.libs.utils.ValidateUtils;

public class CardListBackgroundFragment extends BaseFragment {

    /**
     * The empty default means createLayout loads nothing when no URL was supplied.
     */
    private String imageUrl = "";

    public static CardListBackgroundFragment newInstance(String url){
        CardListBackgroundFragment navigationFragment = new CardListBackgroundFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        navigationFragment.setArguments(args);
        return navigationFragment;
    }

    @Override public void arg() {
        // The key must match the one written in newInstance; getArguments() is null for an
        // instance built without newInstance.
        imageUrl = getArguments().getString("url", "");
    }

    @Override public void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override public int getLayoutResource() {
        return useBinding;
    }

    FragmentCardListBackgroundItemBinding binding;
    @Override protected View getLayoutBinding(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_card_list_background_item, container, false);
        return binding.getRoot();
    }

    @Override public void savedInstanceState(Bundle outState) {

    }

    @Override public void restoreInstanceState(Bundle savedInstanceState) {

    }

    @Override protected void createLayout(LayoutInflater inflater, @Nullable ViewGroup container) {
        if(ValidateUtils.notEmptyOrNull(imageUrl)){
            // DiskCacheStrategy.ALL keeps the fetched image in Glide's disk cache, so recreating
            // the fragment for the same URL need not download it again.
            Glide.with(mActivity).load(ValidateUtils.value(imageUrl)).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.imageView);
        }
    }
}
