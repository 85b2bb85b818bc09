/*
 * Stand-in for ML Kit's BarcodeScanner (com.google.mlkit:barcode-scanning), which is served by no
 * registry this build reaches (not by Maven Central): looks for bar codes in a picture. Only the
 * members the app calls are here; BarcodeScanning.getClient gives one.
 */
package com.google.mlkit.vision.barcode;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;

import java.util.List;

public interface BarcodeScanner {

    /** The bar codes the picture holds, none if it holds none. */
    Task<List<Barcode>> process(InputImage image);

    /** Lets the scanner go; the stand-in holds nothing that needs letting go. */
    default void close() {
    }
}
