/*
 * Stand-in for CameraX's ImageAnalysis (androidx.camera:camera-core), which is served by no
 * registry this build reaches (not by Maven Central): the use case that hands the camera's frames
 * to an analyzer on the executor it was set with. Only the members the app calls are here, and
 * deliver, through which the stand-in camera (androidx.camera.lifecycle.ProcessCameraProvider)
 * hands over a frame.
 */
package androidx.camera.core;

import java.util.concurrent.Executor;

public final class ImageAnalysis {

    /** Looks at each frame and closes it when done. */
    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    public static final class Builder {
        public ImageAnalysis build() {
            return new ImageAnalysis();
        }
    }

    private Executor executor;

    private Analyzer analyzer;

    private ImageAnalysis() {
    }

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    /** The camera's frame goes to the analyzer; with none set, it is given back at once. */
    public void deliver(ImageProxy frame) {
        final Analyzer analyzer = this.analyzer;
        if (analyzer == null) {
            frame.close();
            return;
        }
        executor.execute(() -> analyzer.analyze(frame));
    }
}
