/*
 * Draws a divider drawable, loaded once in the constructor, at the right edge of each RecyclerView
 * child except the last. The divider spans the list's vertical drawing area. Reusing the bounds
 * Rect avoids an allocation per child on every draw.
 */
package app.extensions;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.flex.fismobile.R;

import kotlin.math.MathKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

public final class DividerItemDecoration extends RecyclerView.ItemDecoration {
    public final Rect bounds;
    public final Drawable divider;

    public DividerItemDecoration(Context context) {
        this.divider = ContextCompat.getDrawable(context, R.drawable.horizontal_divider_black);
        this.bounds = new Rect();
    }

    // Draws the divider along the right edge of every child but the last.
    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public final void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        int top;
        int bottom;
        Intrinsics.checkNotNullParameter(canvas, "c");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        Drawable drawable = this.divider;
        // If the drawable could not be loaded, nothing is drawn.
        if (drawable == null) {
            return;
        }
        // Saving and restoring keeps the clip set below from affecting later drawing on the same
        // canvas.
        canvas.save();
        // With clip-to-padding on, the divider runs only between the top and bottom padding and is
        // clipped to the padded box. Otherwise it spans the full height.
        if (recyclerView.getClipToPadding()) {
            top = recyclerView.getPaddingTop();
            bottom = recyclerView.getHeight() - recyclerView.getPaddingBottom();
            canvas.clipRect(recyclerView.getPaddingLeft(), top, recyclerView.getWidth() - recyclerView.getPaddingRight(), bottom);
        } else {
            bottom = recyclerView.getHeight();
            top = 0;
        }
        for (int i = 0; i < recyclerView.getChildCount() - 1; i++) {
            View childAt = recyclerView.getChildAt(i);
            // Throws when the list has no layout manager.
            Intrinsics.checkNotNull(recyclerView.getLayoutManager());
            Rect rect = this.bounds;
            recyclerView.getDecoratedBoundsWithMargins(childAt, rect);
            // Adding the rounded translation makes the divider move with a translated item. For
            // example, rect.right 300 and translationX 2.4 give right 302, so a 2-pixel-wide
            // drawable spans 300 to 302.
            int right = MathKt.roundToInt(childAt.getTranslationX()) + rect.right;
            drawable.setBounds(right - drawable.getIntrinsicWidth(), top, right, bottom);
            drawable.draw(canvas);
        }
        canvas.restore();
    }
}
