/*
 * Shows one tutorial page: an image chosen by the drawable id in the fragment arguments, plus an
 * intro text shown only on the fifth tutorial image. newInstance packs the id into the arguments.
 * getLayoutBinding inflates the data-bound layout and keeps the binding. createLayout then blocks
 * scrolling, sets the language and fills the views.
 */
package com.pelleren.ui.intro.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.pelleren.Constant;
import com.pelleren.R;
import com.pelleren.base.BaseFragment;
import com.pelleren.databinding.FragmentIntroBinding;
import com.pelleren.di.component.FragmentComponent;
import com.pelleren.libs.utils.LanguageUtils;
import com.pelleren.libs.utils.UserPref;
import com.pelleren.libs.utils.ViewUtils;

public class IntroFragment extends BaseFragment {

    private FragmentIntroBinding binding;
    /**
     * Argument key under which newInstance stores the drawable id that createLayout reads back.
     */
    static final String IMAGE_ID = "imageid";

    /**
     * imgId must be non-null, since putInt unboxes it. Passing the id through arguments lets it
     * survive when the fragment manager recreates the fragment.
     */
    public static IntroFragment newInstance(Integer imgId) {
        IntroFragment pane = new IntroFragment();
        Bundle args = new Bundle();
        args.putInt(IMAGE_ID, imgId);
        pane.setArguments(args);
        return pane;
    }

    @Override
    public void inject(FragmentComponent fragmentComponent) {

    }

    @Override
    public void arg() {

    }

    @Override
    protected int getLayoutResource() {
        return useBinding;
    }


    @Override
    protected View getLayoutBinding(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container, as fragment views must be. The binding kept
        // here is what createLayout uses, so this must run first.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_intro, container, false);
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

        // Consume all touches so the page content cannot be scrolled
        binding.scroll.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });

        // Sets the language from the stored locale preference before the page's views are filled.
        if (Constant.getAppFacebookId(mActivity).equals(mActivity.getString(R.string.facebook_app_id_laos)) && !LanguageUtils.isEnglish(mActivity)) {
            LanguageUtils.setLanguage(mActivity, LanguageUtils.getLanguage(mActivity, UserPref.Get.locale()));
        } else {
            LanguageUtils.setLanguage(mActivity, LanguageUtils.getLanguage(mActivity, UserPref.Get.locale()));
        }

        // getInt returns 0 if the key is missing, so pages must be created through newInstance.
        binding.image.setImageResource(getArguments().getInt(IMAGE_ID));
        // Only the img_tutorial_5 page, the last one in ScreenSlidePagerAdapter, shows the intro
        // text; every other page hides it.
        if (getArguments().getInt(IMAGE_ID) != R.drawable.img_tutorial_5) {
            ViewUtils.gone(binding.textViewIntro);
        } else {
            ViewUtils.visible(binding.textViewIntro);
        }
    }


}
