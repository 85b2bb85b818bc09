package app.funding;

import androidx.databinding.BaseObservable;

/**
 * Observable totals shown by the funding calculator; updateTotals refreshes all four together.
 */
public final class FundingTotals extends BaseObservable {
    public Boolean hasAccounts;
    public Double totalHsaBalance;
    public Double oneYearEstimateTotal;
    public Double unfundedAmount;

    public FundingTotals() {
        // Starts false and zero so bindings show a value before the first update.
        this.hasAccounts = Boolean.FALSE;
        Double zero = 0.0;
        this.totalHsaBalance = zero;
        this.oneYearEstimateTotal = zero;
        this.unfundedAmount = zero;
    }

    /**
     * The contribution the calculator suggests: what the counted costs exceed the HSA funding
     * expected within a year by (the unfunded amount when it is a shortfall), else 0.0. E.g. an
     * unfunded amount of -1049.25 suggests 1049.25.
     */
    public final synchronized double getSuggestedContribution() {
        Double unfunded = this.unfundedAmount;
        if (unfunded == null || unfunded >= 0.0) {
            return 0.0;
        }
        return -unfunded;
    }
}
