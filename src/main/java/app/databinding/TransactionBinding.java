/*
 * Base of the binding of adapter_repayment_account_activity (AdapterRepaymentAccountActivityBinding):
 * holds the row's amount text and its type checkbox, found by id by the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TransactionBinding extends ViewDataBinding {

    public final CheckBox transactionTypeCheckbox;
    public final TextView transactionAmount;

    protected TransactionBinding(View root, CheckBox transactionTypeCheckbox, TextView transactionAmount,
            Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.transactionTypeCheckbox = transactionTypeCheckbox;
        this.transactionAmount = transactionAmount;
    }
}
