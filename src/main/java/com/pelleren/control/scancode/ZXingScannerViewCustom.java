package com.pelleren.control.scancode;

import android.content.Context;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.Map;

import me.dm7.barcodescanner.core.BarcodeScannerView;

/**
 * Camera scanner view (on dm7's BarcodeScannerView: camera preview plus view finder) that decodes
 * every ZXing format from the preview frames, within the view finder's frame. The first code found
 * goes to the ResultHandler on the main thread and the preview stops; until then each frame that
 * holds no code asks for the next one.
 */
public class ZXingScannerViewCustom extends BarcodeScannerView {

    public interface ResultHandler {
        void handleResult(Result result);
    }

    private final MultiFormatReader reader = new MultiFormatReader();
    private ResultHandler resultHandler;

    public ZXingScannerViewCustom(Context context) {
        super(context);
        initReader();
    }

    public ZXingScannerViewCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
        initReader();
    }

    private void initReader() {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        reader.setHints(hints);
    }

    public void setResultHandler(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (resultHandler == null) {
            return;
        }
        try {
            Camera.Size size = camera.getParameters().getPreviewSize();
            int width = size.width;
            int height = size.height;
            // The frame comes in the sensor's orientation; turn it like the screen.
            if (getRotationCount() % 2 == 1) {
                int swap = width;
                width = height;
                height = swap;
            }
            data = getRotatedData(data, camera);

            Result result = decode(data, width, height);
            if (result != null) {
                final Result found = result;
                final ResultHandler handler = resultHandler;
                stopCameraPreview();
                new Handler(Looper.getMainLooper()).post(() -> handler.handleResult(found));
            } else {
                camera.setOneShotPreviewCallback(this);
            }
        } catch (RuntimeException e) {
            // The camera was released while the frame was in flight; nothing left to scan.
        }
    }

    /**
     * Looks for a code in the view finder's part of the frame, as printed and then with light and
     * dark swapped. Returns null when there is none.
     */
    private Result decode(byte[] data, int width, int height) {
        Rect frame = getFramingRectInPreview(width, height);
        if (frame == null) {
            return null;
        }
        LuminanceSource source = new PlanarYUVLuminanceSource(data, width, height,
                frame.left, frame.top, frame.width(), frame.height(), false);
        try {
            return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException e) {
            try {
                return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source.invert())));
            } catch (ReaderException inverted) {
                return null;
            }
        } finally {
            reader.reset();
        }
    }
}
