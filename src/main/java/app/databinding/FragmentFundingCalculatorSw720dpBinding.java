/*
 * Binding that the mapper makes for a root tagged "layout-sw720dp/fragment_funding_calculator_0" (the
 * sw720dp variant of the funding calculator). No code reads a view of that layout, so it binds like
 * the default one; no variant layout is written yet, so tablets use the default layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentFundingCalculatorSw720dpBinding extends FragmentFundingCalculatorBinding {

    public FragmentFundingCalculatorSw720dpBinding(View root, DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}
