package com.pelleren.libs.utils;

import android.content.Context;

/** Reads resources of the given context. */
public class Res {

    public static String getString(Context context, int resId) {
        return context.getResources().getString(resId);
    }
}
