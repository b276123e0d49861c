/*
 * Listens for drawer item taps from DrawerMenuExpandAdapter. It hands the view, position, flag and
 * extra value, in that order and unchanged, to MainActivity._lambda$setupDrawer$2.
 */
package com.pelleren.ui.main.activity;

import android.view.View;

import com.pelleren.ui.main.adapter.DrawerMenuExpandAdapter;

import java.lang.invoke.LambdaForm$Hidden;

final class MainActivity$$Lambda$3 implements DrawerMenuExpandAdapter.OnTabItemListener {
    private final MainActivity arg$1;

    private MainActivity$$Lambda$3(MainActivity mainActivity) {
        this.arg$1 = mainActivity;
    }

    private static DrawerMenuExpandAdapter.OnTabItemListener get$Lambda(MainActivity mainActivity) {
        return new MainActivity$$Lambda$3(mainActivity);
    }

    public static DrawerMenuExpandAdapter.OnTabItemListener lambdaFactory$(MainActivity mainActivity) {
        return new MainActivity$$Lambda$3(mainActivity);
    }

    /**
     * The parameter order must match the target method exactly. Position and extra are both plain
     * ints, so swapping them would not be caught by type checks.
     */
    @LambdaForm$Hidden
    public void onTabItemListener(View view, int position, boolean flag, int extra) {
        this.arg$1._lambda$setupDrawer$2(view, position, flag, extra);
    }
}
