/*
 * Drives three unrelated RecyclerView lists from one class: the constructor used fixes mode, and
 * each adapter method switches on it to choose the item type, holder class and layout. Receipt
 * rows show a formatted date and forward taps when online; pair rows show the pair's first value
 * and hand its second to the callback; side-menu rows pick a holder by whether the menu item has
 * an icon. The items list is set once at construction.
 */
package app.ui.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.widget.TextView;

import app.extensions.AppExtensionsKt;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.ranges.RangesKt;
import kotlin.collections.CollectionsKt;


import com.zenrador.fismobile.repository.model.receipt.ReceiptItem;
import com.flex.fismobile.R;

import app.databinding.DrugSearchItemBinding;

import app.common.DateFormats;

import app.ui.form.ReceiptItemView;


import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import selection.ValueListAdapter;

import sidemenu.SideMenuChildViewHolder;
import sidemenu.SideMenuIconViewHolder;
import sidemenu.SideMenuItemDecoration;
import sidemenu.SideMenuViewHolder;

import android.view.ViewGroup;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import org.threeten.bp.format.DateTimeFormatter;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * One adapter, three modes. Mode 0 shows receipts with extra as the click listener. Mode 1 shows
 * pairs with extra as the value click listener and starts with no items. Mode 2 shows side-menu items with
 * extra as the Context.
 */
public final class SideMenuAdapter extends RecyclerView.Adapter {
    public final int mode;
    public final Object extra;
    /**
     * Element type depends on mode: ReceiptItem, kotlin Pair or MenuItem, and onBindViewHolder
     * casts to match.
     */
    public final List<?> items;

    public SideMenuAdapter(ArrayList arrayList, Function1 listener) {
        this.mode = 0;
        // The given list is kept by reference, so later changes by the caller appear once the
        // caller notifies the adapter.
        this.items = arrayList;
        this.extra = listener;
    }

    /** The receipt mode over any list of receipts (Kotlin callers pass their MutableList). */
    public SideMenuAdapter(List list, Function1 listener) {
        // Copies into a new ArrayList, so later changes to the caller's list do not reach the
        // adapter.
        this(new ArrayList(list), listener);
    }

    public SideMenuAdapter(Function1 host) {
        this.mode = 1;
        this.extra = host;
        // Starts empty, so getItemCount returns 0 in this mode.
        this.items = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        switch(mode) {
            case 0: return this.items.size();
            case 1: return this.items.size();
            default: return this.items.size();
        }
    }

    @Override
    public final int getItemViewType(int n) {
        switch(mode) {
            // A menu item without an icon gets type 1 and one with an icon type 0;
            // onCreateViewHolder maps 0 to the icon row and any other value to the child-group
            // row. Other modes use only type 0.
            case 2: return ((MenuItem)(this.items.get(n))).getIcon() == null ? 1 : 0;
            default: return 0;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        switch(mode) {
            // Mode 2, and any mode other than 0 or 1, binds the MenuItem through the side-menu
            // holder.
            default:
                SideMenuViewHolder sideMenuViewHolder = (SideMenuViewHolder) viewHolder;
                MenuItem menuItem = (MenuItem) this.items.get(i);
                Intrinsics.checkNotNullExpressionValue(menuItem, "item");
                sideMenuViewHolder.bind(menuItem);
                return;
            case 1:
                ValueListAdapter.ValueViewHolder pairItemHolder = (ValueListAdapter.ValueViewHolder) viewHolder;
                Pair pair = (Pair) this.items.get(i);
                DrugSearchItemBinding viewPairItemBinding = pairItemHolder.getBinding();
                // The pair's first value is cast to CharSequence, so a non-text first value throws
                // here.
                viewPairItemBinding.titleText.setText((CharSequence) pair.getFirst());
                // ClickDispatcher case 10 (the router is out of the build): the pair's second reaches the listener.
                viewPairItemBinding.getRoot().setOnClickListener(v -> ((Function1) this.extra).invoke(pair.getSecond()));
                return;
            case 0:
                ReceiptViewHolder receiptViewHolder = (ReceiptViewHolder) viewHolder;
                ReceiptItem receiptItem = (ReceiptItem) this.items.get(i);
                org.threeten.bp.LocalDate f = DateFormats.toLocalDate(receiptItem.getDate());
                TextView textView = receiptViewHolder.dayText;
                Locale locale = Locale.US;
                // With Locale.US, "MMM dd," gives a three-letter English month, a two-digit day
                // and a comma, and "yyyy" a four-digit year, whatever the device locale.
                textView.setText(DateTimeFormatter.ofPattern("MMM dd,", locale).format(f));
                receiptViewHolder.yearText.setText(DateTimeFormatter.ofPattern("yyyy", locale).format(f));
                // ClickHandler kind 0 (out of the build with its other kinds): offline, the click
                // does nothing.
                receiptViewHolder.receiptLayout.setOnClickListener(v -> {
                    if (AppExtensionsKt.ensureNetwork(receiptViewHolder.itemView.getContext())) {
                        receiptViewHolder.itemClickListener.invoke(receiptItem);
                    }
                });
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        RecyclerView.ViewHolder sideMenuViewHolder;
        switch(mode) {
            default:
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                // In this mode extra is the Context given to the constructor, used for inflation
                // and the item decoration instead of the parent's context.
                Context context = (Context) this.extra;
                if (i == 0) {
                    View view = LayoutInflater.from(context).inflate(R.layout.view_side_menu_icon_item, recyclerView, false);
                    Intrinsics.checkNotNullExpressionValue(view, "view");
                    sideMenuViewHolder = new SideMenuIconViewHolder(view, 1);
                } else {
                    View view2 = LayoutInflater.from(context).inflate(R.layout.view_side_menu_child, recyclerView, false);
                    ((RecyclerView) view2.findViewById(R.id.side_menu_group_children)).addItemDecoration(new SideMenuItemDecoration(context));
                    sideMenuViewHolder = new SideMenuChildViewHolder(view2);
                }
                return sideMenuViewHolder;
            case 1:
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                DrugSearchItemBinding binding = DrugSearchItemBinding.inflate(LayoutInflater.from(recyclerView.getContext()), recyclerView, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               \u2026      false\n            )");
                return new ValueListAdapter.ValueViewHolder(binding);
            case 0:
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                Context context2 = recyclerView.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "parent.context");
                ReceiptItemView receiptItemView = new ReceiptItemView(context2);
                // In mode 0 extra is the receipt click callback, handed to every holder made here.
                Function1 onSelectorClick = (Function1)this.extra;
                return new ReceiptViewHolder(receiptItemView, onSelectorClick);
        }
    }

    public SideMenuAdapter(Context context, SubMenu subMenu) {
        this.mode = 2;
        this.extra = context;
        // Reads each submenu item by index from 0 up to size minus one, preallocating that many
        // slots.
        IntRange range = RangesKt.until(0, subMenu.size());
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
        IntIterator it = range.iterator();
        while (it.hasNext()) {
            arrayList.add(subMenu.getItem(it.nextInt()));
        }
        ArrayList items = new ArrayList();
        // Keeps only visible items, so a submenu of five with two hidden yields three rows, and
        // hidden items never reach getItemViewType or bind.
        for (Object obj : arrayList) {
            if (((MenuItem) obj).isVisible()) {
                items.add(obj);
            }
        }
        this.items = items;
    }
}
