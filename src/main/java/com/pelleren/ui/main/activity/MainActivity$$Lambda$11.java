/*
 * Acts as a click listener that forwards the clicked view to _lambda$setTitleProductBar$11 on the
 * MainActivity it was built with.
 */
package com.pelleren.ui.main.activity;

import android.view.View;

import java.lang.invoke.LambdaForm$Hidden;

final class MainActivity$$Lambda$11 implements View.OnClickListener {
    private final MainActivity arg$1;

    private MainActivity$$Lambda$11(MainActivity mainActivity) {
        this.arg$1 = mainActivity;
    }

    private static View.OnClickListener get$Lambda(MainActivity mainActivity) {
        return new MainActivity$$Lambda$11(mainActivity);
    }

    /**
     * A new listener object comes back on every call, so two calls for the same activity give
     * listeners that are different objects.
     */
    public static View.OnClickListener lambdaFactory$(MainActivity mainActivity) {
        return new MainActivity$$Lambda$11(mainActivity);
    }

    @LambdaForm$Hidden
    public void onClick(View view) {
        this.arg$1._lambda$setTitleProductBar$11(view);
    }
}
