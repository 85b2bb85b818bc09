/*
 * Stand-in for ML Kit's BarcodeScanning (com.google.mlkit:barcode-scanning), which is served by no
 * registry this build reaches (not by Maven Central). Its scanner hands the picture's luminance
 * (the Y plane of a YUV_420_888 camera frame, read as the frame comes, unturned) to ZXing
 * (com.google.zxing:core, on Maven Central) on a thread of its own, as ML Kit scans off the main
 * thread, and answers with the codes ZXing decodes, or none. Only the member the app calls is here.
 */
package com.google.mlkit.vision.barcode;

import android.media.Image;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class BarcodeScanning {

    private static final Executor SCANNING = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "barcode-scanning");
        thread.setDaemon(true);
        return thread;
    });

    private static final BarcodeScanner CLIENT = image -> Tasks.call(SCANNING, () -> {
        Image frame = image.getMediaImage();
        Image.Plane plane = frame.getPlanes()[0];
        ByteBuffer buffer = plane.getBuffer();
        byte[] luminance = new byte[buffer.remaining()];
        buffer.get(luminance);
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(luminance, plane.getRowStride(),
                frame.getHeight(), 0, 0, frame.getWidth(), frame.getHeight(), false);
        List<Barcode> codes = new ArrayList<>();
        try {
            for (Result result : new GenericMultipleBarcodeReader(new MultiFormatReader())
                    .decodeMultiple(new BinaryBitmap(new HybridBinarizer(source)))) {
                codes.add(new Barcode(result.getText()));
            }
        } catch (NotFoundException e) {
            // The picture holds no bar code.
        }
        return codes;
    });

    private BarcodeScanning() {
    }

    public static BarcodeScanner getClient() {
        return CLIENT;
    }
}
