/*
 * Builds a filter dialog: a list of filter groups shown by a FilterAdapter, plus Clear and Done
 * buttons. setItems hands the groups to the adapter, Clear empties every value in place, and Done
 * passes that same group list to onDoneListener. Groups, adapter and both buttons share one list,
 * so the values set in the rows are what Done delivers.
 */
package app.filterdialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.flex.fismobile.R;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FilterDialogView extends LinearLayout {
    public static final int defaultValue = 0;
    public Function1<? super List<FilterGroup>, Unit> onDoneListener;
    public final RecyclerView optionsList;

    public FilterDialogView(Context context) {
        super(context, null, 0, 0);
        // Inflating into this view must come first, since every findViewById below looks up ids
        // from that layout.
        LayoutInflater.from(context).inflate(R.layout.view_filter_dialog, this);
        this.optionsList = (RecyclerView) findViewById(R.id.filter_dialog_options);
        TextView textView = (TextView) findViewById(R.id.filter_dialog_done);
        TextView view = (TextView) findViewById(R.id.filter_dialog_clear);
        FilterAdapter filterAdapter = new FilterAdapter(context);
        this.optionsList.setAdapter(filterAdapter);
        // Clear marks every group cleared and empties the values of its items, then binds the
        // groups again.
        view.setOnClickListener(v -> {
            for (FilterGroup next : filterAdapter.groups) {
                next.cleared = true;
                for (FilterItem filterItem : next.children) {
                    filterItem.value = null;
                }
            }
            filterAdapter.refresh();
        });
        // Done hands the groups, with the values entered, to the done listener; with none set the
        // click does nothing.
        textView.setOnClickListener(v -> {
            Function1<? super List<FilterGroup>, Unit> onDone = this.onDoneListener;
            if (onDone != null) {
                onDone.invoke(filterAdapter.groups);
            }
        });
        DividerItemDecoration divider = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        // With no divider drawable, the decoration keeps its default one.
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.general_dialog_divider);
        if (drawable != null) {
            divider.setDrawable(drawable);
        }
        this.optionsList.addItemDecoration(divider);
        // Stops the list from restoring focus to a child after each layout pass.
        this.optionsList.setPreserveFocusAfterLayout(false);
    }

    public final Function1<List<FilterGroup>, Unit> getOnDoneListener() {
        // The unchecked cast only narrows the stored wildcard type; the same listener object is
        // returned.
        return (Function1<List<FilterGroup>, Unit>) (Function1) this.onDoneListener;
    }

    public final void setItems(List<FilterGroup> items) {
        RecyclerView.Adapter adapter = this.optionsList.getAdapter();
        // The check passes for the adapter set in the constructor; any other adapter makes the
        // call do nothing.
        if (adapter instanceof FilterAdapter) {
            FilterAdapter filterAdapter = (FilterAdapter) adapter;
            filterAdapter.groups = items;
            // A cleared group stops being cleared once any of its items has a value
            for (FilterGroup next : items) {
                if (next.cleared) {
                    Iterable iterable3 = (Iterable) next.children;
                    boolean z = false;
                    // Example: a cleared group whose items hold null and "abc" is uncleared; one
                    // whose values are all null, or that has no items, stays cleared.
                    if (!(iterable3 instanceof Collection) || !((Collection) iterable3).isEmpty()) {
                        Iterator it = iterable3.iterator();
                        while (it.hasNext()) {
                            if (((FilterItem) it.next()).value != null) {
                                z = true;
                                break;
                            }
                        }
                    }
                    if (z) {
                        next.cleared = false;
                    }
                }
            }
            // The refresh comes after the loop, so the redraw sees the new groups and their
            // settled flags.
            filterAdapter.refresh();
        }
    }

    public final void setOnDoneListener(Function1<? super List<FilterGroup>, Unit> listener) {
        this.onDoneListener = listener;
    }
}
