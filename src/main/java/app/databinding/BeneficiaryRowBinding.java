package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of view_beneficiaries_item, one beneficiary row: the beneficiary's name and relation
 * (title) and percentage (input); FocusTouchListener switches the focus of its input.
 */
public abstract class BeneficiaryRowBinding extends ViewDataBinding {

    public final EditText input;
    public final TextView title;

    protected BeneficiaryRowBinding(Object bindingComponent, View root, int localFieldCount, EditText input, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.input = input;
        this.title = title;
    }
}
