package com.pelleren.libs.utils;

import android.content.Context;
import android.nfc.NfcAdapter;

public class NFCUtils {

    /** The device has NFC hardware. */
    public static boolean isNfcOnDevice(Context context) {
        return NfcAdapter.getDefaultAdapter(context) != null;
    }

    /** NFC is present and switched on. */
    public static boolean isNfcEnable(Context context) {
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(context);
        return adapter != null && adapter.isEnabled();
    }
}
