/*
 * Pairs a row presenter, which takes one purchase record, with the row view that receives parcel,
 * message, status with color resource, and type values.
 */
package com.pelleren.ui.purchase_history.mvp.view;

import com.pelleren.libs.models.purchase.PurchaseModel;

public interface ViewUiPurchaseAdapterImp {
    public interface ViewUiPurchase {
        void initParcel(String name , boolean isDisplay);
        void initMessage(String message, boolean isDisplay);
        void initStatus(boolean isDisplay, String status, int colorStatus);
        void initType(String typePoint);
    }

    public interface PresenterUiPurchase {
        void initialPurchaseItem(PurchaseModel purchaseModel);
    }
}
