package com.orhanobut.hawk;

import android.content.Context;

/**
 * Stand-in for Hawk 1.x's HawkBuilder (com.orhanobut:hawk:1.23, not served by the registry).
 * Collects the settings of Hawk.init(context) and, on build(), opens the store that the static
 * Hawk methods use from then on.
 */
public class HawkBuilder {

    /**
     * HIGHEST encrypts every stored value with AES under a key derived from the password.
     */
    public enum EncryptionMethod {
        HIGHEST
    }

    private final Context context;
    private EncryptionMethod encryptionMethod;
    private String password;
    private LogLevel logLevel;

    HawkBuilder(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public HawkBuilder setEncryptionMethod(EncryptionMethod encryptionMethod) {
        this.encryptionMethod = encryptionMethod;
        return this;
    }

    public HawkBuilder setPassword(String password) {
        this.password = password;
        return this;
    }

    public HawkBuilder setLogLevel(LogLevel logLevel) {
        this.logLevel = logLevel;
        return this;
    }

    public void build() {
        Hawk.store = new HawkStore(context, encryptionMethod, password, logLevel);
    }
}
