/*
 * Keeps the coverage list, index, amount and context captured at construction and uses them
 * unchanged when the icon is tapped.
 */
package app.account.ui;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.zenrador.fismobile.repository.model.account.CoveragePeriodInfo;

import java.util.List;

import accounts.details.CoverageSpentBottomSheet;

/**
 * Click handler for a coverage info icon that opens a CoverageSpentBottomSheet with the list, index and
 * amount it was built with.
 */
public final class CoverageInfoClickListener implements View.OnClickListener {
    public final List<CoveragePeriodInfo> cpiList;
    public final int coverageIndex;
    public final double amount;
    public final Context context;

    public CoverageInfoClickListener(List<CoveragePeriodInfo> cpiList, int coverageIndex, double amount, Context context) {
        this.cpiList = cpiList;
        this.coverageIndex = coverageIndex;
        this.amount = amount;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        // The context must be an AppCompatActivity, because the sheet is shown through its support
        // fragment manager. The class's simple name is used as the fragment tag.
        CoverageSpentBottomSheet f = new CoverageSpentBottomSheet(cpiList, coverageIndex, amount);
        f.show(((AppCompatActivity) this.context).getSupportFragmentManager(), CoverageSpentBottomSheet.class.getSimpleName());
    }
}
