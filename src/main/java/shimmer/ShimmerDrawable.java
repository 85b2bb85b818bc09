/*
 * Paints an animated gradient band over its bounds, using the settings in the shimmer field. A
 * bounds change rebuilds the shader from the shimmer's colors and sizes and may start the
 * animator. Each animator update invalidates the drawable, and draw reads the animated fraction to
 * slide the gradient along one of four directions, tilted by shimmer.m degrees. Nothing is drawn
 * until shimmer is set and a shader has been built, so shimmer must be assigned before the first
 * non-empty bounds change, or updateShader must be called again afterwards.
 */
package shimmer;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import com.facebook.shimmer.Shimmer;

import m0.Interpolation;

public final class ShimmerDrawable extends Drawable {
    /**
     * Invalidating on every update makes the framework call draw again, which re-reads the
     * animator's fraction; this only happens once the listener has been added to the animator.
     */
    public final ValueAnimator.AnimatorUpdateListener updateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public final void onAnimationUpdate(ValueAnimator valueAnimator) {
            ShimmerDrawable.this.invalidateSelf();
        }
    };

    /**
     * May stay null; draw then uses fraction 0 and startAnimationIfReady does nothing.
     */
    public ValueAnimator animator;
    /**
     * A copy of the bounds moved to the origin; draw fills this rectangle and uses its size for
     * the tilt span and the center of rotation.
     */
    public final Rect bounds;
    public final Matrix matrix;
    public final Paint paint;

    /**
     * The shader is rebuilt before the animator is started, so the first animated frame already
     * has a gradient sized to the new bounds.
     */
    @Override
    public final void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
        int width = rect.width();
        int height = rect.height();
        this.bounds.set(0, 0, width, height);
        updateShader();
        startAnimationIfReady();
    }

    /**
     * An animator that has already started is left alone. It also needs shimmer.o to be true and a
     * callback to be attached, because without a callback invalidateSelf reaches no view.
     */
    public final void startAnimationIfReady() {
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator != null && !valueAnimator.isStarted()) {
            if (this.shimmer != null && this.shimmer.o && getCallback() != null) {
                this.animator.start();
            }
        }
    }

    /**
     * -1 and -3 are PixelFormat.OPAQUE and PixelFormat.TRANSLUCENT; translucent is reported only
     * when shimmer is set and shimmer.n or shimmer.p is true.
     */
    @Override
    public final int getOpacity() {
        return (this.shimmer == null || (!this.shimmer.n && !this.shimmer.p)) ? -1 : -3;
    }

    @Override
    public final void setAlpha(int i) {
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
    }

    /**
     * Returns without touching the paint when the bounds have zero width or height or shimmer is
     * null, so any earlier shader stays in place.
     */
    public final void updateShader() {
        Rect bounds2 = getBounds();
        int width = bounds2.width();
        int height = bounds2.height();
        if (width != 0 && height != 0) {
            Shimmer current = this.shimmer;
            if (current != null) {
                // Fixed sizes g and h win when positive; otherwise the size scales the bounds,
                // e.g. width 300 with shimmer.i 0.5 gives 150.
                int i = current.g > 0 ? this.shimmer.g : Math.round(((float) width) * this.shimmer.i);
                int i2 = this.shimmer.h > 0 ? this.shimmer.h : Math.round(((float) height) * this.shimmer.j);
                Shader shader;
                if (this.shimmer.f != 1) {
                    int i3 = this.shimmer.c;
                    // Directions 1 and 3 run the gradient vertically, the others horizontally.
                    boolean vertical = i3 == 1 || i3 == 3;
                    shader = new LinearGradient(0.0f, 0.0f, vertical ? 0.0f : (float) i, vertical ? (float) i2 : 0.0f, this.shimmer.b, this.shimmer.a, Shader.TileMode.CLAMP);
                } else {
                    // The radius is the larger side divided by sqrt 2, i.e. half the diagonal of a
                    // square with that side: for 200 by 100 it is about 141.4.
                    shader = new RadialGradient(((float) i) / 2.0f, ((float) i2) / 2.0f, (float) (((double) Math.max(i, i2)) / Math.sqrt(2.0d)), this.shimmer.b, this.shimmer.a, Shader.TileMode.CLAMP);
                }
                this.paint.setShader(shader);
            }
        }
    }

    public ShimmerDrawable() {
        Paint paint2 = new Paint();
        this.paint = paint2;
        this.bounds = new Rect();
        this.matrix = new Matrix();
        paint2.setAntiAlias(true);
    }

    @Override
    public final void draw(Canvas canvas) {
        float f = 0.0f;
        float f2 = 0.0f;
        if (this.shimmer != null && this.paint.getShader() != null) {
            // The travel span grows with the tilt: for bounds 100 by 50 and m of 20 degrees, tan
            // is about 0.364, so height is about 118.2 and width about 86.4. Here height drives
            // the horizontal offset and width the vertical one.
            float tan = (float) Math.tan(Math.toRadians((double) this.shimmer.m));
            float height = (((float) this.bounds.height()) * tan) + ((float) this.bounds.width());
            float width = (((float) this.bounds.width()) * tan) + ((float) this.bounds.height());
            ValueAnimator valueAnimator = this.animator;
            float animatedFraction = valueAnimator != null ? valueAnimator.getAnimatedFraction() : 0.0f;
            int i = this.shimmer.c;
            // f is the vertical and f2 the horizontal offset of the gradient.
            if (i == 1) {
                f = Interpolation.offset(width, -width, animatedFraction, -width);
            } else if (i == 2) {
                f2 = Interpolation.offset(-height, height, animatedFraction, height);
            } else if (i == 3) {
                f = Interpolation.offset(-width, width, animatedFraction, width);
            } else {
                f2 = Interpolation.offset(height, -height, animatedFraction, -height);
            }
            // The matrix is reused on every frame. Rotation about the center is set first and the
            // translation is applied after it, so the offset moves along the canvas axes rather
            // than the tilted ones.
            matrix.reset();
            matrix.setRotate(this.shimmer.m, ((float) this.bounds.width()) / 2.0f, ((float) this.bounds.height()) / 2.0f);
            matrix.postTranslate(f2, f);
            this.paint.getShader().setLocalMatrix(this.matrix);
            canvas.drawRect(this.bounds, this.paint);
        }
    }

    /**
     * Read on every draw and shader rebuild; assigning it does not rebuild the shader by itself.
     */
    public Shimmer shimmer;
}
