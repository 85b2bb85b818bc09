package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import com.zenrador.fismobile.repository.model.accountactivity.ExpenseDetails;

/**
 * Binding of view_summary_section, one numbered expense detail of a claim's summary.
 * SummarySection inflates it into itself and handles the clicks on summaryContainer;
 * AccountActivitySummaryFragment sets the index and the expense details.
 */
public abstract class SummarySectionBinding extends ViewDataBinding {

    public final LinearLayout summaryContainer;

    protected Integer mIndex;

    protected ExpenseDetails mExpenseDetails;

    protected SummarySectionBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout summaryContainer) {
        super(bindingComponent, root, localFieldCount);
        this.summaryContainer = summaryContainer;
    }

    public abstract void setIndex(Integer index);

    public Integer getIndex() {
        return mIndex;
    }

    public abstract void setExpenseDetails(ExpenseDetails expenseDetails);

    public ExpenseDetails getExpenseDetails() {
        return mExpenseDetails;
    }
}
