package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the sw600dp variant of view_account_activity_item, which the mapper creates for the tag
 * "layout-sw600dp/view_account_activity_item_0". The variant holds the same views under the same ids and tags as the
 * default layout, so the default binding maps it; as its subclass this is still a ViewAccountActivityItemBinding for
 * the code that reads it.
 */
public class ViewAccountActivityItemSw600dpBinding extends ViewAccountActivityItemBinding {

    public ViewAccountActivityItemSw600dpBinding(View root, DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}
