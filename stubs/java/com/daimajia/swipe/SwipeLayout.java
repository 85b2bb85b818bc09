/*
 * Stand-in for the AndroidSwipeLayout library view (com.daimajia.swipe), which no registry serves.
 * It is a plain FrameLayout holding the row and its swipe-revealed actions: it does not swipe. The
 * app only inflates it (message rows); no member of it is called.
 */
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SwipeLayout extends FrameLayout {

    public SwipeLayout(Context context) {
        super(context);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
