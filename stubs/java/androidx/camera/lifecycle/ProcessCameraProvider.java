/*
 * Stand-in for CameraX's ProcessCameraProvider (androidx.camera:camera-lifecycle), which is served
 * by no registry this build reaches (not by Maven Central). A camera is a device: this provider has
 * no camera behind it and never delivers a frame. getInstance completes at once with the one
 * provider of the process, as the real one does once CameraX has started; binding a camera to a
 * lifecycle fails as the real provider's does on a device with no camera. Only the members the
 * app calls are here.
 */
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.CameraSelector;
import androidx.lifecycle.LifecycleOwner;

import androidx.concurrent.futures.ResolvableFuture;

import com.google.common.util.concurrent.ListenableFuture;

public final class ProcessCameraProvider {

    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    private ProcessCameraProvider() {
    }

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        ResolvableFuture<ProcessCameraProvider> future = ResolvableFuture.create();
        future.set(INSTANCE);
        return future;
    }

    /** Unbinds every camera bound; none ever is. */
    public void unbindAll() {
    }

    /** The real provider binds the camera that the selector picks; this device has none. */
    public void bindToLifecycle(LifecycleOwner lifecycleOwner, CameraSelector cameraSelector) {
        throw new IllegalArgumentException("No available camera can be found");
    }
}
