package app.eligibility;

import androidx.annotation.NonNull;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import callbacks.ScanDispatcher;
import logging.AppLogger;

import com.zenrador.fismobile.fragment.eligibility.CheckEligibilityFragment;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.common.InputImage;

/**
 * Scans camera frames for barcodes for a {@link CheckEligibilityFragment}.
 *
 * <p>Each frame that holds an image is passed to the barcode scanner. The result goes to
 * a callback holding the fragment, a failure shows its message on the fragment, and a
 * completion callback receives the frame.</p>
 */
public final class EligibilityBarcodeAnalyzer implements ImageAnalysis.Analyzer, OnFailureListener {
    @NonNull
    public final CheckEligibilityFragment fragment;

    public EligibilityBarcodeAnalyzer(@NonNull final CheckEligibilityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void analyze(@NonNull final ImageProxy proxy) {
        final var fragment = this.fragment;
        final var scanner = BarcodeScanning.getClient();
        final var mediaImage = proxy.getImage();
        // Frames without an image are skipped, and no listeners are attached to them.
        if (mediaImage != null) {
            final int rotationDegrees = proxy.getImageInfo().getRotationDegrees();
            final var image = InputImage.fromMediaImage(mediaImage, rotationDegrees);
            final var result = scanner.process(image);
            result.addOnSuccessListener(new ScanDispatcher(14, fragment));
            // A new analyzer for the same fragment handles the failure through onFailure below.
            result.addOnFailureListener(new EligibilityBarcodeAnalyzer(fragment));
            // The completion listener gets the frame and runs after either success or failure.
            result.addOnCompleteListener(new ScanDispatcher(15, proxy));
        }
    }

    @Override
    public final void onFailure(@NonNull final Exception e) {
        final var fragment = this.fragment;
        String message = e.getMessage();
        // AppLogger.error gets an empty string when the exception has no message.
        if (message == null) {
            message = "";
        }
        AppLogger.error(fragment, message);
    }
}
