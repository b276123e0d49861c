/*
 * Supplies a DeleyUtils.CallbackThread whose onHandler calls
 * MainActivity._lambda$notificationCategory$14 with a String fixed when the callback was built.
 */
package com.pelleren.ui.main.activity;

import com.pelleren.libs.utils.DeleyUtils;

import java.lang.invoke.LambdaForm$Hidden;

final class MainActivity$$Lambda$14 implements DeleyUtils.CallbackThread {
    private final MainActivity arg$1;
    /**
     * The captured value is set once and never changed, so each onHandler passes this same string.
     * A null value is stored and passed on as is.
     */
    private final String arg$2;

    private MainActivity$$Lambda$14(MainActivity mainActivity, String value) {
        this.arg$1 = mainActivity;
        this.arg$2 = value;
    }

    private static DeleyUtils.CallbackThread get$Lambda(MainActivity mainActivity, String value) {
        return new MainActivity$$Lambda$14(mainActivity, value);
    }

    public static DeleyUtils.CallbackThread lambdaFactory$(MainActivity mainActivity, String value) {
        return new MainActivity$$Lambda$14(mainActivity, value);
    }

    @LambdaForm$Hidden
    public void onHandler() {
        this.arg$1._lambda$notificationCategory$14(this.arg$2);
    }
}
