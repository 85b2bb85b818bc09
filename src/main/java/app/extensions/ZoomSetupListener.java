/*
 * Defers building the zoom handling until the layout is first touched. That touch swaps in a
 * ZoomTouchListener with a new ScaleGestureDetector whose listener is the layout itself. It
 * returns false, so the triggering event is not consumed here.
 */
package app.extensions;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.zenrador.fismobile.util.ZoomLinearLayout;

import kotlin.jvm.internal.Intrinsics;

public final class ZoomSetupListener implements View.OnTouchListener {
    public final Context $context;
    public final ZoomLinearLayout this$0;

    public ZoomSetupListener(ZoomLinearLayout zoomLinearLayout, Context context) {
        this.this$0 = zoomLinearLayout;
        this.$context = context;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        ZoomLinearLayout zoomLinearLayout = this.this$0;
        // Throws NullPointerException when the layout reference is null.
        zoomLinearLayout.getClass();
        Context context = this.$context;
        Intrinsics.checkNotNull(context);
        zoomLinearLayout.setOnTouchListener(new ZoomTouchListener(zoomLinearLayout, new ScaleGestureDetector(context, zoomLinearLayout)));
        return false;
    }
}
