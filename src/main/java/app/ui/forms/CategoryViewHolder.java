/*
 * Keeps a category row's data binding next to the root view it hands to RecyclerView, so the
 * adapter can set row data through it.
 */
package app.ui.forms;

import androidx.recyclerview.widget.RecyclerView;

import databinding.ViewFormscatagoryItemBinding;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public final ViewFormscatagoryItemBinding binding;

    public CategoryViewHolder(ViewFormscatagoryItemBinding viewFormscatagoryItemBinding) {
        super(viewFormscatagoryItemBinding.getRoot());
        this.binding = viewFormscatagoryItemBinding;
    }
}
