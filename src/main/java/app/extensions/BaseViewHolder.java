/*
 * Base RecyclerView holder for rows backed by a KeyedItem; subclasses fill their views in bind.
 */
package app.extensions;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import model.KeyedItem;

public abstract class BaseViewHolder<K, T extends KeyedItem<K>> extends RecyclerView.ViewHolder {
    protected BaseViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(T item);
}
