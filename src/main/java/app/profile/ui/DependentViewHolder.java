/*
 * Holds the data binding for one dependent row so the adapter can set its dependent on each bind.
 */
package app.profile.ui;

import androidx.recyclerview.widget.RecyclerView;

import bindings.DependentItemBinding;

public final class DependentViewHolder extends RecyclerView.ViewHolder {
    public final DependentItemBinding binding;

    public DependentViewHolder(DependentItemBinding dependentItemBinding) {
        super(dependentItemBinding.getRoot());
        this.binding = dependentItemBinding;
    }
}
