/*
 * Keeps the data binding of one account row and hands the binding's root view to RecyclerView as
 * the item view. This lets the adapter rebind the same row to another account without inflating it
 * again.
 */
package app.profile.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ViewHsaContributionAccountBinding;

public final class HsaContributionAccountViewHolder extends RecyclerView.ViewHolder {
    public final ViewHsaContributionAccountBinding binding;

    public HsaContributionAccountViewHolder(ViewHsaContributionAccountBinding viewHsaContributionAccountBinding) {
        super(viewHsaContributionAccountBinding.getRoot());
        this.binding = viewHsaContributionAccountBinding;
    }
}
