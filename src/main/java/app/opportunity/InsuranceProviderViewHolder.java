/*
 * Keeps the inflated row binding so InsuranceProviderAdapter can set its name text, and uses the
 * binding's root as the item view.
 */
package app.opportunity;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.InsuranceProviderItemBinding;

public final class InsuranceProviderViewHolder extends RecyclerView.ViewHolder {
 public final InsuranceProviderItemBinding binding;

 public InsuranceProviderViewHolder(InsuranceProviderItemBinding binding) {
  super(binding.getRoot());
  this.binding = binding;
 }
}
