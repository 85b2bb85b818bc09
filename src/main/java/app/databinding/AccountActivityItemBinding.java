/*
 * Holds an account activity row's description text, selection checkbox, amount text and item for
 * subclasses, which receive the item through setItem. The older constructor takes the checkbox
 * before the description text and the binding component last, unlike the field order, and has no
 * amount. The account activity adapter names the checkbox checkbox.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flex.fismobile.R;

import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem;

public abstract class AccountActivityItemBinding extends ViewDataBinding {

    public static final int defaultValue;
    protected AccountActivityItem item;

    public AccountActivityItem getItem() {
        return item;
    }
    public final TextView descriptionText;
    public final CheckBox selectCheckBox;
    /** The same view as selectCheckBox, under the name the account activity adapter uses. */
    public final CheckBox checkbox;
    /** The amount text, which the adapter writes; null when the layout has none. */
    public final TextView amount;

    static {
        defaultValue = 0;
    }

    public AccountActivityItemBinding(View root, CheckBox selectCheckBox,
            TextView descriptionText, Object bindingComponent) {
        this(bindingComponent, root, 0, selectCheckBox, descriptionText, null);
    }

    protected AccountActivityItemBinding(Object bindingComponent, View root, int localFieldCount,
            CheckBox selectCheckBox, TextView descriptionText, TextView amount) {
        super(bindingComponent, root, localFieldCount);
        this.descriptionText = descriptionText;
        this.selectCheckBox = selectCheckBox;
        this.checkbox = selectCheckBox;
        this.amount = amount;
    }

    public abstract void setItem(AccountActivityItem item);

    public static AccountActivityItemBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_account_activity_item, root,
                attachToRoot, null);
    }

    public static AccountActivityItemBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
