/*
 * Binding of the sw600dp variant of date_picker_view (root tag "layout-sw600dp/date_picker_view_0"),
 * whose root is a single view instead of the merged views. It binds like DatePickerViewBinding,
 * so callers holding a DatePickerViewBinding get either one.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DatePickerViewSw600dpBinding extends DatePickerViewBinding {

    public DatePickerViewSw600dpBinding(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, new View[] {root});
    }
}
