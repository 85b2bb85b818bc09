/*
 * Holds the one checked text view of a checked-option layout for subclasses; defaultValue is a
 * fixed 0 and nothing is bound here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.EqualWidthHeightCheckedTextView;

public abstract class CheckedOptionBinding extends ViewDataBinding {

    public static final int defaultValue;
    public final EqualWidthHeightCheckedTextView checkedOption;

    static {
        defaultValue = 0;
    }

    public CheckedOptionBinding(Object bindingComponent, View root,
            EqualWidthHeightCheckedTextView checkedOption) {
        super(bindingComponent, root, 0);
        this.checkedOption = checkedOption;
    }

}
