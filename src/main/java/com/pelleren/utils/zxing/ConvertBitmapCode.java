/*
 * Builds an Intent for the ZXing encode action from a barcode type name and the text to encode.
 * The type name is matched against the BarcodeFormat constants, and the matching format name is
 * stored as an extra. For some formats the method also changes the scale type of the ImageView it
 * is given. The caller receives the Intent and decides how to start it.
 */
package com.pelleren.utils.zxing;

import android.content.Intent;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;

public class ConvertBitmapCode {

    /**
     * barcode_type must not be null because toUpperCase is called on it, and matching ignores
     * case, so "qr_code" selects QR_CODE. imgBarcode is changed only for CODABAR, CODE_39,
     * CODE_93, CODE_128 and QR_CODE. Every other name leaves its scale type as it was.
     */
    public static Intent genIntentForXZing(String barcode_type,String data,ImageView imgBarcode){
        Intent intent = new Intent();
        intent.setAction("com.google.zxing.client.android.ENCODE");
        if (barcode_type.toUpperCase().equals("AZTEC")) {
            intent.putExtra("ENCODE_FORMAT", BarcodeFormat.AZTEC.toString());
        }else if (barcode_type.toUpperCase().equals("CODABAR")) {
            intent.putExtra("ENCODE_FORMAT", BarcodeFormat.CODABAR.toString());
            // The wide one-dimensional formats use CENTER_CROP, which fills the view and crops
            // whatever overflows it.
            imgBarcode.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }else if (barcode_type.toUpperCase().equals("CODE_39")) {
            intent.putExtra("ENCODE_FORMAT", BarcodeFormat.CODE_39.toString());
            imgBarcode.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }else if (barcode_type.toUpperCase().equals("CODE_93")) {
            intent.putExtra("ENCODE_FORMAT", BarcodeFormat.CODE_93.toString());
            imgBarcode.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }else if (barcode_type.toUpperCase().equals("CODE_128")) {
            intent.putExtra("ENCODE_FORMAT", BarcodeFormat.CODE_128.toString());
            imgBarcode.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }else if (barcode_type.toUpperCase().equals("DATA_MATRIX")) {
            intent.putExtra("ENCODE_FORMAT", BarcodeFormat.DATA_MATRIX.toString());
        }else if (barcode_type.toUpperCase().equals("EAN_8")) {
            intent.putExtra("ENCODE_FORMAT", BarcodeFormat.EAN_8.toString());
        }else if (barcode_type.toUpperCase().equals("EAN_13")) {
            intent.putExtra("ENCODE_FORMAT", BarcodeFormat.EAN_13.toString());
        }else if (barcode_type.toUpperCase().equals("ITF")) {
            intent.putExtra("ENCODE_FORMAT", BarcodeFormat.ITF.toString());
        }else if (barcode_type.toUpperCase().equals("MAXICODE")) {
            intent.putExtra("ENCODE_FORMAT", BarcodeFormat.MAXICODE.toString());
        }else if (barcode_type.toUpperCase().equals("PDF_417")) {
            intent.putExtra("ENCODE_FORMAT", BarcodeFormat.PDF_417.toString());
        }else if (barcode_type.toUpperCase().equals("QR_CODE")) {
            intent.putExtra("ENCODE_FORMAT", BarcodeFormat.QR_CODE.toString());
            // A QR code is square, so FIT_CENTER keeps the whole symbol visible inside the view.
            imgBarcode.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }else if (barcode_type.toUpperCase().equals("RSS_14")) {
            intent.putExtra("ENCODE_FORMAT", BarcodeFormat.RSS_14.toString());
        }else if (barcode_type.toUpperCase().equals("RSS_EXPANDED")) {
            intent.putExtra("ENCODE_FORMAT", BarcodeFormat.RSS_EXPANDED.toString());
        }else if (barcode_type.toUpperCase().equals("UPC_A")) {
            intent.putExtra("ENCODE_FORMAT", BarcodeFormat.UPC_A.toString());
        }else if (barcode_type.toUpperCase().equals("UPC_E")) {
            intent.putExtra("ENCODE_FORMAT", BarcodeFormat.UPC_E.toString());
        }else if (barcode_type.toUpperCase().equals("UPC_EAN_EXTENSION")) {
            intent.putExtra("ENCODE_FORMAT", BarcodeFormat.UPC_EAN_EXTENSION.toString());
        }else{
            // An unrecognised name such as "FOO" falls back to CODE_128, but the ImageView scale
            // type is not changed.
            intent.putExtra("ENCODE_FORMAT", BarcodeFormat.CODE_128.toString());
        }
        // The data is always sent as plain text and passed through unchanged, whichever format was
        // chosen.
        intent.putExtra("ENCODE_TYPE", "TEXT_TYPE");
        intent.putExtra("ENCODE_DATA", data);
        return intent;
    }
}
