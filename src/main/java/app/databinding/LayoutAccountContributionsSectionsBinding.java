/*
 * Maps the contribution sections block into five typed view fields for the fragment to fill. As a
 * merge layout it has several top-level views, so the binding is built from the whole array of
 * roots rather than from one root. Nothing is bound or observed, so after the constructor's
 * invalidateAll the only work executeBindings does is clear the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flex.fismobile.R;
import com.zenrador.fismobile.view.contribution.ContributionByYearView;
import com.zenrador.fismobile.view.contribution.ContributionListView;
import com.zenrador.fismobile.view.contribution.ContributionPerPayCheckView;

/**
 * Binding of layout_account_contributions_sections, the contribution sections block of the account
 * contributions screen (a merge layout): the pending contributions, this and last year's summaries,
 * the per-paycheck amounts and the note on them. AccountContributionsFragment fills every view.
 */
public class LayoutAccountContributionsSectionsBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        // The five views are found by id and placed in slots 1 to 5 of the six-slot array. The
        // casts in the constructor throw ClassCastException at construction if an id names a view
        // of another class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contribution_list_view, 1);
        sViewsWithIds.put(R.id.current_year_contribution_summary_view, 2);
        sViewsWithIds.put(R.id.previous_year_contribution_summary_view, 3);
        sViewsWithIds.put(R.id.contribution_per_pay_check_view, 4);
        sViewsWithIds.put(R.id.extra_contribution_information_view, 5);
    }

    public final ContributionListView contributionListView;
    public final ContributionByYearView currentYearContributionSummaryView;
    public final ContributionByYearView previousYearContributionSummaryView;
    public final ContributionPerPayCheckView contributionPerPayCheckView;
    public final TextView extraContributionInformationView;

    /** Every bit set until the constructor's invalidateAll. */
    private long mDirtyFlags = -1L;

    /**
     * Called with the merge layout's top-level views, and mapBindings searches all of them for the
     * ids.
     */
    public LayoutAccountContributionsSectionsBinding(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, null, sViewsWithIds));
    }

    private LayoutAccountContributionsSectionsBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The first top-level view stands as the binding's root view for getRoot.
        super(bindingComponent, roots[0], 0);
        this.contributionListView = (ContributionListView) bindings[1];
        this.currentYearContributionSummaryView = (ContributionByYearView) bindings[2];
        this.previousYearContributionSummaryView = (ContributionByYearView) bindings[3];
        this.contributionPerPayCheckView = (ContributionPerPayCheckView) bindings[4];
        this.extraContributionInformationView = (TextView) bindings[5];
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags every top-level view, so the binding can be found from any of them.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flag and nothing else, because the fragment fills the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
