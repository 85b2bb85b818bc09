package app.opportunity;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import accounts.details.ProviderClickListener;

import app.databinding.InsuranceProviderItemBinding;

import kotlin.Pair;

import hf.MapExtensions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;

import k6.InsuranceProviderViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds Pair rows built from the map passed to y, and shows each pair's h value as the row text.
 */
public final class InsuranceProviderAdapter extends RecyclerView.Adapter {
 public final InsuranceProviderViewModel viewModel;
 public final ArrayList items;

 public InsuranceProviderAdapter(InsuranceProviderViewModel insuranceProviderViewModel) {
  super();
  Intrinsics.f(insuranceProviderViewModel, "insuranceProviderViewModel");
  this.viewModel = insuranceProviderViewModel;
  this.items = new ArrayList();
 }

 public int g() {
  return this.items.size();
 }

 public void q(RecyclerView.ViewHolder holder, int position) {
  InsuranceProviderViewHolder viewHolder = (InsuranceProviderViewHolder)holder;
  Pair item = (Pair)this.items.get(position);
  viewHolder.binding.B.setText((CharSequence)item.h);
  viewHolder.a.setOnClickListener(new ProviderClickListener(6, item, this, viewHolder));
 }

 public RecyclerView.ViewHolder r(RecyclerView parent, int viewType) {
  Intrinsics.f(parent, "parent");
  InsuranceProviderItemBinding binding = InsuranceProviderItemBinding.D(LayoutInflater.from(parent.getContext()), parent);
  Intrinsics.e(binding, "inflate(\n               …      false\n            )");
  return new InsuranceProviderViewHolder(binding);
 }

 /**
  * The list is cleared first, so rows never pile up across calls. viewModel.v is set to true
  * exactly when the new list is empty.
  */
 public final void y(LinkedHashMap insuranceProviderMap) {
  this.items.clear();
  this.items.addAll((Collection)MapExtensions.Q(insuranceProviderMap));
  this.viewModel.v.set(this.items.isEmpty());
  this.j();
 }
}
