/*
 * Reads the SIM operator's name from the telephony service, returning an empty string when that
 * service is unavailable.
 */
package com.pelleren.libs.utils;

import android.content.Context;
import android.telephony.TelephonyManager;

public class PhoneManagerUtil {

    /** Name of the SIM's operator ("" without a SIM). */
    public static String GetSimOperator(Context context) {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return telephony == null ? "" : ValidateUtils.value(telephony.getSimOperatorName());
    }
}
