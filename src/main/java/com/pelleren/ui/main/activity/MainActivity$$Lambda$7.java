/*
 * Implements AuthUtils.Companion.CallbackUpdateLanguage for MainActivity, delivering the language
 * reported through UpdateLanguage to _lambda$onChangeNotification$7.
 */
package com.pelleren.ui.main.activity;

import com.pelleren.libs.utils.AuthUtils;
import com.pelleren.libs.utils.LanguageUtils;

import java.lang.invoke.LambdaForm$Hidden;

final class MainActivity$$Lambda$7 implements AuthUtils.Companion.CallbackUpdateLanguage {
    private final MainActivity arg$1;

    private MainActivity$$Lambda$7(MainActivity mainActivity) {
        this.arg$1 = mainActivity;
    }

    private static AuthUtils.Companion.CallbackUpdateLanguage get$Lambda(MainActivity mainActivity) {
        return new MainActivity$$Lambda$7(mainActivity);
    }

    public static AuthUtils.Companion.CallbackUpdateLanguage lambdaFactory$(MainActivity mainActivity) {
        return new MainActivity$$Lambda$7(mainActivity);
    }

    /**
     * Only the language from the callback is passed on. The adapter stores nothing besides the
     * activity, unlike the adapter that also captures a language.
     */
    @LambdaForm$Hidden
    public void UpdateLanguage(LanguageUtils.LANGUAGE language) {
        this.arg$1._lambda$onChangeNotification$7(language);
    }
}
