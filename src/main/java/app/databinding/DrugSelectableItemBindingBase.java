/*
 * Base of the binding of drug_selectable_item (DrugSelectableItemBinding). The row's views are
 * found by the subclass and kept by no field, so the base holds nothing of its own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DrugSelectableItemBindingBase extends ViewDataBinding {

    protected DrugSelectableItemBindingBase(View root, Object bindingComponent) {
        super(bindingComponent, root, 0);
    }
}
