/*
 * Stand-in for ML Kit's InputImage (com.google.mlkit:vision-common, a dependency of
 * com.google.mlkit:barcode-scanning), which is served by no registry this build reaches (not by
 * Maven Central): a picture to look for bar codes in. Only the members the app calls are here, and
 * the two the stand-in scanner (BarcodeScanning) reads.
 */
package com.google.mlkit.vision.common;

import android.media.Image;

public final class InputImage {

    private final Image mediaImage;

    private final int rotationDegrees;

    private InputImage(Image mediaImage, int rotationDegrees) {
        this.mediaImage = mediaImage;
        this.rotationDegrees = rotationDegrees;
    }

    /** A camera frame, and the clockwise turn in degrees that shows it upright. */
    public static InputImage fromMediaImage(Image image, int rotationDegrees) {
        return new InputImage(image, rotationDegrees);
    }

    public Image getMediaImage() {
        return mediaImage;
    }

    public int getRotationDegrees() {
        return rotationDegrees;
    }
}
