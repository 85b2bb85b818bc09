package app.opportunity;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import android.view.ViewGroup;

import app.databinding.InsuranceProviderItemBinding;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

import app.insurance.InsuranceViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds Pair rows built from the map passed to updateProviders, and shows each pair's first value as the row text.
 */
public final class InsuranceProviderAdapter extends RecyclerView.Adapter {
 public final InsuranceViewModel viewModel;
 public final ArrayList items;

 public InsuranceProviderAdapter(InsuranceViewModel insuranceProviderViewModel) {
  super();
  Intrinsics.checkNotNullParameter(insuranceProviderViewModel, "insuranceProviderViewModel");
  this.viewModel = insuranceProviderViewModel;
  this.items = new ArrayList();
 }

 public int getItemCount() {
  return this.items.size();
 }

 public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
  InsuranceProviderViewHolder viewHolder = (InsuranceProviderViewHolder)holder;
  Pair item = (Pair)this.items.get(position);
  viewHolder.binding.name.setText((CharSequence)item.getFirst());
  viewHolder.itemView.setOnClickListener(new InsuranceProviderClickListener(item, this, viewHolder));
 }

 public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
  Intrinsics.checkNotNullParameter(parent, "parent");
  InsuranceProviderItemBinding binding = InsuranceProviderItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
  Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               …      false\n            )");
  return new InsuranceProviderViewHolder(binding);
 }

 /**
  * The list is cleared first, so rows never pile up across calls. viewModel.noResults is set to true
  * exactly when the new list is empty.
  */
 public final void updateProviders(Map insuranceProviderMap) {
  this.items.clear();
  this.items.addAll((Collection)MapsKt.toList(insuranceProviderMap));
  this.viewModel.noResults.set(this.items.isEmpty());
  this.notifyDataSetChanged();
 }
}
