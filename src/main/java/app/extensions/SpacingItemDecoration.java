/*
 * Gives every RecyclerView item the same fixed pixel offsets on all four sides, whatever its
 * position. The constructor takes them in top, right, bottom, left order.
 */
package app.extensions;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int bottom;
    public final int left;
    public final int right;
    public final int top;

    public SpacingItemDecoration(int top, int right, int bottom, int left) {
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.left = left;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // Offsets of neighbours add up: top 8 and bottom 8 leave a 16-pixel gap between
        // consecutive vertical items, and the first item still gets its own top.
        rect.top = this.top;
        rect.bottom = this.bottom;
        rect.left = this.left;
        rect.right = this.right;
    }
}
