package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The views that LocalizedStrings' electronic-read helpers update on
 * the delivery-preference screens (message text, read icon, read layout, submit button).
 */
public abstract class ElectronicReadViewBinding extends ViewDataBinding {
    public final TextView messageText;
    public final ImageView readIcon;
    public final LinearLayout readLayout;
    public final Button submitButton;

    protected ElectronicReadViewBinding(Object bindingComponent, View root, int localFieldCount,
            TextView messageText, ImageView readIcon, LinearLayout readLayout, Button submitButton) {
        super(bindingComponent, root, localFieldCount);
        this.messageText = messageText;
        this.readIcon = readIcon;
        this.readLayout = readLayout;
        this.submitButton = submitButton;
    }
}
