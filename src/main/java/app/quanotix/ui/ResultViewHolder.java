/*
 * Holds the data binding of one search result row so the adapter can set its name text on each
 * bind.
 */
package app.quanotix.ui;

import androidx.recyclerview.widget.RecyclerView;

import bindings.FindCareResultItemBinding;

public final class ResultViewHolder extends RecyclerView.ViewHolder {
    public final FindCareResultItemBinding binding;

    public ResultViewHolder(FindCareResultItemBinding quanoTixResultItemBinding) {
        super(quanoTixResultItemBinding.getRoot());
        this.binding = quanoTixResultItemBinding;
    }
}
