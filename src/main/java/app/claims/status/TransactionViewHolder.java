/*
 * Wraps a transaction row's data binding so that TransactionListAdapter can set the row's
 * variables on each bind.
 */
package app.claims.status;

import androidx.recyclerview.widget.RecyclerView;

import databinding.TransactionItemBinding;

public final class TransactionViewHolder extends RecyclerView.ViewHolder {

    public final TransactionItemBinding binding;

    public TransactionViewHolder(TransactionItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
