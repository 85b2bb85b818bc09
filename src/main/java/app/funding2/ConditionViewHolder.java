/*
 * Holds one inflated condition-row binding, whose root becomes the holder's itemView, plus a
 * back-reference to the adapter that the row's checkbox listener uses to reach the view model's
 * selection field.
 */
package app.funding2;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ViewConditionItemBinding;

public final class ConditionViewHolder extends RecyclerView.ViewHolder {
    public final VendorConditionAdapter adapter;
    public final ViewConditionItemBinding binding;

    public ConditionViewHolder(ViewConditionItemBinding viewConditionItemBinding, VendorConditionAdapter vendorConditionAdapter) {
        super(viewConditionItemBinding.getRoot());
        this.binding = viewConditionItemBinding;
        this.adapter = vendorConditionAdapter;
    }
}
