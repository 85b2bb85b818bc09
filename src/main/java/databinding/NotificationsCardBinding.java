package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The home screen's notifications card (layout_home_opportunities) as the home screen reads it:
 * the number of alerts and the text after it.
 */
public abstract class NotificationsCardBinding extends ViewDataBinding {

    public final TextView notificationsNumber;

    public final TextView notificationsText;

    protected NotificationsCardBinding(Object bindingComponent,
            View root,
            int localFieldCount,
            TextView notificationsNumber,
            TextView notificationsText) {
        super(bindingComponent, root, localFieldCount);
        this.notificationsNumber = notificationsNumber;
        this.notificationsText = notificationsText;
    }
}
