package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the sw600dp variant of goodbuy_saving_card_fragment, which the mapper creates for the tag
 * "layout-sw600dp/goodbuy_saving_card_fragment_0". The variant holds the same views under the same ids and tags as the
 * default layout, so the default binding maps it; as its subclass this is still a GoodbuySavingCardFragmentBinding for
 * the code that reads it.
 */
public class GoodbuySavingCardFragmentSw600dpBinding extends GoodbuySavingCardFragmentBinding {

    public GoodbuySavingCardFragmentSw600dpBinding(View root, DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}
