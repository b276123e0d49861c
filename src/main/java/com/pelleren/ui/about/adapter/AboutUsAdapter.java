/*
 * Feeds a RecyclerView a fixed list of four menu entries, each holding a label, an intent to start
 * and an icon. The list is built once in the constructor, so the language choice and the version
 * value are fixed when the adapter is created. Every row uses one view type; binding sets the text
 * and icon, reports the position to an optional analytics callback and wires a click that passes
 * the position and its entry to an optional click callback.
 */
package com.pelleren.ui.about.adapter;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelleren.R;
import com.pelleren.databinding.ActivityAboutusItemBinding;
import com.pelleren.libs.listener.OnClickItemCallback;
import com.pelleren.libs.utils.LanguageUtils;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.v2.common.LoadingViewHolder;
import com.pelleren.listener.CallbackAnalyticsView;
import com.pelleren.models.DrawerMenuModel;
import com.pelleren.ui.intro.activity.IntroActivity;
import com.pelleren.ui.web_view.activity.WebViewActivity;
import com.pelleren.utils.FontUtils;
import com.pelleren.utils.VersionNameUtil;

import java.util.ArrayList;

public class AboutUsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Filled only by initialMenuList in the constructor and never changed afterwards, so the item
     * count stays at four.
     */
    private ArrayList<DrawerMenuModel> listDrawerMenu;
    /**
     * Must be an Activity: initialMenuList casts it for VersionNameUtil, and any other Context
     * throws ClassCastException.
     */
    private Context mContext;
    /**
     * getItemViewType returns this for every position, and onCreateViewHolder ignores viewType.
     */
    private final int VIEW_TYPE_ITEM = 0;
    private CallbackAnalyticsView callbackAnalyticsView;
    /**
     * Raw type set by the activity; while it is null, row clicks do nothing.
     */
    private OnClickItemCallback clickItemCallback;

    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPE_ITEM;
    }

    public void setClickItemCallback(OnClickItemCallback callback) {
        this.clickItemCallback = callback;
    }

    /**
     * Optional; when set, it is called with a row's position on every bind.
     */
    public void setAnalyticsView(CallbackAnalyticsView onScroll) {
        this.callbackAnalyticsView = onScroll;
    }

    public AboutUsAdapter(Context mContext) {
        this.listDrawerMenu = new ArrayList<>();
        this.mContext = mContext;

        initialMenuList();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_aboutus_item, parent, false);
        return new ItemHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder != null) {
            if (holder instanceof ItemHolder) {
                ((ItemHolder) holder).onBind(position);
            } else if (holder instanceof LoadingViewHolder) {
                ((LoadingViewHolder) holder).bind();
            }
        }
    }

    @Override
    public int getItemCount() {
        return ValidateUtils.sizeOf(listDrawerMenu);
    }

    private void initialMenuList() {
        // English picks the English page, Thai the Thai page, any other language falls back to
        // English; "?version=" plus the app version is then appended. For example, a Thai device
        // gets the Thai page with that version query.
        listDrawerMenu.add(new DrawerMenuModel(mContext.getString(R.string.drawer_menu_aboutus), WebViewActivity.createIntent(mContext,((LanguageUtils.isEnglish(mContext)) ?
                "https://misc.appvendor.example/gift/about_us_en.html" :
                ((LanguageUtils.isThai(mContext)) ? "https://misc.appvendor.example/gift/about_us_th.html"
                        : "https://misc.appvendor.example/gift/about_us_en.html"))+"?version="+VersionNameUtil.getVersion((Activity)mContext,true), mContext.getString(R.string.drawer_menu_aboutus)), R.drawable.ic_slide_menu_about, false, ""));

        // Same language rule as above but with no version query; the page title comes from
        // header_term_and_condition, not from the row label.
        listDrawerMenu.add(new DrawerMenuModel(mContext.getString(R.string.about_terms_and_conditions), WebViewActivity.createIntent(mContext, ((LanguageUtils.isEnglish(mContext)) ?
                "https://misc.appvendor.example/gift/terms_en.html" :
                ((LanguageUtils.isThai(mContext)) ? "https://misc.appvendor.example/gift/terms_th.html"
                        : "https://misc.appvendor.example/gift/terms_en.html")), mContext.getString(R.string.header_term_and_condition)), R.drawable.ic_slide_menu_terms, false, ""));

        // Uses a different DrawerMenuModel constructor and opens the intro screen instead of a web
        // page.
        listDrawerMenu.add(new DrawerMenuModel(mContext.getString(R.string.about_tutorial), IntroActivity.createIntent(mContext), false, R.drawable.ic_slide_menu_tutorial, true, false, ""));

        // One page is used for every language.
        listDrawerMenu.add(new DrawerMenuModel(mContext.getString(R.string.about_open_source), WebViewActivity.createIntent(mContext, "https://misc.appvendor.example/gift/opensource.html", mContext.getString(R.string.about_open_source)), R.drawable.ic_slide_menu_opensource, false, ""));
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        private ActivityAboutusItemBinding binding;

        ItemHolder(View itemView) {
            super(itemView);
            this.binding = DataBindingUtil.bind(itemView);
        }

        void onBind(final int position) {
            // Set on each bind because recycled views may come from any row.
            FontUtils.setBold(binding.textViewItemMenu);

            DrawerMenuModel item = listDrawerMenu.get(position);
            binding.textViewItemMenu.setText(item.getTextMenu());
            binding.imgMenu.setImageResource(item.getIcon());

			/*
             * ANALYTIC
			 */
            if (callbackAnalyticsView != null) {
                // Fires on every bind, so scrolling a row back into view reports its position
                // again.
                callbackAnalyticsView.onView(position);
            }

            // The captured position stays valid because the list is never modified after
            // construction.
            itemView.setOnClickListener((v) -> {
                // The callback is read at click time, so setting it after rows are bound still
                // takes effect.
                if (clickItemCallback != null) {
                    clickItemCallback.onClick(v, position, listDrawerMenu.get(position));
                }
            });
        }
    }
}
