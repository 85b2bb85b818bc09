/*
 * RecyclerView adapter showing one collapsible ToggleItemHolder row per FilterGroup. Callers
 * replace groups directly and must notify the adapter themselves. Each row it creates gets this
 * adapter as its notifier.
 */
package app.filterdialog;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.extensions.ReadyListener;

import java.util.Collections;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class FilterAdapter extends RecyclerView.Adapter implements ReadyListener {

    public List<FilterGroup> groups;
    public final Context context;

    public FilterAdapter(final Context context) {
        this.context = context;
        this.groups = Collections.emptyList();
    }

    @Override
    public int getItemCount() {
        return this.groups.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ToggleItemViewHolder casted = (ToggleItemViewHolder) holder;
        FilterGroup item = this.groups.get(position);
        casted.groupView.setItem(item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ToggleItemHolder view = new ToggleItemHolder(this.context);
        view.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        view.setNotifier(this);
        return new ToggleItemViewHolder(view);
    }

    /** A group was expanded or collapsed: every group row is bound again. */
    @Override
    public void onReady() {
        notifyDataSetChanged();
    }

    /** The groups or their values changed: every group row is bound again. */
    public final void refresh() {
        notifyDataSetChanged();
    }
}
