/*
 * Shows one page of a stamp card as a four-column grid backed by a StampDetailAdapter, and turns
 * taps on the grid into events posted on the shared bus. newInstance stores the paging model as
 * JSON, together with the page index and total, in the arguments. createLayout reads them back,
 * finds the RecyclerView, creates the adapter and fills it, and updateStamp lets a parent push new
 * models later. A tap on position 11 posts a Next action; any other position posts the tapped
 * stamp together with the profile model.
 */
package com.pelleren.ui.stamp.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.pelleren.R;
import com.pelleren.libs.bus.BusProvider;
import com.pelleren.libs.models.EventStampClick;
import com.pelleren.libs.models.stamp.StampAnimModel;
import com.pelleren.libs.models.stamp.StampPagingModel;
import com.pelleren.libs.models.stamp.StampProfileModel;
import com.pelleren.libs.utils.Logg;
import com.pelleren.libs.v2.common.BaseFragment;
import com.pelleren.libs.v2.listener.OnTabItemListener;
import com.pelleren.ui.stamp.adapter.StampDetailAdapter;
import com.google.gson.Gson;

public class StampItemRowFragment extends BaseFragment{
    public static final String KEY_STAMP_PAGING_MODEL = "@:stampPagingModel";
    public static final String KEY_STAMP_PAGING = "@:stampPaging";
    public static final String KEY_STAMP_PAGING_TOTAL = "@:stampPagingTotal";

    public static final int ItemPerRow = 4;

    private StampPagingModel stamp;
    private StampProfileModel stampProfileModel;

    private StampDetailAdapter stampDetailAdapter;

    private int page = 0;
    private int total = 0;

    /**
     * The model travels as a Gson JSON string so it needs no Parcelable support; initArg parses it
     * back.
     */
    public static Fragment newInstance(StampPagingModel stamp, int page, int total) {
        Fragment fragment = new StampItemRowFragment();
        Bundle extra = new Bundle();
        extra.putString(KEY_STAMP_PAGING_MODEL, new Gson().toJson(stamp));
        extra.putInt(KEY_STAMP_PAGING, page);
        extra.putInt(KEY_STAMP_PAGING_TOTAL, total);
        fragment.setArguments(extra);
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_libs_stamp_detail_page;
    }

    @Override
    protected void createLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Order matters: the arguments are read before the adapter is built from page and total,
        // the RecyclerView is found before the adapter is attached, and setup needs the adapter to
        // exist.
        initArg();
        initWidget();
        init();
        setup();
    }

    /**
     * Before createLayout the adapter is null, so setup does nothing here. initArg will later
     * replace stamp with the copy from the arguments, while stampProfileModel is kept.
     */
    public void updateStamp(StampPagingModel stamp, StampProfileModel stampProfileModel) {
        this.stamp = stamp;
        this.stampProfileModel = stampProfileModel;
        setup();
    }

    /*Methods
    * ====================================================================================*/
    private void initArg() {
        try {
            // On a parse failure the error is logged and stamp keeps its previous value, which is
            // null on first creation.
            stamp = new Gson().fromJson(getArguments().getString(KEY_STAMP_PAGING_MODEL), StampPagingModel.class);
        } catch (Exception e) {
            Logg.e("StampPagingModel Exception:= " + e);
        }
        // getInt returns 0 when a key is absent.
        page = getArguments().getInt(KEY_STAMP_PAGING);
        total = getArguments().getInt(KEY_STAMP_PAGING_TOTAL);
    }

    RecyclerView recyclerView;
    private void initWidget() {
        recyclerView = (RecyclerView)ButterKnife.findById(rootView, R.id.recycler_view);
    }

    private void init(){
        stampDetailAdapter = new StampDetailAdapter(mActivity, page, total);
        recyclerView.setAdapter(stampDetailAdapter);
        recyclerView.setLayoutManager(new GridLayoutManager(mActivity, ItemPerRow));
        recyclerView.setHasFixedSize(true);
    }

    private void setup() {
        if (stampDetailAdapter!=null){
            // setup runs again on every updateStamp, so the adapter gets the models again, the
            // grid is redrawn and the click listener is replaced.
            stampDetailAdapter.addItem(stamp, stampProfileModel);
            stampDetailAdapter.notifyDataSetChanged();

            stampDetailAdapter.setOnItemClick(new OnTabItemListener() {
                @Override
                public void onTabItemListener(View view, int position) {
                    // Position 11 is the fourth cell of the third row (11 = 2 × 4 + 3) and is
                    // handled as the Next action instead of as a stamp.
                    if (position==11){
                        BusProvider.getInstance().post(new EventStampClick(EventStampClick.TypeStampAction.Next));
                    }else {
                        // Other positions index straight into the pager's stamp list, and the
                        // element is cast to StampAnimModel.
                        BusProvider.getInstance().post(new EventStampClick(new EventStampClick.StampItem((StampAnimModel) stamp.getListStampPager().get(position), stampProfileModel), EventStampClick.TypeStampAction.StampItem));
                    }
                }
            });
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop keep the fragment on the bus only
        // while it is started.
        BusProvider.getInstance().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        BusProvider.getInstance().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
