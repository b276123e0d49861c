/*
 * Adapts MainActivity to an RxJava Action1. Each item given to call goes, unchanged and untyped,
 * to the activity's _lambda$createLayout$0.
 */
package com.pelleren.ui.main.activity;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Action1;

final class MainActivity$$Lambda$1 implements Action1 {
    private final MainActivity arg$1;

    private MainActivity$$Lambda$1(MainActivity mainActivity) {
        this.arg$1 = mainActivity;
    }

    private static Action1 get$Lambda(MainActivity mainActivity) {
        return new MainActivity$$Lambda$1(mainActivity);
    }

    /**
     * Each call builds a new adapter bound to the given activity. Nothing is cached or shared
     * between calls.
     */
    public static Action1 lambdaFactory$(MainActivity mainActivity) {
        return new MainActivity$$Lambda$1(mainActivity);
    }

    @LambdaForm$Hidden
    public void call(Object item) {
        this.arg$1._lambda$createLayout$0(item);
    }
}
