package com.pelleren.libs.utils;

import com.facebook.CallbackManager;

/** Holds the Facebook callback manager of the login that is under way. */
public class ShareUtils {

    /** Set when a Facebook login starts; its screen hands its activity results to it. */
    public static CallbackManager callbackManager;
}
