package app.ui;

import android.view.View;

import app.extensions.AppExtensionsKt;

/**
 * The map button of a store row (accounts.details.ClickDispatcher's case 14, which is not in the
 * build yet): with a network, hands the address shown in the row to the adapter's listener.
 */
public final class StoreMapClickListener implements View.OnClickListener {
    private final StoreLocationAdapter.StoreViewHolder holder;
    private final StoreLocationAdapter adapter;

    public StoreMapClickListener(StoreLocationAdapter.StoreViewHolder holder, StoreLocationAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        if (AppExtensionsKt.ensureNetwork(holder.itemView.getContext()) && adapter.listener != null) {
            adapter.listener.onStoreSelected(holder.addressView.getText().toString());
        }
    }
}
