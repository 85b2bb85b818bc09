/*
 * Stand-in for CameraX's ImageInfo (androidx.camera:camera-core), which is served by no registry
 * this build reaches (not by Maven Central): what is known of how a frame was taken. Only the
 * member the app calls is here.
 */
package androidx.camera.core;

public interface ImageInfo {

    /** The clockwise turn, in degrees, that shows the frame upright. */
    int getRotationDegrees();
}
