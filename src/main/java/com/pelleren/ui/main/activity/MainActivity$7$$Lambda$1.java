/*
 * Adapts the anonymous MainActivity$7 object into a DeleyUtils.CallbackThread whose onHandler
 * calls that object's _lambda$isGranted$0.
 */
package com.pelleren.ui.main.activity;

import com.pelleren.libs.utils.DeleyUtils;

import java.lang.invoke.LambdaForm$Hidden;

final class MainActivity$7$$Lambda$1 implements DeleyUtils.CallbackThread {
    /**
     * Holds the MainActivity$7 instance rather than the activity itself, so the call reaches the
     * anonymous object's own method.
     */
    private final MainActivity$7 arg$1;

    private MainActivity$7$$Lambda$1(MainActivity$7 outer) {
        this.arg$1 = outer;
    }

    private static DeleyUtils.CallbackThread get$Lambda(MainActivity$7 outer) {
        return new MainActivity$7$$Lambda$1(outer);
    }

    public static DeleyUtils.CallbackThread lambdaFactory$(MainActivity$7 outer) {
        return new MainActivity$7$$Lambda$1(outer);
    }

    @LambdaForm$Hidden
    public void onHandler() {
        this.arg$1._lambda$isGranted$0();
    }
}
