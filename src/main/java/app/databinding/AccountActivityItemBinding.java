/*
 * Holds an account activity row's description text, selection checkbox and item for subclasses,
 * which receive the item through setItem. The constructor takes the checkbox before the
 * description text and the binding component last, unlike the field order.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem;

public abstract class AccountActivityItemBinding extends ViewDataBinding {

    public static final int defaultValue;
    public AccountActivityItem item;
    public final TextView descriptionText;
    public final CheckBox selectCheckBox;

    static {
        defaultValue = 0;
    }

    public AccountActivityItemBinding(View root, CheckBox selectCheckBox,
            TextView descriptionText, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.descriptionText = descriptionText;
        this.selectCheckBox = selectCheckBox;
    }

    public abstract void setItem(AccountActivityItem item);
}
