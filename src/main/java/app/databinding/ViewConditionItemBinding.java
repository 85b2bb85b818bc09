package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import androidx.databinding.ViewDataBinding;
import app.funding.DependentConditionsViewModel;
import com.flex.fismobile.R;
import com.zenrador.fismobile.repository.model.condition.VendorCondition;

/**
 * Binding of view_condition_item, one vendor condition with a check box in the funding
 * calculator. VendorConditionAdapter sets the condition and the view model, then checks the box
 * itself from the view model's selection.
 */
public abstract class ViewConditionItemBinding extends ViewDataBinding {

    public final CheckBox conditionCheckBox;

    protected VendorCondition mCondition;

    protected DependentConditionsViewModel mViewModel;

    protected ViewConditionItemBinding(Object bindingComponent, View root, int localFieldCount, CheckBox conditionCheckBox) {
        super(bindingComponent, root, localFieldCount);
        this.conditionCheckBox = conditionCheckBox;
    }

    public abstract void setCondition(VendorCondition condition);

    public VendorCondition getCondition() {
        return mCondition;
    }

    public abstract void setViewModel(DependentConditionsViewModel viewModel);

    public DependentConditionsViewModel getViewModel() {
        return mViewModel;
    }

    public static ViewConditionItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.view_condition_item, root, attachToRoot, null);
    }
}
