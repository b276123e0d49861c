/*
 * Acts as the BottomDialog item-selection listener for MainActivity. It sends the chosen position
 * to _lambda$editProfile$9 and returns that method's boolean result to the dialog unchanged.
 */
package com.pelleren.ui.main.activity;

import com.pelleren.control.BottomDialog;

import java.lang.invoke.LambdaForm$Hidden;

final class MainActivity$$Lambda$9 implements BottomDialog.OnItemSelectedListener {
    private final MainActivity arg$1;

    private MainActivity$$Lambda$9(MainActivity mainActivity) {
        this.arg$1 = mainActivity;
    }

    private static BottomDialog.OnItemSelectedListener get$Lambda(MainActivity mainActivity) {
        return new MainActivity$$Lambda$9(mainActivity);
    }

    public static BottomDialog.OnItemSelectedListener lambdaFactory$(MainActivity mainActivity) {
        return new MainActivity$$Lambda$9(mainActivity);
    }

    /**
     * BottomDialog decides what to do with true or false; this class neither inspects nor alters
     * the value.
     */
    @LambdaForm$Hidden
    public boolean onItemSelected(int position) {
        return this.arg$1._lambda$editProfile$9(position);
    }
}
