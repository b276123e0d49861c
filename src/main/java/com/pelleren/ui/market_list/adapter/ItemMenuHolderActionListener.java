/*
 * Adapts a MarketListAdapter.ItemMenuHolder and a MarketMenuAdapter into an RxJava Action1. Each
 * value passed to call reaches the holder's _lambda$onBind$0 together with the adapter captured at
 * creation. As a result, the holder always acts on that same adapter instance.
 */
package com.pelleren.ui.market_list.adapter;

import com.pelleren.ui.market_menu.adapter.MarketMenuAdapter;

import rx.functions.Action1;

/**
 * Action1 is used as a raw type, so call receives an untyped Object and passes it on as is.
 */
final class ItemMenuHolderActionListener implements Action1 {
    private final MarketListAdapter.ItemMenuHolder holder;
    private final MarketMenuAdapter adapter;

    private ItemMenuHolderActionListener(MarketListAdapter.ItemMenuHolder holder, MarketMenuAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    private static Action1 newInstance(MarketListAdapter.ItemMenuHolder holder, MarketMenuAdapter adapter) {
        return new ItemMenuHolderActionListener(holder, adapter);
    }

    public static Action1 create(MarketListAdapter.ItemMenuHolder holder, MarketMenuAdapter adapter) {
        return newInstance(holder, adapter);
    }

    @Override
    public void call(Object o) {
        holder._lambda$onBind$0(adapter, o);
    }
}
