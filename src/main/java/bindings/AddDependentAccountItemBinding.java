package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import app.extensions.Selectable;
import com.flex.fismobile.R;
import com.zenrador.fismobile.repository.model.account.Account;

/**
 * Binding of view_add_dependent_account_item, one selectable account in the list of accounts to
 * link to a dependent. DependentAccountAdapter sets the check box and the row click itself and hands
 * the row's item here.
 */
public abstract class AddDependentAccountItemBinding extends ViewDataBinding {

    public final LinearLayout accountRow;
    public final CheckBox selectCheckBox;

    protected Selectable<Account> mItem;

    protected AddDependentAccountItemBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout accountRow, CheckBox selectCheckBox) {
        super(bindingComponent, root, localFieldCount);
        this.accountRow = accountRow;
        this.selectCheckBox = selectCheckBox;
    }

    public abstract void setItem(Selectable<Account> item);

    public Selectable<Account> getItem() {
        return mItem;
    }

    public static AddDependentAccountItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.view_add_dependent_account_item, root, attachToRoot, null);
    }
}
