package app.opportunity;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.OpportunityItemBinding;

import com.zenrador.fismobile.repository.model.opportunity.Opportunity;
import com.flex.fismobile.R;

import kotlin.collections.EmptyList;

import java.util.List;

import n6.NotificationCenterViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every row uses the displayMode given at construction. The list starts empty until the
 * opportunities field is assigned.
 */
public final class OpportunityAdapter extends RecyclerView.Adapter {
 public final NotificationCenterViewModel viewModel;
 public final int displayMode;
 public final Context context;
 public List<Opportunity> opportunities;

 public OpportunityAdapter(NotificationCenterViewModel opportunityViewModel, int displayMode, Context context) {
  super();
  Intrinsics.f(opportunityViewModel, "opportunityViewModel");
  this.viewModel = opportunityViewModel;
  this.displayMode = displayMode;
  this.context = context;
  this.opportunities = EmptyList.h;
 }

 public int g() {
  return this.opportunities.size();
 }

 public void q(RecyclerView.ViewHolder holder, int position) {
  // The holders created in r are always OpportunityRowFragment, so this cast holds.
  OpportunityRowFragment fragment = (OpportunityRowFragment)holder;
  Opportunity opportunity = this.opportunities.get(position);
  fragment.r(opportunity, this.displayMode);
 }

 public RecyclerView.ViewHolder r(RecyclerView parent, int viewType) {
  Intrinsics.f(parent, "parent");
  LayoutInflater inflater = LayoutInflater.from(parent.getContext());
  // Each row inflates view_opportunity_item, and its holder shares this adapter's viewModel and
  // context.
  OpportunityItemBinding binding = (OpportunityItemBinding)ViewDataBinding.k(inflater, R.layout.view_opportunity_item, parent, false, null);
  Intrinsics.e(binding, "inflate(\n            Lay\u2026, parent, false\n        )");
  return new OpportunityRowFragment(binding, this.viewModel, this.context);
 }
}
