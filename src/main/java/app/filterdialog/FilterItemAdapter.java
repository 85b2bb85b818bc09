/*
 * Adapter for the items inside one filter group, with one view type per FilterItem subclass.
 * getItemViewType turns an item into a FilterItemType ordinal, and r turns that ordinal back into
 * a layout and a matching holder. Both sides therefore depend on the enum's order staying the
 * same. Binding also tells each holder whether a text or currency input follows it.
 */
package app.filterdialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.extensions.PositionListener;
import com.flex.fismobile.R;

import java.util.Collections;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class FilterItemAdapter extends RecyclerView.Adapter implements PositionListener {

    public List<? extends FilterItem> items;
    public final Context context;

    public FilterItemAdapter(Context context) {
        this.context = context;
        this.items = Collections.emptyList();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        FilterItem item = this.items.get(position);
        FilterItemType type;
        // Only SelectItem, CurrencyFilterItem, TextItem and DateItem are accepted. Any other
        // FilterItem subclass makes this throw IllegalStateException when the row is laid out.
        if (item instanceof CheckboxItem) {
            type = FilterItemType.SELECT;
        } else if (item instanceof CurrencyFilterItem) {
            type = FilterItemType.CURRENCY;
        } else if (item instanceof TextItem) {
            type = FilterItemType.TEXT;
        } else {
            if (!(item instanceof DateItem)) {
                throw new IllegalStateException("Unsupported filter item type: " + item);
            }
            type = FilterItemType.DATE;
        }
        return type.ordinal();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FilterItemViewHolder holder = (FilterItemViewHolder) viewHolder;
        FilterItem item = this.items.get(position);
        // True when a text or currency input lies after this position, up to and including the last item
        boolean hasFollow = false;
        // For the last item the scan is skipped and hasFollow stays false. Example with [Select,
        // Text, Date]: position 0 scans [Text, Date], finds Text and gives true; position 2 is
        // last, so it gives false.
        if (position != this.items.size() - 1) {
            for (FilterItem next : this.items.subList(position + 1, this.items.size())) {
                if (next instanceof TextItem || next instanceof CurrencyFilterItem) {
                    hasFollow = true;
                    break;
                }
            }
        }
        holder.bind(item, hasFollow);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // viewType is the ordinal produced by getItemViewType, so values()[viewType] recovers the
        // same enum constant.
        FilterItemType type = FilterItemType.values()[viewType];
        final LayoutInflater inflater = LayoutInflater.from(this.context);
        int layoutRes;
        switch (type) {
            case SELECT: {
                layoutRes = R.layout.view_filter_dialog_select_item;
                break;
            }
            case CURRENCY: {
                layoutRes = R.layout.view_filter_dialog_currency_item;
                break;
            }
            case TEXT: {
                layoutRes = R.layout.view_filter_dialog_text_item;
                break;
            }
            case DATE: {
                layoutRes = R.layout.view_filter_dialog_date_item;
                break;
            }
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        // The view is inflated with parent but attachToRoot false, so the parent's layout params
        // apply while RecyclerView attaches the view itself.
        View v = inflater.inflate(layoutRes, parent, false);
        final FilterItemViewHolder holder;
        switch (type) {
            case SELECT: {
                Intrinsics.checkNotNullExpressionValue(v, "v");
                // Only checkbox holders get this adapter, as their PositionListener. The other
                // holders are built from the view alone.
                holder = new CheckboxFilterViewHolder(v, this);
                break;
            }
            case CURRENCY: {
                Intrinsics.checkNotNullExpressionValue(v, "v");
                holder = new CurrencyViewHolder(v);
                break;
            }
            case TEXT: {
                Intrinsics.checkNotNullExpressionValue(v, "v");
                holder = new TextFilterViewHolder(v);
                break;
            }
            case DATE: {
                Intrinsics.checkNotNullExpressionValue(v, "v");
                holder = new DateFilterViewHolder(v);
                break;
            }
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        return holder;
    }

    /** The item at position changed its value: its row is bound again. */
    @Override
    public void onPositionChanged(int position) {
        notifyItemChanged(position);
    }
}
