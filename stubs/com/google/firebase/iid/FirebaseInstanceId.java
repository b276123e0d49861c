package com.google.firebase.iid;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelleren.App;

import java.util.UUID;

/**
 * Stand-in for Firebase's FirebaseInstanceId (firebase-iid), whose token comes from Google's push
 * service, which can't be had here. getToken() gives this install's token: made once and kept in
 * the app's preferences, as the push service keeps one per install.
 */
public class FirebaseInstanceId {

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public synchronized String getToken() {
        SharedPreferences preferences = App.getInstance().getSharedPreferences("push_instance_id", Context.MODE_PRIVATE);
        String token = preferences.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            preferences.edit().putString("token", token).apply();
        }
        return token;
    }
}
