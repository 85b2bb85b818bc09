package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * A titled section of the account activity details (view_account_activity_details_section) as
 * AccountDetailsSection reads it: the title text.
 */
public abstract class AccountDetailsSectionBinding extends ViewDataBinding {

    public final TextView title;

    protected AccountDetailsSectionBinding(Object bindingComponent,
            View root,
            int localFieldCount,
            TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
    }
}
