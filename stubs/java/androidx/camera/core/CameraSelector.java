/*
 * Stand-in for CameraX's CameraSelector (androidx.camera:camera-core), which is served by no
 * registry this build reaches (not by Maven Central): which camera of the device to use. Only the
 * member the app calls is here.
 */
package androidx.camera.core;

public final class CameraSelector {

    /** The camera whose lens faces away from the screen. */
    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector();

    private CameraSelector() {
    }
}
