/*
 * Collapsible row for one FilterGroup: a header with an arrow and a title, above a nested list of
 * the group's items. setItem does all the work. It picks the title, fills the nested
 * FilterItemAdapter, sets the arrow and list visibility from collapsed, and attaches a fresh
 * header click handler bound to the current group. FilterAdapter fills notifier when it creates
 * the row.
 */
package app.filterdialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.extensions.AppExtensionsKt;
import app.extensions.ReadyListener;
import com.flex.fismobile.R;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ToggleItemHolder extends LinearLayout {
    public final RecyclerView childrenList;
    public final ImageView arrowIcon;
    public final TextView titleView;
    public final LinearLayout headerView;
    public ReadyListener notifier;
    public static final int DEFAULT_DEPTH = 0;

    public ToggleItemHolder(final Context context) {
        super(context, null, 0, 0);

        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater.from(context).inflate(R.layout.view_filter_dialog_group_item, this);

        View view = this.findViewById(R.id.filter_dialog_group_item_children);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.filter\u2026alog_group_item_children)");
        this.childrenList = (RecyclerView) view;
        view = this.findViewById(R.id.filter_dialog_group_item_arrow);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.filter_dialog_group_item_arrow)");
        this.arrowIcon = (ImageView) view;
        view = this.findViewById(R.id.filter_dialog_group_item_title);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.filter_dialog_group_item_title)");
        this.titleView = (TextView) view;
        view = this.findViewById(R.id.filter_dialog_group_item);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.filter_dialog_group_item)");
        this.headerView = (LinearLayout) view;
        // With no item animator, full rebinds of the children swap rows without change animations.
        this.childrenList.setItemAnimator(null);
        this.childrenList.setPreserveFocusAfterLayout(false);
    }

    public final ReadyListener getNotifier() {
        return this.notifier;
    }

    public final void setItem(FilterGroup item) {
        Intrinsics.checkNotNullParameter(item, "item");
        List<FilterItem> children = item.children;
        ArrayList activeChildren = new ArrayList<>();

        // Applies the same non-null rule as FilterGroup.getActiveChildren, inline.
        for (FilterItem child : children) {
            if (child.value != null) {
                activeChildren.add(child);
            }
        }

        // A collapsed group with active children shows their titles as a summary instead of its
        // name. An expanded group, or one with nothing set, shows titleRes.
        if (item.collapsed && !activeChildren.isEmpty()) {
            this.titleView.setText(kotlin.collections.CollectionsKt.joinToString(activeChildren, ", ", "", "", -1, "...", SummaryMapper.INSTANCE));
        } else {
            this.titleView.setText(item.titleRes);
        }

        RecyclerView.Adapter adapter = this.childrenList.getAdapter();
        // The nested adapter is created once per row and then reused, because rows are recycled
        // across groups.
        if (adapter == null) {
            Context context = this.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            adapter = new FilterItemAdapter(context);
            this.childrenList.setAdapter(adapter);
        }

        if (adapter instanceof FilterItemAdapter) {
            FilterItemAdapter itemAdapter = (FilterItemAdapter) adapter;
            Intrinsics.checkNotNullParameter(children, "list");
            itemAdapter.items = children;
            itemAdapter.notifyDataSetChanged();
        }

        boolean collapsed = item.collapsed;
        int arrowRes;
        if (collapsed) {
            arrowRes = R.drawable.ic_arrow_right;
        } else {
            arrowRes = R.drawable.ic_arrow_down;
        }

        ImageView arrow = this.arrowIcon;
        arrow.setImageResource(arrowRes);
        // Width and height swap when collapsed, to fit the sideways arrow. Expanded uses
        // arrow_width by arrow_height; collapsed uses arrow_height by arrow_width.
        int width = getResources().getDimensionPixelSize(collapsed ? R.dimen.arrow_height : R.dimen.arrow_width);
        int height = getResources().getDimensionPixelSize(collapsed ? R.dimen.arrow_width : R.dimen.arrow_height);
        arrow.setLayoutParams(new LinearLayout.LayoutParams(width, height));

        int visibility;
        if (collapsed) {
            // 8 is View.GONE, so a collapsed group's children take no space; 0 is View.VISIBLE.
            visibility = 8;
        } else {
            visibility = 0;
        }

        this.childrenList.setVisibility(visibility);
        // A new listener is attached on every bind, so a recycled row never acts on the group it
        // showed before.
        // Tapping the header expands or collapses the group; the keyboard is hidden before it
        // expands, and the notifier then binds the groups again.
        View.OnClickListener listener = v -> {
            if (item.collapsed) {
                AppExtensionsKt.requireBaseActivity(this).hideSoftwareKeyboard(v);
            }
            item.collapsed = !item.collapsed;
            ReadyListener readyListener = this.notifier;
            if (readyListener != null) {
                readyListener.onReady();
            }
        };
        this.headerView.setOnClickListener(listener);
    }

    public final void setNotifier(ReadyListener readyListener) {
        this.notifier = readyListener;
    }
}
