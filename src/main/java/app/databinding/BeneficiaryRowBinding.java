package app.databinding;

import android.view.View;
import android.widget.EditText;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of view_beneficiaries_item, one beneficiary row; FocusTouchListener switches the
 * focus of its input.
 */
public abstract class BeneficiaryRowBinding extends ViewDataBinding {

    public final EditText input;

    protected BeneficiaryRowBinding(Object bindingComponent, View root, int localFieldCount, EditText input) {
        super(bindingComponent, root, localFieldCount);
        this.input = input;
    }
}
