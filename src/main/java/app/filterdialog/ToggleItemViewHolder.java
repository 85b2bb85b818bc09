package app.filterdialog;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the view of one filter group (its header and its items) in the filter dialog's list.
 */
public final class ToggleItemViewHolder extends RecyclerView.ViewHolder {
    public final ToggleItemHolder groupView;

    public ToggleItemViewHolder(ToggleItemHolder groupView) {
        super(groupView);
        this.groupView = groupView;
    }
}
