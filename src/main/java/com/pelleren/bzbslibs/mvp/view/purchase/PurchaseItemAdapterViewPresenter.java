package com.pelleren.bzbslibs.mvp.view.purchase;

/**
 * Presenter of one purchase row, made with the row it fills. The adapter's rows bind themselves,
 * so it only keeps the row.
 */
public class PurchaseItemAdapterViewPresenter {

    private final PurchaseItemAdapterViewMVP.PurchaseItemAdapterView view;

    public PurchaseItemAdapterViewPresenter(PurchaseItemAdapterViewMVP.PurchaseItemAdapterView view) {
        this.view = view;
    }
}
