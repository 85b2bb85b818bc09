/*
 * Abstract binding that holds a check box, a label and a RepaymentHistory field; subclasses
 * implement setRepayment, and the constructor only stores the two views.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.repository.model.repayment.RepaymentHistory;

public abstract class RepaymentHistoryBinding extends ViewDataBinding {

    public final CheckBox checkBox;

    public final TextView label;

    public RepaymentHistory repayment;

    public RepaymentHistoryBinding(View view, CheckBox checkBox, TextView label, Object bindingComponent) {
        super(bindingComponent, view, 0);
        this.checkBox = checkBox;
        this.label = label;
    }

    /**
     * Implementations decide how the repayment reaches the views; nothing in this class reads the
     * field.
     */
    public abstract void setRepayment(RepaymentHistory repayment);
    public static final int LOCAL_FIELD_COUNT = 0;
}
