/*
 * Binding of fragment_account_details, the details page of an account
 * (accounts.details.AccountDetailsFragment): the balances with their progress bar, the plan
 * usage, the details button, the spending info list with its header, the titled sections
 * (interval tracker, coverage period, account details, account info, payroll, interest,
 * dependents), the plan timeline and the CRA layout. The fragment fills and shows every
 * part itself, so executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flex.fismobile.R;
import com.zenrador.fismobile.view.OutlineProgressBar;
import com.zenrador.fismobile.view.account.TimelineView;
import com.zenrador.fismobile.view.account.TitledSectionView;

/**
 * Maps the account details layout onto 28 typed fields. sViewsWithIds pairs 27 view ids with slots
 * 1 to 27, mapBindings fills a 28-slot array starting with the root at slot 0, and the constructor
 * casts each slot into its field in the same order. No observable fields or expressions are bound,
 * so the one dirty flag only records whether the first scheduled pass has run.
 */
public class FragmentAccountDetailsBinding extends ViewDataBinding {

    /**
     * The layout has no included binding layouts, so mapBindings gets no include table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id's slot here must match the index the constructor reads for its field; changing
        // one without the other casts the wrong view and throws ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.balance_layout, 1);
        sViewsWithIds.put(R.id.total_balance_label, 2);
        sViewsWithIds.put(R.id.total_balance_value, 3);
        // The progress bar gets its own slot, between the total balance at 3 and the balance lines
        // at 5 to 8.
        sViewsWithIds.put(R.id.balance_progress, 4);
        sViewsWithIds.put(R.id.available_balance, 5);
        sViewsWithIds.put(R.id.spending_limit_balance, 6);
        sViewsWithIds.put(R.id.investment_balance, 7);
        sViewsWithIds.put(R.id.age_balance_text, 8);
        sViewsWithIds.put(R.id.plan_usage_layout, 9);
        sViewsWithIds.put(R.id.plan_usage_description, 10);
        sViewsWithIds.put(R.id.details_button, 11);
        sViewsWithIds.put(R.id.spending_info_layout, 12);
        sViewsWithIds.put(R.id.spending_info_header, 13);
        sViewsWithIds.put(R.id.spending_info_period, 14);
        sViewsWithIds.put(R.id.spending_info_period_detail, 15);
        sViewsWithIds.put(R.id.spending_info_list, 16);
        sViewsWithIds.put(R.id.interval_tracker_section, 17);
        sViewsWithIds.put(R.id.coverage_period_section, 18);
        sViewsWithIds.put(R.id.account_detail_section, 19);
        sViewsWithIds.put(R.id.account_info_section, 20);
        sViewsWithIds.put(R.id.payroll_info_section, 21);
        sViewsWithIds.put(R.id.interest_details_section, 22);
        // The timeline section (23) and the timeline view (24) have separate slots, so both the
        // section and the view are reachable as fields.
        sViewsWithIds.put(R.id.timeline_section, 23);
        sViewsWithIds.put(R.id.timeline, 24);
        // As with the timeline, the dependents section (25) and its container (26) are kept apart.
        sViewsWithIds.put(R.id.dependents_section, 25);
        sViewsWithIds.put(R.id.dependents_container, 26);
        // 27 is the highest slot, so the array must hold 28 entries, root included; adding an id
        // means raising the count passed to mapBindings.
        sViewsWithIds.put(R.id.cra_layout, 27);
    }

    /**
     * The root of the layout, taken from slot 0 rather than found through sViewsWithIds.
     */
    public final NestedScrollView scrollView;
    public final LinearLayout balanceLayout;
    public final TextView totalBalanceLabel;
    public final TextView totalBalanceValue;
    /**
     * Cast from slot 4, so the view under balance_progress must be an OutlineProgressBar or
     * construction fails.
     */
    public final OutlineProgressBar balanceProgress;
    public final TextView availableBalance;
    public final TextView spendingLimitBalance;
    public final TextView investmentBalance;
    public final TextView ageBalanceText;
    public final LinearLayout planUsageLayout;
    public final TextView planUsageDescription;
    public final Button detailsButton;
    public final LinearLayout spendingInfoLayout;
    public final LinearLayout spendingInfoHeader;
    public final TextView spendingInfoPeriod;
    public final TextView spendingInfoPeriodDetail;
    public final RecyclerView spendingInfoList;
    /**
     * Seven fields use TitledSectionView, so each of these ids must name a view of that type in
     * the layout.
     */
    public final TitledSectionView intervalTrackerSection;
    public final TitledSectionView coveragePeriodSection;
    public final TitledSectionView accountDetailSection;
    public final TitledSectionView accountInfoSection;
    public final TitledSectionView payrollInfoSection;
    public final TitledSectionView interestDetailsSection;
    public final LinearLayout timelineSection;
    public final TimelineView timeline;
    public final TitledSectionView dependentsSection;
    public final LinearLayout dependentsContainer;
    public final LinearLayout craLayout;

    /**
     * Starts with every bit set, but invalidateAll at the end of the constructor narrows it to
     * 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentAccountDetailsBinding(View root, DataBindingComponent bindingComponent) {
        // 28 slots: the root plus the 27 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private FragmentAccountDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot 0 has no entry in sViewsWithIds; mapBindings places the root there.
        this.scrollView = (NestedScrollView) bindings[0];
        this.balanceLayout = (LinearLayout) bindings[1];
        this.totalBalanceLabel = (TextView) bindings[2];
        this.totalBalanceValue = (TextView) bindings[3];
        this.balanceProgress = (OutlineProgressBar) bindings[4];
        this.availableBalance = (TextView) bindings[5];
        this.spendingLimitBalance = (TextView) bindings[6];
        this.investmentBalance = (TextView) bindings[7];
        this.ageBalanceText = (TextView) bindings[8];
        this.planUsageLayout = (LinearLayout) bindings[9];
        this.planUsageDescription = (TextView) bindings[10];
        this.detailsButton = (Button) bindings[11];
        this.spendingInfoLayout = (LinearLayout) bindings[12];
        this.spendingInfoHeader = (LinearLayout) bindings[13];
        this.spendingInfoPeriod = (TextView) bindings[14];
        this.spendingInfoPeriodDetail = (TextView) bindings[15];
        this.spendingInfoList = (RecyclerView) bindings[16];
        this.intervalTrackerSection = (TitledSectionView) bindings[17];
        this.coveragePeriodSection = (TitledSectionView) bindings[18];
        this.accountDetailSection = (TitledSectionView) bindings[19];
        this.accountInfoSection = (TitledSectionView) bindings[20];
        this.payrollInfoSection = (TitledSectionView) bindings[21];
        this.interestDetailsSection = (TitledSectionView) bindings[22];
        this.timelineSection = (LinearLayout) bindings[23];
        this.timeline = (TimelineView) bindings[24];
        this.dependentsSection = (TitledSectionView) bindings[25];
        this.dependentsContainer = (LinearLayout) bindings[26];
        this.craLayout = (LinearLayout) bindings[27];
        // Clears the plain tag that marked the root for mapping; setRootTag then stores this
        // binding on the root.
        this.scrollView.setTag(null);
        setRootTag(root);
        // Runs last, so the first pass is scheduled only after every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this binding uses.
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
        // The super constructor was given 0 local fields, so nothing is observed and no change can
        // ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // After this reset, hasPendingBindings reports false until invalidateAll is called again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public static FragmentAccountDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil returns the binding created for this layout; attachToRoot decides
        // whether the view is added to root.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_account_details, root, attachToRoot);
    }
}
