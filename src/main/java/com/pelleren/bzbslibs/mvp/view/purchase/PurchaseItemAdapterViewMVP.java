package com.pelleren.bzbslibs.mvp.view.purchase;

/**
 * Contract of one purchase row: its message, type, status and parcel parts.
 */
public class PurchaseItemAdapterViewMVP {

    public interface PurchaseItemAdapterView {
        void initMessage(String message, boolean is_show);

        void initType(String type);

        /** color is a colour resource id. */
        void initStatus(boolean canShowStatus, String status, int color);

        void initParcel(String parcel, boolean show, boolean is_shipping, String parcel_no);
    }
}
