/*
 * Receives the language chosen in the drawer through DrawerMenuExpandAdapter.CallbackLanguage and
 * passes it to MainActivity._lambda$setupDrawer$4 on the captured activity.
 */
package com.pelleren.ui.main.activity;

import com.pelleren.libs.utils.LanguageUtils;
import com.pelleren.ui.main.adapter.DrawerMenuExpandAdapter;

import java.lang.invoke.LambdaForm$Hidden;

final class MainActivity$$Lambda$4 implements DrawerMenuExpandAdapter.CallbackLanguage {
    private final MainActivity arg$1;

    private MainActivity$$Lambda$4(MainActivity mainActivity) {
        this.arg$1 = mainActivity;
    }

    private static DrawerMenuExpandAdapter.CallbackLanguage get$Lambda(MainActivity mainActivity) {
        return new MainActivity$$Lambda$4(mainActivity);
    }

    public static DrawerMenuExpandAdapter.CallbackLanguage lambdaFactory$(MainActivity mainActivity) {
        return new MainActivity$$Lambda$4(mainActivity);
    }

    /**
     * The method name Language comes from the adapter's interface. Renaming it only here would
     * stop this class from implementing CallbackLanguage.
     */
    @LambdaForm$Hidden
    public void Language(LanguageUtils.LANGUAGE language) {
        this.arg$1._lambda$setupDrawer$4(language);
    }
}
