/*
 * Adds vertical gaps between RecyclerView items. Every item gets the configured spacing below it,
 * the first adapter position also gets it above, and the left and right offsets are zero.
 */
package app.extensions;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class VerticalSpacingDecoration extends RecyclerView.ItemDecoration {
    /**
     * The gap in pixels, since RecyclerView item offsets are measured in pixels.
     */
    public final int spacing;

    public VerticalSpacingDecoration(int i) {
        this.spacing = i;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // Only bottom offsets are applied between neighbours, so two adjacent items are separated
        // by exactly one spacing and not two.
        rect.bottom = this.spacing;
        rect.left = 0;
        rect.right = 0;
        // A view with no holder, or one whose adapter position is -1, gets no top gap.
        RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(view);
        // Only the first item gets spacing above it
        if ((holder != null ? holder.getAdapterPosition() : -1) == 0) {
            rect.top = this.spacing;
        } else {
            rect.top = 0;
        }
    }
}
