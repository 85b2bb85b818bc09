/*
 * Base RecyclerView adapter that keeps the shown items in one list and incoming items in
 * pendingItems. A change runs a callback, asks the subclass to rebuild items through computeItems,
 * and dispatches a diff between the old and new lists to this adapter.
 */
package app.extensions;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ui.accountactivity.AccountActivityDiffCallback;
import model.KeyedItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public abstract class ItemListAdapter<K, T extends KeyedItem<K>, VH extends RecyclerView.ViewHolder> extends RecyclerView.f_2<VH> {
    public List<? extends T> items = hf.w_2.h;
    public List<? extends T> pendingItems = hf.w_2.h;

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
        List oldItems = hf.u_2.L0((Iterable) this.items);
        callback.invoke();
        // computeItems must build its result after the callback has run, since the callback is
        // what sets pendingItems.
        this.items = computeItems();
        androidx.recyclerview.widget.p_2.a(new AccountActivityDiffCallback(oldItems, this.items, 3)).a(this);
    }

    public abstract List<T> computeItems();

    @Override
    public final int g() {
        return this.items.size();
    }

    @Override
    public void q(VH holder, int position) {
        T item = this.items.get(position);
        // Only holders that are BaseViewHolder get bound; any other holder type is left as it is.
        if (holder instanceof BaseViewHolder) {
            ((BaseViewHolder) holder).bind(item);
        }
    }

    public final void setItems(List<? extends T> list) {
        updateItems(() -> replacePendingItems(this, list));
    }
}
