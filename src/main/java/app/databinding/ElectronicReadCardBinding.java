package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The views that LocalizedStrings' electronic-read helpers update on
 * the statements screen's electronic-read card (read text, read icon, read layout, submit button).
 */
public abstract class ElectronicReadCardBinding extends ViewDataBinding {
    public final TextView readText;
    public final ImageView readIcon;
    public final LinearLayout readLayout;
    public final Button submitButton;

    protected ElectronicReadCardBinding(Object bindingComponent, View root, int localFieldCount,
            TextView readText, ImageView readIcon, LinearLayout readLayout, Button submitButton) {
        super(bindingComponent, root, localFieldCount);
        this.readText = readText;
        this.readIcon = readIcon;
        this.readLayout = readLayout;
        this.submitButton = submitButton;
    }
}
