/*
 * Keeps a document row's data binding together with its root view, which becomes the holder's item
 * view for the adapter.
 */
package app.ui.forms;

import androidx.recyclerview.widget.RecyclerView;

import databinding.ViewFormsdocsItemBinding;

public final class DocumentViewHolder extends RecyclerView.ViewHolder {
    public final ViewFormsdocsItemBinding binding;

    public DocumentViewHolder(ViewFormsdocsItemBinding viewFormsdocsItemBinding) {
        super(viewFormsdocsItemBinding.getRoot());
        this.binding = viewFormsdocsItemBinding;
    }
}
