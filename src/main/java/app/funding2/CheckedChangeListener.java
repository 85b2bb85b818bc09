/*
 * Dispatches a checkbox toggle to one of four handlers chosen by the integer kind given at
 * construction, casting owner and item to the types that handler expects. Kind 0 rebuilds a
 * vendor-condition selection, kind 1 edits a funding-calculator option set, and kind 2 marks a
 * Selectable. Any other value logs a coverage-type event and rebinds a contribution summary.
 * Passing objects that do not match the kind fails with a ClassCastException at the first cast.
 */
package app.funding2;

import android.widget.CompoundButton;

import analytics.AnalyticsEvents;
import analytics.AnalyticsPayload;
import analytics.Screen;

import app.extensions.AppExtensionsKt;
import app.extensions.Selectable;
import app.profile.ui.AccountViewHolder;

import com.zenrador.fismobile.fragment.fundingCalculator.FundingCalculatorFragment;
import com.zenrador.fismobile.repository.model.condition.VendorCondition;
import com.zenrador.fismobile.repository.model.contribution.ContributionByYear;
import com.zenrador.fismobile.view.contribution.ContributionSummaryView;

import java.util.Set;

import kotlin.collections.SetsKt;

/* One listener class shared by several screens; kind picks the handler to run. */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * owner and item have no fixed type; their meaning depends on kind, e.g. kind 0 needs a
     * ConditionViewHolder and a VendorCondition.
     */
    public final int kind;
    public final Object owner;
    public final Object item;

    public CheckedChangeListener(Object obj, int i, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.item = obj2;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        Set<VendorCondition> updated;
        switch (this.kind) {
            case 0:
                ConditionViewHolder conditionViewHolder = (ConditionViewHolder) this.owner;
                VendorCondition vendorCondition = (VendorCondition) this.item;
                VendorConditionAdapter vendorConditionAdapter = conditionViewHolder.adapter;
                Set<VendorCondition> set = vendorConditionAdapter.viewModel.vendorConditionsField.get();
                // A null field falls back to the empty set, so the add or remove step below always
                // receives a set to start from.
                if (set == null) {
                    set = SetsKt.emptySet();
                }
                if (z) {
                    updated = SetsKt.plus(set, vendorCondition);
                } else {
                    updated = SetsKt.minus(set, vendorCondition);
                }
                // Storing the result back is what lets the adapter restore this box's state the
                // next time the row is bound.
                vendorConditionAdapter.viewModel.vendorConditionsField.set(updated);
                return;
            case 1:
                FundingCalculatorFragment fundingCalculatorFragment = (FundingCalculatorFragment) this.owner;
                String str = (String) this.item;
                Set<String> selected = fundingCalculatorFragment.getCalculatorViewModel().includedDependentIds;
                // Kind 1 edits the set in place. When the view model has no set, the toggle is
                // ignored and onSelectionChanged is not called.
                if (selected != null) {
                    if (z) {
                        selected.add(str);
                    } else {
                        selected.remove(str);
                    }
                    fundingCalculatorFragment.onSelectionChanged();
                    return;
                }
                return;
            case 2:
                Selectable selectable = (Selectable) this.owner;
                AccountViewHolder accountViewHolder = (AccountViewHolder) this.item;
                selectable.selected = z;
                // The Selectable flag changes at once, while the holder work is posted to the
                // button's queue so it runs after this callback returns.
                compoundButton.post(() -> accountViewHolder.selectionChangedListener.invoke());
                return;
            default:
                ContributionSummaryView contributionSummaryView = (ContributionSummaryView) this.owner;
                ContributionByYear contributionByYear = (ContributionByYear) this.item;
                // The boolean picks the payload label: checked logs "family" and unchecked logs
                // "single". The same boolean then goes to bindContribution.
                AppExtensionsKt.requireBaseActivity(contributionSummaryView).getAnalytics().logEvent(AnalyticsEvents.COVERAGE_TYPE_SELECTED, new AnalyticsPayload(z ? "family" : "single", (Screen) null, 2));
                contributionSummaryView.bindContribution(contributionByYear, z, true);
                return;
        }
    }
}
