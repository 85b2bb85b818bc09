/*
 * Turns raw touch events into pan and pinch zoom of a ZoomLinearLayout's child. onTouch first sets
 * the layout's mode and drag points from the action, then passes every event to the
 * ScaleGestureDetector. While the layout is dragging at scale 1 or more, or zooming, it then
 * clamps the translation and applies scale and translation to the child. All state lives in fields
 * of the shared layout instance.
 */
package app.extensions;

import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.zenrador.fismobile.util.ZoomLinearLayout;

import kotlin.jvm.internal.Intrinsics;

public final class ZoomTouchListener implements View.OnTouchListener {
    public final ScaleGestureDetector $scaleDetector;
    public final ZoomLinearLayout this$0;

    public ZoomTouchListener(ZoomLinearLayout zoomLinearLayout, ScaleGestureDetector scaleGestureDetector) {
        this.this$0 = zoomLinearLayout;
        this.$scaleDetector = scaleGestureDetector;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = ZoomLinearLayout.zoomId;
        ZoomLinearLayout zoomLinearLayout = this.this$0;
        Intrinsics.checkNotNullParameter(zoomLinearLayout, "this$0");
        ScaleGestureDetector scaleGestureDetector = this.$scaleDetector;
        Intrinsics.checkNotNullParameter(scaleGestureDetector, "$scaleDetector");
        Intrinsics.checkNotNullParameter(motionEvent, "motionEvent");
        // Masking with 255 drops the pointer index and leaves the plain action: 0 down, 1 up, 2
        // move, 5 extra pointer down, 6 pointer up.
        int action = motionEvent.getAction() & 255;
        if (action != 0) {
            if (action != 1) {
                if (action != 2) {
                    if (action != 5) {
                        if (action == 6) {
                            zoomLinearLayout.mode = ZoomLinearLayout.ZoomMode.DRAG;
                        }
                    } else {
                        zoomLinearLayout.mode = ZoomLinearLayout.ZoomMode.ZOOM;
                    }
                } else if (zoomLinearLayout.mode == ZoomLinearLayout.ZoomMode.DRAG) {
                    zoomLinearLayout.translateX = motionEvent.getX() - zoomLinearLayout.startX;
                    zoomLinearLayout.translateY = motionEvent.getY() - zoomLinearLayout.startY;
                }
            } else {
                zoomLinearLayout.mode = ZoomLinearLayout.ZoomMode.NONE;
                // Saved so the next drag continues from here instead of snapping back to the
                // centre.
                zoomLinearLayout.lastTranslateX = zoomLinearLayout.translateX;
                zoomLinearLayout.lastTranslateY = zoomLinearLayout.translateY;
            }
        } else if (zoomLinearLayout.scale > 1.0f) {
            zoomLinearLayout.mode = ZoomLinearLayout.ZoomMode.DRAG;
            // Storing the start point relative to the last translation lets a new drag resume the
            // old pan. For example, lastTranslateX 50 and a down at x 300 give startX 250, so a
            // move to x 320 yields translateX 70.
            zoomLinearLayout.startX = motionEvent.getX() - zoomLinearLayout.lastTranslateX;
            zoomLinearLayout.startY = motionEvent.getY() - zoomLinearLayout.lastTranslateY;
        }
        scaleGestureDetector.onTouchEvent(motionEvent);
        ZoomLinearLayout.ZoomMode zoomMode = zoomLinearLayout.mode;
        ZoomLinearLayout.ZoomMode zoomMode2 = ZoomLinearLayout.ZoomMode.DRAG;
        if (zoomMode == zoomMode2 && zoomLinearLayout.scale >= 1.0f || zoomMode == ZoomLinearLayout.ZoomMode.ZOOM) {
            // Stops the parent from intercepting later moves, so a scrolling container cannot take
            // over the pan or pinch.
            zoomLinearLayout.getParent().requestDisallowInterceptTouchEvent(true);
            // Clamp the translation so the scaled child never leaves the layout.
            float width = ((zoomLinearLayout.child().getWidth() - (zoomLinearLayout.child().getWidth() / zoomLinearLayout.scale)) / 2) * zoomLinearLayout.scale;
            float height = ((zoomLinearLayout.child().getHeight() - (zoomLinearLayout.child().getHeight() / zoomLinearLayout.scale)) / 2) * zoomLinearLayout.scale;
            // Each bound works out to size × (scale − 1) / 2. A 400-pixel-wide child at scale 2
            // gives (400 − 200) / 2 × 2 = 200, so translateX stays within −200..200, and at scale
            // 1 it is forced to 0.
            zoomLinearLayout.translateX = Math.min(Math.max(zoomLinearLayout.translateX, -width), width);
            zoomLinearLayout.translateY = Math.min(Math.max(zoomLinearLayout.translateY, -height), height);
            zoomLinearLayout.child().setScaleX(zoomLinearLayout.scale);
            zoomLinearLayout.child().setScaleY(zoomLinearLayout.scale);
            zoomLinearLayout.child().setTranslationX(zoomLinearLayout.translateX);
            zoomLinearLayout.child().setTranslationY(zoomLinearLayout.translateY);
        }
        // Consuming every event keeps the rest of the gesture coming to this listener.
        return true;
    }
}
