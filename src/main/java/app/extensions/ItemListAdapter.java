/*
 * Base RecyclerView adapter that keeps the shown items in one list and incoming items in
 * pendingItems. A change runs a callback, asks the subclass to rebuild items through computeItems,
 * and dispatches a diff between the old and new lists to this adapter.
 */
package app.extensions;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ui.accountactivity.AccountActivityDiffCallback;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public abstract class ItemListAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<? extends T> items = CollectionsKt.emptyList();
    public List<? extends T> pendingItems = CollectionsKt.emptyList();

    /**
     * Stores the list as pendingItems; setItems uses this as the callback so it runs inside
     * updateItems.
     */
    public static final Unit replacePendingItems(ItemListAdapter itemListAdapter, List list) {
        itemListAdapter.getClass();
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        itemListAdapter.pendingItems = list;
        return Unit.INSTANCE;
    }

    public final void updateItems(Function0<Unit> callback) {
        // The old list is taken before the callback and before computeItems, so the diff compares
        // the state before the change with the state after.
        List oldItems = CollectionsKt.toList((Iterable) this.items);
        callback.invoke();
        // computeItems must build its result after the callback has run, since the callback is
        // what sets pendingItems.
        this.items = computeItems();
        DiffUtil.calculateDiff(new AccountActivityDiffCallback(oldItems, this.items, 3)).dispatchUpdatesTo(this);
    }

    public abstract List<T> computeItems();

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        T item = this.items.get(position);
        // Only holders that are BaseViewHolder get bound; any other holder type is left as it is.
        if (holder instanceof BaseViewHolder) {
            ((BaseViewHolder) holder).bind((model.KeyedItem) item);
        }
    }

    public final void setItems(List<? extends T> list) {
        updateItems(() -> replacePendingItems(this, list));
    }
}
