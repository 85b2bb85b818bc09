/*
 * Stand-in for the BlurView library view (eightbitlab.com.blurview), which no registry serves. It
 * is a plain FrameLayout: it blurs nothing. setupWith returns a facade whose setters only record
 * their values and return the facade, so the app's configuration chain runs unchanged.
 */
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout {

    private final BlurViewFacade facade = new BlurViewFacade();

    public BlurView(Context context) {
        super(context);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlurView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BlurViewFacade setupWith(ViewGroup rootView) {
        facade.rootView = rootView;
        return facade;
    }

    public BlurViewFacade setBlurEnabled(boolean enabled) {
        return facade.setBlurEnabled(enabled);
    }

    /** The configuration chain returned by setupWith. */
    public static class BlurViewFacade {
        ViewGroup rootView;
        Drawable frameClearDrawable;
        BlurAlgorithm algorithm;
        float radius;
        boolean autoUpdate = true;
        boolean fixedTransformationMatrix;
        boolean enabled = true;

        public BlurViewFacade setFrameClearDrawable(Drawable drawable) {
            this.frameClearDrawable = drawable;
            return this;
        }

        public BlurViewFacade setBlurAlgorithm(BlurAlgorithm algorithm) {
            this.algorithm = algorithm;
            return this;
        }

        public BlurViewFacade setBlurRadius(float radius) {
            this.radius = radius;
            return this;
        }

        public BlurViewFacade setBlurAutoUpdate(boolean enabled) {
            this.autoUpdate = enabled;
            return this;
        }

        public BlurViewFacade setHasFixedTransformationMatrix(boolean hasFixed) {
            this.fixedTransformationMatrix = hasFixed;
            return this;
        }

        public BlurViewFacade setBlurEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }
    }
}
