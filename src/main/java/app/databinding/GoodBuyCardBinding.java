package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The GoodRx saving card screen (goodbuy_saving_card_fragment) as its click handler reads it: the
 * phone number text.
 */
public abstract class GoodBuyCardBinding extends ViewDataBinding {

    public final TextView phoneText;

    protected GoodBuyCardBinding(Object bindingComponent,
            View root,
            int localFieldCount,
            TextView phoneText) {
        super(bindingComponent, root, localFieldCount);
        this.phoneText = phoneText;
    }
}
