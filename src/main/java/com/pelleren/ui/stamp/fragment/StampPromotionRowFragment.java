/*
 * Shows one other-promotion entry, with its image and first text line, and posts an OtherPromotion
 * event on the shared bus when the entry is tapped. newInstance serializes the promotion to JSON
 * in the arguments. createLayout parses it back, finds the views and then fills them, so getExtra
 * and initWidget must run before setup. Each time setup runs it sends a View Campaign analytics
 * event with the promotion id and first line.
 */
package com.pelleren.ui.stamp.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.pelleren.R;
import com.pelleren.libs.analytics.AnalyticsUtils;
import com.pelleren.libs.bus.BusProvider;
import com.pelleren.libs.models.EventStampClick;
import com.pelleren.libs.models.stamp.StampProfileModel;
import com.pelleren.libs.utils.Logg;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.v2.common.BaseFragment;
import com.google.gson.Gson;

public class StampPromotionRowFragment extends BaseFragment{
    public static final String KEY_ITEM_OTHER_PROMOTION = "@:itemOtherPromotion";

    private StampProfileModel.OtherPromotions otherPromotions;

    /**
     * Storing the promotion as Gson JSON in the arguments lets the fragment be rebuilt from its
     * arguments alone.
     */
    public static Fragment newInstance(StampProfileModel.OtherPromotions otherPromotions){
        Fragment fragment = new StampPromotionRowFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_ITEM_OTHER_PROMOTION, new Gson().toJson(otherPromotions));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_libs_stamp_other_promotion;
    }

    @Override
    protected void createLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getExtra();
        initWidget();
        setup();
    }

    /*Method
    * =============================================================================*/
    private void getExtra() {
        // A parse failure is only logged, leaving otherPromotions null.
        try {
            otherPromotions = new Gson().fromJson(getArguments().getString(KEY_ITEM_OTHER_PROMOTION), StampProfileModel.OtherPromotions.class);
        } catch (Exception e) {
            Logg.e("StampProfileModel.OtherPromotions Exception:= " + e);
        }
    }

    ImageView imgPromotion;
    TextView tvNamePromotion;
    LinearLayout layoutItem;
    private void initWidget() {
        imgPromotion = (ImageView)ButterKnife.findById(rootView, R.id.img_promotion);
        tvNamePromotion = (TextView)ButterKnife.findById(rootView, R.id.tv_name_promotion);
        layoutItem = (LinearLayout)ButterKnife.findById(rootView, R.id.layout_item);
    }

    private void setup() {
        // The label joins the id and line1 with a pipe, and since setup runs from createLayout,
        // the event is sent each time the layout is created.
        AnalyticsUtils.sendAnalyticsEvent("Stamp Profile",
                "View Campaign",
                otherPromotions.getId()+"|"+otherPromotions.getLine1());

        //set image
        Glide.with(mActivity)
                .load(ValidateUtils.value(otherPromotions.getImage_url()))
                .crossFade()
                .into(imgPromotion);
        // The image is requested through Glide just above with a cross-fade; the name set here is
        // the same first line that labels the analytics event.
        tvNamePromotion.setText(ValidateUtils.value(otherPromotions.getLine1()));

        //on click
        layoutItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The whole item layout is the tap target, and the event carries the deserialized
                // promotion for whichever subscriber handles it.
                BusProvider.getInstance().post(new EventStampClick(new EventStampClick.StampOtherPromotionItem(otherPromotions), EventStampClick.TypeStampAction.OtherPromotion));
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with unregistering in onStop, keeping the fragment on the bus
        // only while it is started.
        BusProvider.getInstance().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        BusProvider.getInstance().unregister(this);
    }
}
