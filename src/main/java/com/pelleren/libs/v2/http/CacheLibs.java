package com.pelleren.libs.v2.http;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * The store of the last good answer of each cached request: one file per cache name in the app's
 * cache folder (cacheDir/http_cache), named by the SHA-1 of the cache name, so it outlives a
 * restart of the app. initCaching(Context) must run before getObject and isExists (HttpRequest
 * runs it before each cached request).
 */
public class CacheLibs {

    private static final Charset UTF8 = Charset.forName("UTF-8");
    private static File folder;

    public interface addOnListenerGet {
        void onSuccess(String result);

        void onFailure(Exception e);
    }

    public static synchronized void initCaching(Context context) {
        folder = new File(context.getApplicationContext().getCacheDir(), "http_cache");
        folder.mkdirs();
    }

    public static boolean isExists(String name) {
        return folder != null && file(name).isFile();
    }

    /** Reads the stored copy; a missing entry reaches onFailure. */
    public static void getObject(String name, addOnListenerGet listener) {
        String result;
        try {
            if (folder == null) throw new IOException("CacheLibs.initCaching was not called");
            File file = file(name);
            if (!file.isFile()) throw new IOException("Nothing is cached under " + name);
            InputStream in = new FileInputStream(file);
            try {
                byte[] data = new byte[(int) file.length()];
                int read = 0;
                while (read < data.length) {
                    int n = in.read(data, read, data.length - read);
                    if (n < 0) break;
                    read += n;
                }
                result = new String(data, 0, read, UTF8);
            } finally {
                in.close();
            }
        } catch (Exception e) {
            listener.onFailure(e);
            return;
        }
        listener.onSuccess(result);
    }

    /** Stores value under name, replacing an earlier copy. */
    public static void putObject(Context context, String name, String value) {
        initCaching(context);
        File file = file(name);
        File temp = new File(folder, file.getName() + ".tmp");
        try {
            OutputStream out = new FileOutputStream(temp);
            try {
                out.write(value.getBytes(UTF8));
            } finally {
                out.close();
            }
            if (!temp.renameTo(file)) {
                file.delete();
                temp.renameTo(file);
            }
        } catch (IOException e) {
            e.printStackTrace();
            temp.delete();
        }
    }

    public static void deleteObject(Context context, String name) {
        initCaching(context);
        file(name).delete();
    }

    private static File file(String name) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest(String.valueOf(name).getBytes(UTF8))) {
                hex.append(String.format("%02x", b));
            }
            return new File(folder, hex.toString());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
