/*
 * Shows each Opportunity in the opportunities list through an OpportunityRowFragment holder
 * inflated from view_opportunity_item. Every row is bound with the same displayMode. The view
 * model and context given at construction are passed to each holder.
 */
package app.opportunity;

import android.content.Context;
import android.view.LayoutInflater;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.OpportunityItemBinding;

import com.zenrador.fismobile.repository.model.opportunity.Opportunity;
import com.flex.fismobile.R;

import kotlin.collections.CollectionsKt;

import java.util.List;

import app.notificationcenter.NotificationCenterViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class OpportunityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
 public final NotificationCenterViewModel viewModel;
 public final int displayMode;
 public final Context context;
 /**
  * Starts empty, so no rows show until this field is replaced; getItemCount and onBindViewHolder
  * read it afresh on each call.
  */
 public List<Opportunity> opportunities;

 public OpportunityAdapter(NotificationCenterViewModel opportunityViewModel, int displayMode, Context context) {
  super();
  Intrinsics.checkNotNullParameter(opportunityViewModel, "opportunityViewModel");
  this.viewModel = opportunityViewModel;
  this.displayMode = displayMode;
  this.context = context;
  this.opportunities = CollectionsKt.emptyList();
 }

 @Override
 public int getItemCount() {
  return this.opportunities.size();
 }

 @Override
 public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
  // The holders created in onCreateViewHolder are always OpportunityRowFragment, so this cast holds.
  OpportunityRowFragment fragment = (OpportunityRowFragment)holder;
  Opportunity opportunity = this.opportunities.get(position);
  fragment.bind(opportunity, this.displayMode);
 }

 @Override
 public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
  Intrinsics.checkNotNullParameter(parent, "parent");
  LayoutInflater inflater = LayoutInflater.from(parent.getContext());
  OpportunityItemBinding binding = (OpportunityItemBinding)DataBindingUtil.inflate(inflater, R.layout.view_opportunity_item, parent, false);
  Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            Lay\u2026, parent, false\n        )");
  return new OpportunityRowFragment(binding, this.viewModel, this.context);
 }
}
