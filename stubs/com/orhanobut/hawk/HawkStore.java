/*
 * Turns each put into one SharedPreferences string: a class descriptor, then "##", then Gson JSON.
 * When a key exists, that string is sealed as Base64 IV, ":", Base64 ciphertext. Get reverses
 * these steps and rebuilds a parameterized Type from the descriptor, so Gson restores element
 * classes. The constructor opens the preferences before deriving the key because the PBKDF2 salt
 * is read from that same file, or first written there, under its own entry. Without HIGHEST the
 * key stays null, and values are stored and read as plain text.
 */
package com.orhanobut.hawk;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.security.SecureRandom;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Part of the Hawk 1.x stand-in (com.orhanobut:hawk:1.23, not served by the registry): the store
 * behind the static Hawk methods. Each value is written to the SharedPreferences file "Hawk" as
 * "type descriptor" + "##" + Gson JSON, encrypted with AES/CBC when the encryption method is
 * HIGHEST. The type descriptor is the value's class name; for a collection it also names the class
 * of its elements (of a map: of its keys and values), taken from the first one, so that a list of
 * models comes back as a list of those models.
 */
final class HawkStore {

    private static final String TAG = "Hawk";
    private static final String PREFS_NAME = "Hawk";
    private static final String SALT_KEY = "Hawk.salt";
    private static final String SEPARATOR = "##";
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private final SharedPreferences preferences;
    private final Gson gson = new Gson();
    private final SecretKeySpec key;
    private final boolean log;

    HawkStore(Context context, HawkBuilder.EncryptionMethod encryptionMethod, String password, LogLevel logLevel) {
        this.preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        this.log = logLevel == LogLevel.FULL;
        this.key = encryptionMethod == HawkBuilder.EncryptionMethod.HIGHEST ? deriveKey(password) : null;
    }

    boolean put(String key, Object value) {
        if (value == null) {
            return remove(key);
        }
        String stored = typeOf(value) + SEPARATOR + gson.toJson(value);
        boolean saved = preferences.edit().putString(key, encrypt(stored)).commit();
        if (log) Log.d(TAG, "put " + key + " -> " + stored + " saved=" + saved);
        return saved;
    }

    @SuppressWarnings("unchecked")
    <T> T get(String key) {
        String raw = preferences.getString(key, null);
        if (raw == null) {
            if (log) Log.d(TAG, "get " + key + " -> nothing stored");
            return null;
        }
        String stored = decrypt(raw);
        int split = stored.indexOf(SEPARATOR);
        String type = stored.substring(0, split);
        String json = stored.substring(split + SEPARATOR.length());
        if (log) Log.d(TAG, "get " + key + " -> " + stored);
        return (T) gson.fromJson(json, toType(type));
    }

    boolean remove(String... keys) {
        SharedPreferences.Editor editor = preferences.edit();
        for (String key : keys) {
            editor.remove(key);
        }
        boolean saved = editor.commit();
        if (log) Log.d(TAG, "remove " + java.util.Arrays.toString(keys) + " saved=" + saved);
        return saved;
    }

    // ---- type descriptor: "Class", "Class<Element>" or "Class<Key,Value>" ----

    private static String typeOf(Object value) {
        String name = classOf(value).getName();
        if (value instanceof Collection) {
            Iterator<?> it = ((Collection<?>) value).iterator();
            Object first = it.hasNext() ? it.next() : null;
            return name + "<" + elementName(first) + ">";
        }
        if (value instanceof Map) {
            Iterator<? extends Map.Entry<?, ?>> it = ((Map<?, ?>) value).entrySet().iterator();
            Map.Entry<?, ?> first = it.hasNext() ? it.next() : null;
            return name + "<" + elementName(first == null ? null : first.getKey()) + ","
                    + elementName(first == null ? null : first.getValue()) + ">";
        }
        return name;
    }

    private static String elementName(Object element) {
        return element == null ? Object.class.getName() : classOf(element).getName();
    }

    /**
     * An enum constant with a body is an anonymous subclass; its enum class is what Gson reads.
     */
    private static Class<?> classOf(Object value) {
        if (value instanceof Enum) {
            return ((Enum<?>) value).getDeclaringClass();
        }
        return value.getClass();
    }

    private static Type toType(String descriptor) {
        try {
            int open = descriptor.indexOf('<');
            if (open < 0) {
                return Class.forName(descriptor);
            }
            Class<?> raw = Class.forName(descriptor.substring(0, open));
            String[] args = descriptor.substring(open + 1, descriptor.length() - 1).split(",");
            Type[] types = new Type[args.length];
            for (int i = 0; i < args.length; i++) {
                types[i] = Class.forName(args[i]);
            }
            return TypeToken.getParameterized(raw, types).getType();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("Hawk: stored type " + descriptor + " is not on the class path", e);
        }
    }

    // ---- encryption (HIGHEST): AES/CBC, key from PBKDF2 over the password and a stored salt ----

    private SecretKeySpec deriveKey(String password) {
        try {
            String saltText = preferences.getString(SALT_KEY, null);
            byte[] salt;
            if (saltText == null) {
                salt = new byte[16];
                new SecureRandom().nextBytes(salt);
                preferences.edit().putString(SALT_KEY, Base64.encodeToString(salt, Base64.NO_WRAP)).commit();
            } else {
                salt = Base64.decode(saltText, Base64.NO_WRAP);
            }
            char[] chars = (password == null ? "" : password).toCharArray();
            PBEKeySpec spec = new PBEKeySpec(chars, salt, 1000, 128);
            byte[] keyBytes = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).getEncoded();
            return new SecretKeySpec(keyBytes, "AES");
        } catch (Exception e) {
            throw new IllegalStateException("Hawk: cannot derive the encryption key", e);
        }
    }

    private String encrypt(String plain) {
        if (key == null) {
            return plain;
        }
        try {
            byte[] iv = new byte[16];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv));
            byte[] sealed = cipher.doFinal(plain.getBytes(UTF_8));
            return Base64.encodeToString(iv, Base64.NO_WRAP) + ":" + Base64.encodeToString(sealed, Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException("Hawk: encryption failed", e);
        }
    }

    private String decrypt(String stored) {
        if (key == null) {
            return stored;
        }
        try {
            int colon = stored.indexOf(':');
            byte[] iv = Base64.decode(stored.substring(0, colon), Base64.NO_WRAP);
            byte[] sealed = Base64.decode(stored.substring(colon + 1), Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(iv));
            return new String(cipher.doFinal(sealed), UTF_8);
        } catch (Exception e) {
            throw new IllegalStateException("Hawk: decryption failed", e);
        }
    }
}
