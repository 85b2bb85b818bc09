/*
 * Holds the two option labels and the radio group of a two-choice layout for subclasses;
 * defaultValue is a fixed 0 and nothing is bound here.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RadioOptionsBinding extends ViewDataBinding {

    public static final int defaultValue;
    public final TextView firstText;
    public final TextView secondText;
    public final RadioGroup optionGroup;

    static {
        defaultValue = 0;
    }

    public RadioOptionsBinding(Object bindingComponent, View root,
            TextView firstText,
            TextView secondText,
            RadioGroup optionGroup) {
        super(bindingComponent, root, 0);
        this.firstText = firstText;
        this.secondText = secondText;
        this.optionGroup = optionGroup;
    }

}
