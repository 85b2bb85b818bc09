package app.filterdialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of a filter group: shows one filter item and writes what the user enters into its value.
 * hasFollow tells whether an input row follows, so the keyboard offers "next" instead of "done".
 */
public abstract class FilterItemViewHolder extends RecyclerView.ViewHolder {

    public FilterItemViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(FilterItem item, boolean hasFollow);
}
