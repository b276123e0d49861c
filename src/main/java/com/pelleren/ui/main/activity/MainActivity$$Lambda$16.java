/*
 * Wraps MainActivity as a DeleyUtils.CallbackThread whose onHandler invokes the activity's
 * _lambda$null$3 with no arguments.
 */
package com.pelleren.ui.main.activity;

import com.pelleren.libs.utils.DeleyUtils;

import java.lang.invoke.LambdaForm$Hidden;

final class MainActivity$$Lambda$16 implements DeleyUtils.CallbackThread {
    private final MainActivity arg$1;

    private MainActivity$$Lambda$16(MainActivity mainActivity) {
        this.arg$1 = mainActivity;
    }

    private static DeleyUtils.CallbackThread get$Lambda(MainActivity mainActivity) {
        return new MainActivity$$Lambda$16(mainActivity);
    }

    /**
     * This public factory is how the callback is obtained. The callback keeps a strong reference
     * to the activity until the callback itself is released.
     */
    public static DeleyUtils.CallbackThread lambdaFactory$(MainActivity mainActivity) {
        return new MainActivity$$Lambda$16(mainActivity);
    }

    @LambdaForm$Hidden
    public void onHandler() {
        this.arg$1._lambda$null$3();
    }
}
