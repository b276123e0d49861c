package com.pelleren.libs.utils.scheme;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;

/** Reads the parameters of the links a web page opens, app-scheme links included. */
public class SchemeUtils {

    /** Hears of the links a SchemeWebViewClient sees, with the parameters found in them. */
    public abstract static class OnSchemesListener {
        /** A link was opened or a page finished; schemeModel holds the keys found in url. */
        protected abstract void onValue(String url, ArrayList<SchemeModel> schemeModel);

        /** The page failed to load (WebViewClient.onReceivedError). */
        protected abstract void onFailed(int errorCode, String description, String failingUrl);
    }

    /**
     * The asked-for keys that the link's query holds, in the order asked, each with its decoded
     * value. A key written "name=value" is found only when the link has that parameter with that
     * value ("tg=new" in "https://x/p?tg=new"). Works for app-scheme links as well
     * ("tgfone-app:?id=12&name=a" or "tgfone-app://open?id=12"); everything after the first '?'
     * is read as the query. A null link gives an empty list.
     */
    public static ArrayList<SchemeModel> getParams(String url, String... keys) {
        ArrayList<SchemeModel> found = new ArrayList<>();
        if (url == null) return found;
        int question = url.indexOf('?');
        if (question < 0) return found;
        String query = url.substring(question + 1);
        int hash = query.indexOf('#');
        if (hash >= 0) query = query.substring(0, hash);
        String[] pairs = query.split("&");
        for (String key : keys) {
            String name = key;
            String wanted = null;
            int equals = key.indexOf('=');
            if (equals >= 0) {
                name = key.substring(0, equals);
                wanted = key.substring(equals + 1);
            }
            for (String pair : pairs) {
                int split = pair.indexOf('=');
                String pairName = decode(split >= 0 ? pair.substring(0, split) : pair);
                String pairValue = split >= 0 ? decode(pair.substring(split + 1)) : "";
                if (pairName.equals(name) && (wanted == null || wanted.equals(pairValue))) {
                    found.add(new SchemeModel(key, pairValue));
                    break;
                }
            }
        }
        return found;
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return text;
        }
    }
}
