/*
 * Stand-in for CameraX's ImageProxy (androidx.camera:camera-core), which is served by no registry
 * this build reaches (not by Maven Central): one frame of the camera, handed to an
 * ImageAnalysis.Analyzer, which closes it when it is done with it. Only the members the app calls
 * are here; the stand-in camera (androidx.camera.lifecycle.ProcessCameraProvider) makes the frames.
 */
package androidx.camera.core;

import android.media.Image;

public interface ImageProxy extends AutoCloseable {

    /** The frame's picture. */
    Image getImage();

    /** How the frame was taken. */
    ImageInfo getImageInfo();

    /** Gives the frame back to the camera, which then takes the next one. */
    @Override
    void close();
}
