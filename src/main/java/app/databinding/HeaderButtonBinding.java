/*
 * Abstract base binding that stores an action Button together with views typed FooterView and
 * AddButtonClickListener, all passed in by a concrete subclass. Unlike the sibling bases, it
 * passes 2 rather than 0 as the local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class HeaderButtonBinding extends ViewDataBinding {

    public final Button actionButton;
    public final FooterView footerView;
    public final AddButtonClickListener headerView;
    public static final int layoutId = 0;

    public HeaderButtonBinding(Object object, View root, AddButtonClickListener headerView, Button actionButton, FooterView footerView) {
        super(object, root, 2);
        this.headerView = headerView;
        this.actionButton = actionButton;
        this.footerView = footerView;
    }

}
