/*
 * Wraps a FragmentMessagesBinding in a RecyclerView view holder and keeps the binding in a public
 * field so the adapter can reach the bound views.
 */
package accounts.details;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FragmentMessagesBinding;

public final class AccountViewHolder2 extends RecyclerView.ViewHolder {
    public final FragmentMessagesBinding binding;

    public AccountViewHolder2(@NonNull FragmentMessagesBinding binding) {
        super(binding.k);
        this.binding = binding;
    }
}
