/*
 * A LinearLayout whose first child can be pinch-zoomed and panned (the message screen's body).
 * The first touch installs the gesture handling (app.extensions.ZoomSetupListener); the touch
 * listener (ZoomTouchListener) keeps the drag state in the public fields below, and this layout,
 * as the ScaleGestureDetector's listener, keeps the scale between MIN_ZOOM and MAX_ZOOM.
 */
package com.zenrador.fismobile.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.LinearLayout;

public class ZoomLinearLayout extends LinearLayout implements ScaleGestureDetector.OnScaleGestureListener {

    /** What the current gesture does to the child. */
    public enum ZoomMode { NONE, DRAG, ZOOM }

    public static final float MIN_ZOOM = 1.0f;
    public static final float MAX_ZOOM = 4.0f;

    /** Read by the touch listener; no meaning of its own. */
    public static int zoomId = 0;

    public ZoomMode mode = ZoomMode.NONE;
    public float scale = 1.0f;
    public float lastScaleFactor = 0f;
    public float startX = 0f;
    public float startY = 0f;
    public float translateX = 0f;
    public float translateY = 0f;
    public float lastTranslateX = 0f;
    public float lastTranslateY = 0f;

    public ZoomLinearLayout(Context context) {
        super(context);
    }

    public ZoomLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZoomLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The view that is zoomed and panned: the first child. */
    public View child() {
        return getChildAt(0);
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        return true;
    }

    /** Multiplies the scale by the gesture's factor, kept within MIN_ZOOM..MAX_ZOOM. */
    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        float scaleFactor = detector.getScaleFactor();
        // A factor that turns direction (in after out or the reverse) starts a new step.
        if (lastScaleFactor == 0f || Math.signum(scaleFactor - 1f) == Math.signum(lastScaleFactor - 1f)) {
            scale = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, scale * scaleFactor));
            lastScaleFactor = scaleFactor;
        } else {
            lastScaleFactor = 0f;
        }
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
    }
}
