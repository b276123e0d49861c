/*
 * Binds one parent row of the drawer menu. It sets the bold label, then picks what the row shows:
 * a language or notification toggle image, a resource icon, or an icon loaded from a URL. A row
 * with config items becomes a three-column grid driven by a nested DrawerMenuExpandAdapter, and
 * grid taps are passed to the tab listener. A row without config items is a single row that is
 * clickable only when it has no child list. The expandable-list base class calls setExpanded and
 * onExpansionToggled, which rotate the arrow and recolor the label.
 */
package com.pelleren.ui.main.view;

import android.annotation.SuppressLint;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bignerdranch.expandablerecyclerview.ViewHolder.ParentViewHolder;
import com.pelleren.App;
import com.pelleren.R;
import com.pelleren.bzbslibs.utils.Validate;
import com.pelleren.libs.utils.LanguageUtils;
import com.pelleren.libs.utils.UserPref;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.utils.ViewUtils;
import com.pelleren.models.DrawerMenuModel;
import com.pelleren.ui.main.adapter.DrawerMenuExpandAdapter;
import com.pelleren.ui.market_list.activity.MarketListActivity;
import com.pelleren.utils.FontUtils;
import com.squareup.picasso.Picasso;

public class DrawerMenuViewHolder extends ParentViewHolder {

    /**
     * Rotation of the expand arrow in degrees: 0 when collapsed, 180 when expanded.
     */
    private static final float INITIAL_POSITION = 0.0f;
    private static final float ROTATED_POSITION = 180f;

    LinearLayout contentItemMenu;
    TextView textViewItemMenu;
    ImageView mArrowExpandImageView;
    ImageView mArrowExpandImageView2;
    ImageView imgMenu;
    ImageView imgMenuCards;
    ImageView imageViewToggleLanguage;
    ImageView imageViewToggleNotification;
    RecyclerView recyclerViewDrawer;
    RelativeLayout contentMenu;
    RelativeLayout contentSub;
    CardView cardView;

    public DrawerMenuViewHolder(View itemView) {
        super(itemView);

        contentItemMenu = itemView.findViewById(R.id.contentItemMenu);
        textViewItemMenu = itemView.findViewById(R.id.textViewItemMenu);
        mArrowExpandImageView = itemView.findViewById(R.id.arrow_expand_imageview);
        mArrowExpandImageView2 = itemView.findViewById(R.id.arrow_expand_imageview2);
        imgMenu = itemView.findViewById(R.id.imgMenu);
        imgMenuCards = itemView.findViewById(R.id.imgMenuCards);
        imageViewToggleLanguage = itemView.findViewById(R.id.image_view_toggle_language);
        imageViewToggleNotification = itemView.findViewById(R.id.image_view_toggle_notification);
        recyclerViewDrawer = itemView.findViewById(R.id.recycler_view_drawer);
        contentMenu = itemView.findViewById(R.id.content_menu);
        contentSub = itemView.findViewById(R.id.content_sub);
        cardView = itemView.findViewById(R.id.card_view);
    }

    /**
     * position is this parent row's position and is passed back unchanged to onTabItemListener.
     * Every view state is set again on each call because the holder is recycled between rows.
     */
    public void bind(final DrawerMenuModel menuModel, final int position, final DrawerMenuExpandAdapter.OnTabItemListener onTabItemListener, final DrawerMenuExpandAdapter.CallbackLanguage onCallbackLanguage, boolean isSubItem, boolean isDrawerMenu) {
        textViewItemMenu.setText(menuModel.getTextMenu());
        FontUtils.setBold(textViewItemMenu);

        LinearLayout.LayoutParams layoutParams;
        if (!isDrawerMenu) {
            layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        contentMenu.setLayoutParams(layoutParams);

        // The optional views are hidden first, so nothing from the row this holder showed before
        // stays visible.
        ViewUtils.gone(imgMenu);
        ViewUtils.gone(cardView);
        ViewUtils.gone(imageViewToggleLanguage);
        ViewUtils.gone(imageViewToggleNotification);

        // The toggle images follow the current app language and the stored notification
        // preference. They are only made visible below when the icon matches.
        if (menuModel.isLanguage()) {
            imageViewToggleLanguage.setImageResource(LanguageUtils.isEnglish(itemView.getContext()) ? R.drawable.ic_toggle_language_en : R.drawable.ic_toggle_language_th);
            imageViewToggleNotification.setImageResource(UserPref.Get.profile().isNotificationEnable() ? R.drawable.ic_toggle_notification_on : R.drawable.ic_toggle_notification_off);
        }

        // imgMenu is visible by default and is hidden again only for the language and notification
        // icons.
        ViewUtils.visible(imgMenu);

        // getIcon can be null and is compared with null first, because the == comparison against
        // an int resource unboxes it.
        if (menuModel.getIcon() != null && menuModel.getIcon() == R.drawable.ic_slide_menu_language) {
            ViewUtils.gone(imgMenu);
            ViewUtils.visible(imageViewToggleLanguage);
        }

        // The chain works like this. The notification icon shows its toggle, and any other
        // non-null icon except the language one is set directly. Otherwise the URL is tried. For
        // example, with a null icon and a non-empty URL, Picasso loads the URL into imgMenu. With
        // the language icon the URL branch can also run, but imgMenu stays hidden.
        if (menuModel.getIcon() != null && menuModel.getIcon() == R.drawable.ic_notif) {
            ViewUtils.gone(imgMenu);
            ViewUtils.visible(imageViewToggleNotification);
        } else if (menuModel.getIcon() != null && menuModel.getIcon() != R.drawable.ic_slide_menu_language) {
            imgMenu.setImageResource(menuModel.getIcon());
        } else if (ValidateUtils.notEmptyOrNull(menuModel.getIconUrl())) {
            Picasso.with(itemView.getContext())
                    .load(menuModel.getIconUrl())
                    .into(imgMenu);
        }

        // With config items, the first arrow shows while the model is unselected and the second
        // while it is selected. The row's selected state follows the model. Without config items,
        // both arrows are hidden and the row is unselected.
        if (Validate.notEmptyOrNull(menuModel.getConfigItems())) {
            mArrowExpandImageView.setVisibility(menuModel.isSelect() ? View.INVISIBLE : View.VISIBLE);
            mArrowExpandImageView2.setVisibility(menuModel.isSelect() ? View.VISIBLE : View.INVISIBLE);
            contentItemMenu.setSelected(menuModel.isSelect());
        } else {
            mArrowExpandImageView.setVisibility(View.INVISIBLE);
            mArrowExpandImageView2.setVisibility(View.INVISIBLE);
            contentItemMenu.setSelected(false);
        }

        // When there are config items, the normal row content is swapped for the grid. A new
        // adapter is built on each bind from the items converted by initialMenuListCustom.
        if (ValidateUtils.sizeOf(menuModel.getConfigItems()) > 0) {
            ViewUtils.gone(contentMenu);
            ViewUtils.visible(contentSub);
            GridLayoutManager layoutManager = new GridLayoutManager(itemView.getContext(), 3);
            recyclerViewDrawer.setLayoutManager(layoutManager);
            DrawerMenuExpandAdapter menuRecyclerAdapter = new DrawerMenuExpandAdapter(itemView.getContext(), DrawerMenuExpandAdapter.initialMenuListCustom(itemView.getContext(), menuModel.getConfigItems()), true);
            recyclerViewDrawer.setAdapter(menuRecyclerAdapter);
            // positionParent is the tapped index in getConfigItems. Nothing happens when no tab
            // listener was given.
            menuRecyclerAdapter.setOnTabItemListener((v, positionParent, isSub, positionList) -> {
                if (onTabItemListener != null) {
                    // A marketplace entry without a category opens the market list directly
                    if (!menuModel.getConfigItems().get(positionParent).getModel().getMenu_type().toLowerCase().equals("marketplace")
                            || Validate.notEmptyOrNull(menuModel.getConfigItems().get(positionParent).getModel().getCat())) {
                        // This reports the parent position with isSub true, along with the tapped
                        // grid index.
                        onTabItemListener.onTabItemListener(v, position, true, positionParent);
                    } else {
                        // The tap is logged as an analytics event, then the market list opens with
                        // a null second argument.
                        App.trackEvent("Slide Menu", "Click Marketplace");
                        itemView.getContext().startActivity(MarketListActivity.createIntent(itemView.getContext(),null));
                    }
                }
            });
        } else {
            ViewUtils.visible(contentMenu);
            ViewUtils.gone(contentSub);
            // Rows with no child list report a tap as isSub false with index 0. Rows with children
            // clear the listener and clickability, so a listener from an earlier bind of this
            // recycled holder cannot fire.
            if (menuModel.getChildItemList() == null) {
                contentItemMenu.setOnClickListener(view -> {
                    if (onTabItemListener != null) {
                        onTabItemListener.onTabItemListener(view, position, false, 0);
                    }
                });
            } else {
                contentItemMenu.setOnClickListener(null);
                contentItemMenu.setClickable(false);
            }
        }
    }

    @Override
    @SuppressLint("NewApi")
    public void setExpanded(boolean expanded) {
        // The super call keeps the library's expanded state. The rotation is then guarded by the
        // API level where View.setRotation exists, and that guard is why NewApi lint is
        // suppressed.
        super.setExpanded(expanded);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            if (expanded) {
                mArrowExpandImageView.setRotation(ROTATED_POSITION);
            } else {
                mArrowExpandImageView.setRotation(INITIAL_POSITION);
            }
        }
    }

    @Override
    public void onExpansionToggled(boolean expanded) {
        // When the row expands, the label turns black unless the first arrow is GONE. Collapsing
        // does not change the color back.
        super.onExpansionToggled(expanded);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            if (expanded) {
                if (mArrowExpandImageView.getVisibility() != View.GONE)
                    textViewItemMenu.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.black));
            }
        }
    }
}
