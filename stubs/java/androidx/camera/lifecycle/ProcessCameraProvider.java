/*
 * Stand-in for CameraX's ProcessCameraProvider (androidx.camera:camera-lifecycle), which is served
 * by no registry this build reaches (not by Maven Central). A camera is a device: this phone's back
 * camera films the image file that the system property "standin.camera.image" names, and with the
 * property unset the phone has no camera, so binding one fails as the real provider's does on such
 * a device. getInstance completes at once with the one provider of the process, as the real one
 * does once CameraX has started. A bound ImageAnalysis gets, while its lifecycle is started, the
 * image as YUV_420_888 frames (the Y plane its luminance, the colour planes grey), one at a time:
 * the next comes 100 ms after the analyzer has closed the last, until unbindAll or the lifecycle's
 * end. Only the members the app calls are here.
 */
package androidx.camera.lifecycle;

import android.content.Context;
import android.graphics.ImageFormat;
import android.media.Image;
import android.os.Handler;
import android.os.Looper;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import androidx.concurrent.futures.ResolvableFuture;

import com.google.common.util.concurrent.ListenableFuture;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

public final class ProcessCameraProvider {

    /** The setting naming the image file the camera films; unset, the phone has no camera. */
    public static final String IMAGE_SETTING = "standin.camera.image";

    private static final long FRAME_INTERVAL_MS = 100;

    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    private final Handler handler = new Handler(Looper.getMainLooper());

    private final List<Binding> bindings = new ArrayList<>();

    private ProcessCameraProvider() {
    }

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        ResolvableFuture<ProcessCameraProvider> future = ResolvableFuture.create();
        future.set(INSTANCE);
        return future;
    }

    /** Stops every use case bound: no frame follows. */
    public void unbindAll() {
        for (Binding binding : new ArrayList<>(bindings)) {
            binding.stop();
        }
    }

    /** Binds the camera that the selector picks (the back camera, the phone's only one) to the use cases. */
    public void bindToLifecycle(LifecycleOwner lifecycleOwner, CameraSelector cameraSelector, ImageAnalysis... useCases) {
        String path = System.getProperty(IMAGE_SETTING);
        if (path == null) {
            throw new IllegalArgumentException("No available camera can be found");
        }
        BufferedImage picture;
        try {
            picture = ImageIO.read(new File(path));
        } catch (IOException e) {
            throw new IllegalStateException("The camera can't be opened: " + e);
        }
        if (picture == null) {
            throw new IllegalStateException("The camera can't be opened: " + path + " holds no image");
        }
        int width = picture.getWidth();
        int height = picture.getHeight();
        byte[] luminance = new byte[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int rgb = picture.getRGB(x, y);
                int r = (rgb >> 16) & 0xff, g = (rgb >> 8) & 0xff, b = rgb & 0xff;
                luminance[y * width + x] = (byte) ((299 * r + 587 * g + 114 * b) / 1000);
            }
        }
        for (ImageAnalysis useCase : useCases) {
            new Binding(lifecycleOwner, useCase, width, height, luminance).next();
        }
    }

    /** One use case bound to the camera, fed while its lifecycle is started. */
    private final class Binding implements LifecycleEventObserver {
        private final LifecycleOwner owner;
        private final ImageAnalysis useCase;
        private final int width;
        private final int height;
        private final byte[] luminance;
        private boolean stopped;

        Binding(LifecycleOwner owner, ImageAnalysis useCase, int width, int height, byte[] luminance) {
            this.owner = owner;
            this.useCase = useCase;
            this.width = width;
            this.height = height;
            this.luminance = luminance;
            bindings.add(this);
            owner.getLifecycle().addObserver(this);
        }

        void next() {
            if (stopped) {
                return;
            }
            if (!owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                handler.postDelayed(this::next, FRAME_INTERVAL_MS);
                return;
            }
            useCase.deliver(new Frame(this));
        }

        void frameClosed() {
            handler.postDelayed(this::next, FRAME_INTERVAL_MS);
        }

        void stop() {
            stopped = true;
            bindings.remove(this);
            owner.getLifecycle().removeObserver(this);
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                stop();
            }
        }
    }

    /** A frame of the camera, upright as filmed. */
    private static final class Frame implements ImageProxy, ImageInfo {
        private final Binding binding;
        private final FrameImage image;
        private boolean closed;

        Frame(Binding binding) {
            this.binding = binding;
            this.image = new FrameImage(binding.width, binding.height, binding.luminance);
        }

        @Override
        public Image getImage() {
            return image;
        }

        @Override
        public ImageInfo getImageInfo() {
            return this;
        }

        @Override
        public int getRotationDegrees() {
            return 0;
        }

        @Override
        public void close() {
            if (closed) {
                return;
            }
            closed = true;
            image.close();
            binding.frameClosed();
        }
    }

    /** The frame's picture in YUV_420_888: full-size Y plane, half-size grey U and V planes. */
    private static final class FrameImage extends Image {
        private final int width;
        private final int height;
        private final Plane[] planes;
        private final long timestamp = System.nanoTime();

        FrameImage(int width, int height, byte[] luminance) {
            this.width = width;
            this.height = height;
            int chromaWidth = (width + 1) / 2;
            byte[] grey = new byte[chromaWidth * ((height + 1) / 2)];
            Arrays.fill(grey, (byte) 128);
            this.planes = new Plane[]{new FramePlane(luminance, width), new FramePlane(grey, chromaWidth), new FramePlane(grey, chromaWidth)};
            mIsImageValid = true;
        }

        @Override
        public int getFormat() {
            return ImageFormat.YUV_420_888;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public long getTimestamp() {
            return timestamp;
        }

        public int getTransform() {
            return 0;
        }

        public int getScalingMode() {
            return 0;
        }

        @Override
        public Plane[] getPlanes() {
            throwISEIfImageIsInvalid();
            return planes;
        }

        @Override
        public void close() {
            mIsImageValid = false;
        }
    }

    private static final class FramePlane extends Image.Plane {
        private final byte[] bytes;
        private final int rowStride;

        FramePlane(byte[] bytes, int rowStride) {
            this.bytes = bytes;
            this.rowStride = rowStride;
        }

        @Override
        public int getRowStride() {
            return rowStride;
        }

        @Override
        public int getPixelStride() {
            return 1;
        }

        @Override
        public ByteBuffer getBuffer() {
            return ByteBuffer.wrap(bytes).asReadOnlyBuffer();
        }
    }
}
