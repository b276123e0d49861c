package com.pelleren.libs.widget.barcode.zxing;

import android.content.Context;
import android.content.Intent;

/**
 * The barcode widget's name for the app's encoder: the same encoding as
 * com.pelleren.utils.zxing.QRCodeEncoder (format and data from the ENCODE intent).
 */
public class QRCodeEncoder extends com.pelleren.utils.zxing.QRCodeEncoder {

    public QRCodeEncoder(Context context, Intent intent, int dimension, boolean useVCard) {
        super(context, intent, dimension, useVCard);
    }
}
