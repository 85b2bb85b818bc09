/*
 * Runs each camera frame through an ML Kit barcode scanner and sends the result back to the scan
 * fragment that owns this analyzer. analyze creates a new scanner for every frame and attaches
 * four listeners to the scan task: a success dispatcher, a failure handler, a completion
 * dispatcher given the frame, and a completion step that closes the scanner. The same class serves
 * as both the frame analyzer and the failure listener, and each instance is bound to one fragment.
 */
package app.ui;

import android.media.Image;

import callbacks.ScanDispatcher;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import com.zenrador.fismobile.fragment.ila.ProductsScanBarCodeFragment;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScanning;

import kotlin.jvm.internal.Intrinsics;

import logging.AppLogger;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

import com.google.mlkit.vision.common.InputImage;

public final class BarCodeAnalyzer implements ImageAnalysis.Analyzer, OnFailureListener {

    public final ProductsScanBarCodeFragment fragment;

    public BarCodeAnalyzer(ProductsScanBarCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void analyze(ImageProxy image) {
        ProductsScanBarCodeFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        BarcodeScanner scanner = BarcodeScanning.getClient();
        Image mediaImage = image.getImage();
        // With no underlying media image there is nothing to scan, so the scanner and the frame
        // are closed at once; CameraX delivers no more frames to this analyzer until the proxy is
        // closed.
        if (mediaImage != null) {
            Task task = scanner.process(InputImage.fromMediaImage(mediaImage, image.getImageInfo().getRotationDegrees()));
            task.addOnSuccessListener(new ScanDispatcher(18, this$0));
            task.addOnFailureListener(new BarCodeAnalyzer(this$0));
            task.addOnCompleteListener(new ScanDispatcher(19, image));
            // Closing runs only after the task completes, whether it succeeded or failed, so the
            // scanner outlives the asynchronous processing.
            task.addOnCompleteListener(t -> scanner.close());
        } else {
            scanner.close();
            image.close();
        }
    }

    @Override
    public final void onFailure(Exception exception) {
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        Intrinsics.checkNotNullParameter(exception, "it");

        String message = exception.getMessage();
        // A null exception message is logged as an empty string.
        AppLogger.error(this.fragment, message == null ? "" : message);
    }
}
