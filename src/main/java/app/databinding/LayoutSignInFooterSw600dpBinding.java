package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the sw600dp variant of layout_sign_in_footer. That variant holds the same four links
 * under the same ids, so the default binding maps it; this subclass is what the mapper creates for
 * the variant's tag, and it is still a LayoutSignInFooterBinding for the including sign-in binding.
 */
public class LayoutSignInFooterSw600dpBinding extends LayoutSignInFooterBinding {

    public LayoutSignInFooterSw600dpBinding(View root, DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}
