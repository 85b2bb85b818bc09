/*
 * Keeps the item binding and passes its root view to RecyclerView as the item view, so bind code
 * reaches child views through the binding field.
 */
package ui.accountactivity;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AccountActivityItemBinding;

/**
 * RecyclerView ViewHolder for account activity items.
 */
public final class ActivityViewHolder extends RecyclerView.ViewHolder
{
    public final AccountActivityItemBinding binding;

    public ActivityViewHolder(AccountActivityItemBinding binding)
    {
        super(binding.getRoot());
        this.binding = binding;
    }
}
