/*
 * Implements AuthUtils.Companion.CallbackUpdateLanguage while carrying a language captured at
 * creation. MainActivity._lambda$onChangeLanguage$8 therefore receives both the captured language
 * and the one the callback reports.
 */
package com.pelleren.ui.main.activity;

import com.pelleren.libs.utils.AuthUtils;
import com.pelleren.libs.utils.LanguageUtils;

import java.lang.invoke.LambdaForm$Hidden;

final class MainActivity$$Lambda$8 implements AuthUtils.Companion.CallbackUpdateLanguage {
    private final MainActivity arg$1;
    private final LanguageUtils.LANGUAGE arg$2;

    private MainActivity$$Lambda$8(MainActivity mainActivity, LanguageUtils.LANGUAGE language) {
        this.arg$1 = mainActivity;
        this.arg$2 = language;
    }

    private static AuthUtils.Companion.CallbackUpdateLanguage get$Lambda(MainActivity mainActivity, LanguageUtils.LANGUAGE language) {
        return new MainActivity$$Lambda$8(mainActivity, language);
    }

    public static AuthUtils.Companion.CallbackUpdateLanguage lambdaFactory$(MainActivity mainActivity, LanguageUtils.LANGUAGE language) {
        return new MainActivity$$Lambda$8(mainActivity, language);
    }

    /**
     * The captured value goes first and the callback value second. For example, if the adapter was
     * built with one language and UpdateLanguage reports another, the target sees them in that
     * order; swapping them would exchange their roles in the activity method.
     */
    @LambdaForm$Hidden
    public void UpdateLanguage(LanguageUtils.LANGUAGE language) {
        this.arg$1._lambda$onChangeLanguage$8(this.arg$2, language);
    }
}
