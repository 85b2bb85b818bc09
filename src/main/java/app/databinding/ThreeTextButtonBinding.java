/*
 * Abstract base binding exposing one button and three text views; a subclass resolves the views
 * and passes them in, and this base only stores them as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextButtonBinding extends ViewDataBinding {

    public final Button button;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;

    public ThreeTextButtonBinding(Object object, View root, Button button, TextView firstText, TextView secondText, TextView thirdText) {
        super(object, root, 0);
        this.button = button;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

}
