package app.ui;

import android.media.Image;

import callbacks.ActionDispatcher;

import camera.CameraFrame;

import com.zenrador.fismobile.fragment.ila.ProductsScanBarCodeFragment;
import com.google.mlkit.vision.barcode.internal.BarcodeScannerImpl;

import kotlin.jvm.internal.Intrinsics;

import logging.AppLogger;

import app.encoders.ResultUtils;

import tasks.OnFailureListener;
import tasks.Task;

import vision.InputImage;

/**
 * Feeds camera frames to the bar code scanner and logs scanner failures.
 */
public final class BarCodeAnalyzer implements androidx.camera.core.e_2.a_2, OnFailureListener {

    public final ProductsScanBarCodeFragment fragment;

    public BarCodeAnalyzer(ProductsScanBarCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void c(CameraFrame image) {
        int i = ProductsScanBarCodeFragment.CLASS_INIT;
        ProductsScanBarCodeFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        BarcodeScannerImpl scanner = ResultUtils.getBarcodeScanner();
        Image mediaImage = image.getImage();
        // A frame without an image is not scanned.
        if (mediaImage != null) {
            // The rotation is passed along so the scanner reads the frame upright.
            Task task = scanner.m(InputImage.fromMediaImage(mediaImage, image.imageInfo.getRotationDegrees()));
            task.addOnSuccessListener(new ActionDispatcher(18, this$0));
            // A new analyzer for the same fragment serves as the failure listener, which is why
            // onFailure exists.
            task.addOnFailureListener(new BarCodeAnalyzer(this$0));
            // The complete listener gets the frame and runs after success or failure alike.
            task.addOnCompleteListener(new ActionDispatcher(19, image));
        }
    }

    @Override
    public final void onFailure(Exception exception) {
        int i = ProductsScanBarCodeFragment.CLASS_INIT;
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        Intrinsics.checkNotNullParameter(exception, "it");

        String message = exception.getMessage();
        // A null message is logged as an empty string.
        AppLogger.error(this.fragment, message == null ? "" : message);
    }
}
