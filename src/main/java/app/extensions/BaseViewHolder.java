/*
 * Base RecyclerView holder for rows backed by a KeyedItem; subclasses fill their views in bind.
 */
package app.extensions;

import androidx.recyclerview.widget.RecyclerView;

import model.KeyedItem;

public abstract class BaseViewHolder<K, T extends KeyedItem<K>> extends RecyclerView.ViewHolder {
    protected BaseViewHolder() {
        super(null);
    }

    public abstract void bind(T item);
}
