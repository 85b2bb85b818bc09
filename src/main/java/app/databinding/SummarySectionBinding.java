package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.zenrador.fismobile.repository.model.accountactivity.ExpenseDetails;

/**
 * Binding of view_summary_section, one numbered expense detail of a claim's summary.
 * SummarySection inflates it into itself and handles the clicks on summaryContainer (the header,
 * which shows or hides summarySectionDetails and turns arrowIcon);
 * AccountActivitySummaryFragment sets the index and the expense details.
 */
public abstract class SummarySectionBinding extends ViewDataBinding {

    public final LinearLayout summaryContainer;

    public final ImageView arrowIcon;

    public final LinearLayout summarySectionDetails;

    protected Integer mIndex;

    protected ExpenseDetails mExpenseDetails;

    protected SummarySectionBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout summaryContainer,
            ImageView arrowIcon, LinearLayout summarySectionDetails) {
        super(bindingComponent, root, localFieldCount);
        this.summaryContainer = summaryContainer;
        this.arrowIcon = arrowIcon;
        this.summarySectionDetails = summarySectionDetails;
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
