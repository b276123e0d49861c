/*
 * Binds one child row of the drawer menu: its label, an optional icon and up to two segmented
 * toggles. The language toggle appears for language items. The notification toggle appears for the
 * item whose name matches the localized notification label. Each toggle is preset from the current
 * language or the stored profile setting. Toggle changes and row taps go to
 * OnTabSubMenuItemListener, and a null listener makes them do nothing.
 */
package com.pelleren.ui.main.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bignerdranch.expandablerecyclerview.ViewHolder.ChildViewHolder;
import com.pelleren.R;
import com.pelleren.libs.utils.LanguageUtils;
import com.pelleren.libs.utils.UserPref;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.utils.ViewUtils;
import com.pelleren.models.SubMenuItemModel;

import info.hoang8f.android.segmented.SegmentedGroup;

public class SubMenuItemViewHolder extends ChildViewHolder{

    private LinearLayout lnSubItemMenu;
    private ImageView imgMenu;
    private TextView subItemTextView;
    private SegmentedGroup notificationToggle;
    private SegmentedGroup languageToggle;

    public SubMenuItemViewHolder(View itemView) {
        super(itemView);

        lnSubItemMenu = itemView.findViewById(R.id.lnSubItemMenu);
        imgMenu = itemView.findViewById(R.id.imgMenu);
        subItemTextView = itemView.findViewById(R.id.sub_item_textview);
        notificationToggle = itemView.findViewById(R.id.notificationToggle);
        languageToggle = itemView.findViewById(R.id.languageToggle);
    }

    /**
     * mContext is used only to look up the notification label that the item name is compared
     * against.
     */
    public void bind(Context mContext, final SubMenuItemModel itemModel, OnTabSubMenuItemListener onTabSubMenuItemListener) {
        subItemTextView.setText(itemModel.getName());

        // Both toggles are hidden first, so a recycled holder never keeps a toggle from the row it
        // showed before.
        ViewUtils.gone(notificationToggle);
        ViewUtils.gone(languageToggle);

        if (itemModel.isLanguage()) {
            ViewUtils.visible (languageToggle);
            // The previous bind's listener is removed and the current state is checked before this
            // bind's listener is attached, so setting the initial value triggers no callback.
            languageToggle.setOnCheckedChangeListener(null);
            if (LanguageUtils.isThai(itemView.getContext())) {
                languageToggle.check(R.id.toggleThai);
            } else {
                languageToggle.check(R.id.toggleEn);
            }

            // Only toggleThai reports TH. Any other checked id reports EN.
            languageToggle.setOnCheckedChangeListener((RadioGroup group, int checkedId) -> {
                if(checkedId == R.id.toggleThai){
                    if (onTabSubMenuItemListener != null) onTabSubMenuItemListener.Language(LanguageUtils.LANGUAGE.TH);
                }else {
                    if (onTabSubMenuItemListener != null) onTabSubMenuItemListener.Language(LanguageUtils.LANGUAGE.EN);
                }
            });
        }

        // The name is matched against the localized notification string, ignoring case. It uses
        // the same order as the language toggle (detach, check, attach), so presetting the value
        // fires no callback.
        if (itemModel.getName().equalsIgnoreCase(mContext.getString(R.string.drawer_menu_notification)) ) {
            ViewUtils.visible (notificationToggle);
            notificationToggle.setOnCheckedChangeListener(null);
            if (UserPref.Get.profile().isNotificationEnable()) {
                notificationToggle.check(R.id.notification_on);
            } else {
                notificationToggle.check(R.id.notification_off);
            }
            // notification_on reports true and any other id reports false. The group view is
            // passed along with the value.
            notificationToggle.setOnCheckedChangeListener((RadioGroup group, int checkedId) -> {
                if(checkedId == R.id.notification_on){
                    if (onTabSubMenuItemListener != null) onTabSubMenuItemListener.onTabNotification(group, true);
                }else {
                    if (onTabSubMenuItemListener != null) onTabSubMenuItemListener.onTabNotification(group, false);
                }
            });
        } else {
            ViewUtils.gone(notificationToggle);
        }

        // An icon of 0 counts as no icon, so the image is hidden instead of being set to resource
        // 0.
        if (ValidateUtils.notEmptyOrNull(itemModel.getIcon()) && itemModel.getIcon() != 0) {
            ViewUtils.visible(imgMenu);
            imgMenu.setImageResource(itemModel.getIcon());
        } else ViewUtils.gone(imgMenu);

        // Each bind replaces the tap listener, so taps always report the model bound last.
        lnSubItemMenu.setOnClickListener(view -> {
            if (onTabSubMenuItemListener != null) {
                onTabSubMenuItemListener.onTabSubMenuItemListener(view, itemModel);
            }
        });
    }

    /**
     * The callbacks are a row tap carrying its model, a notification switch with its new on/off
     * value, and a language choice.
     */
    public interface OnTabSubMenuItemListener {
        void onTabSubMenuItemListener(View v, SubMenuItemModel itemModel);
        void onTabNotification(View v, boolean isOn);
        void Language(LanguageUtils.LANGUAGE lang);
    }
}
