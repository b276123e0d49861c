package com.orhanobut.hawk;

import android.content.Context;

import rx.Observable;

/**
 * Stand-in for Hawk 1.x's static front (com.orhanobut:hawk:1.23, not served by the registry; the
 * served 2.x has another API). Values of any type are kept as Gson JSON in SharedPreferences,
 * together with their type, so a value put is read back as the same type after the app restarts.
 * Hawk.init(context)...build() must run before any other call.
 */
public final class Hawk {

    static HawkStore store;

    private Hawk() {
    }

    public static HawkBuilder init(Context context) {
        return new HawkBuilder(context);
    }

    /**
     * Stores value under key; a null value removes the key. Returns whether the write was saved.
     */
    public static <T> boolean put(String key, T value) {
        return store.put(key, value);
    }

    /**
     * An Observable that does the put when subscribed, on the subscribing thread, and emits its
     * result.
     */
    public static <T> Observable<Boolean> putObservable(final String key, final T value) {
        return Observable.fromCallable(() -> put(key, value));
    }

    /**
     * The stored value, or null when the key holds nothing.
     */
    public static <T> T get(String key) {
        return store.get(key);
    }

    /**
     * The stored value, or defaultValue when the key holds nothing.
     */
    public static <T> T get(String key, T defaultValue) {
        T value = store.get(key);
        return value == null ? defaultValue : value;
    }

    /**
     * Removes every given key. Returns whether the removal was saved.
     */
    public static boolean remove(String... keys) {
        return store.remove(keys);
    }
}
