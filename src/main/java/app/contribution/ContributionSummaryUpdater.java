/*
 * When run, compares how many lines the view's firstText and secondText occupy and, if they
 * differ, binds the view again with the same year's contribution data and flag, passing false as
 * the last argument. The view, the year data and the flag are captured at construction and never
 * change, so every run rebinds with the same values.
 */
package app.contribution;

import com.zenrador.fismobile.repository.model.contribution.ContributionByYear;
import com.zenrador.fismobile.view.contribution.ContributionSummaryView;

import kotlin.jvm.internal.Intrinsics;

public final class ContributionSummaryUpdater implements Runnable {
    public final boolean flag;
    public final ContributionByYear currentYear;
    public final ContributionSummaryView view;

    public ContributionSummaryUpdater(
            ContributionSummaryView contributionSummaryView,
            ContributionByYear contributionByCurrentYear,
            boolean flag
    ) {
        this.view = contributionSummaryView;
        this.currentYear = contributionByCurrentYear;
        this.flag = flag;
    }

    @Override
    public final void run() {
        final int initMarker = ContributionSummaryView.INIT_MARKER;
        final ContributionSummaryView contributionSummaryView = this.view;
        final ContributionByYear contributionByCurrentYear = this.currentYear;
        final boolean flag = this.flag;
        // Fails before any line count is read if the captured view or year data is null.
        Intrinsics.checkNotNullParameter(contributionSummaryView, "this$0");
        Intrinsics.checkNotNullParameter(contributionByCurrentYear, "$contributionByCurrentYear");
        // Rebind when the two texts wrap to a different number of lines
        int max = Math.max(contributionSummaryView.firstText.getLineCount(), contributionSummaryView.secondText.getLineCount());
        // Only a mismatch triggers the rebind: with 2 and 3 lines the max is 3 and the first text
        // is below it, so bind runs; with 3 and 3 neither is below the max and nothing happens.
        if (contributionSummaryView.secondText.getLineCount() < max || contributionSummaryView.firstText.getLineCount() < max) {
            contributionSummaryView.bind(contributionByCurrentYear, flag, false);
        }
    }
}
