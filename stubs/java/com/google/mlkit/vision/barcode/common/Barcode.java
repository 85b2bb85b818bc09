/*
 * Stand-in for ML Kit's Barcode (com.google.mlkit:barcode-scanning), which is served by no registry
 * this build reaches (not by Maven Central): one bar code found in a picture. Only the member the
 * app calls is here; the stand-in scanner (BarcodeScanning) makes them.
 */
package com.google.mlkit.vision.barcode.common;

public final class Barcode {

    private final String rawValue;

    public Barcode(String rawValue) {
        this.rawValue = rawValue;
    }

    /** The code as it is encoded. */
    public String getRawValue() {
        return rawValue;
    }
}
