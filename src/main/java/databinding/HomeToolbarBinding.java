package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.UserAlertsCountView;

/**
 * The home screen toolbar (layout_home_toolbar_with_greeting) as the home screen reads it: the
 * user alerts count badge.
 */
public abstract class HomeToolbarBinding extends ViewDataBinding {

    public final UserAlertsCountView alertsCount;

    protected HomeToolbarBinding(Object bindingComponent,
            View root,
            int localFieldCount,
            UserAlertsCountView alertsCount) {
        super(bindingComponent, root, localFieldCount);
        this.alertsCount = alertsCount;
    }
}
