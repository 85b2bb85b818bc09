package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import databinding.NotificationsCardBinding;

/**
 * The home screen's communications card (layout_home_opportunities) as home's observer reads it:
 * the count and its text (countText and summaryText, the same views as notificationsNumber and
 * notificationsText), the list of the first opportunity or message, the section holding the
 * count, a placeholder and the footer ("View all").
 */
public abstract class HomeContentBinding extends NotificationsCardBinding {

    public final RecyclerView communicationsList;
    /** The same view as notificationsNumber, under the name home's observer uses. */
    public final TextView countText;
    /** The same view as notificationsText, under the name home's observer uses. */
    public final TextView summaryText;
    public final LinearLayout sectionLayout;
    public final LinearLayout placeholderLayout;
    public final LinearLayout footerLayout;

    protected HomeContentBinding(Object bindingComponent,
            View root,
            int localFieldCount,
            TextView notificationsNumber,
            TextView notificationsText,
            RecyclerView communicationsList,
            LinearLayout sectionLayout,
            LinearLayout placeholderLayout,
            LinearLayout footerLayout) {
        super(bindingComponent, root, localFieldCount, notificationsNumber, notificationsText);
        this.communicationsList = communicationsList;
        this.countText = notificationsNumber;
        this.summaryText = notificationsText;
        this.sectionLayout = sectionLayout;
        this.placeholderLayout = placeholderLayout;
        this.footerLayout = footerLayout;
    }
}
