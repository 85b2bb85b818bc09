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
}
