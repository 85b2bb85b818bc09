/*
 * A vertical layout that inflates a bottom-sheet view into itself, with a header text and a
 * RecyclerView of options. The adapter reads getItems on every count and bind, so the rows always
 * follow whatever list setItems stored last. Each row shows its option's title, and a tap hands
 * the selector and that option to a ClickDispatcher with code 0x9. The header, the items,
 * onItemClicked and the dialog are plain mutable state set by callers. The dialog must be set
 * before getDialog is used, or that getter throws.
 */
package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.click.ClickDispatcher;
import app.databinding.SimpleDialogBottomSheetBinding;
import app.databinding.SimpleDialogItemBinding;

import com.flex.fismobile.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetSelector<T> extends LinearLayout {
    public final SimpleDialogBottomSheetBinding binding;
    public List<DialogOptions.DialogOption<T>> items;
    public Function1<? super T, Unit> onItemClicked;
    public DialogOptions<T> dialog;
    public CharSequence header;

    public final CharSequence getHeader() {
        return this.header;
    }

    /**
     * Keeps the field and the shown header text in step; setting the field directly would leave
     * the text view stale.
     */
    public final void setHeader(CharSequence value) {
        this.header = value;
        this.binding.headerText.setText(value);
    }

    public final List<DialogOptions.DialogOption<T>> getItems() {
        return this.items;
    }

    /**
     * Replaces the list wholesale and redraws every row, since no per-item change is computed.
     */
    public final void setItems(List<DialogOptions.DialogOption<T>> list) {
        Intrinsics.f(list, "v");
        this.items = list;
        RecyclerView.Adapter adapter = this.binding.itemsList.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public final Function1<T, Unit> getOnItemClicked() {
        return (Function1<T, Unit>) this.onItemClicked;
    }

    public final void setOnItemClicked(Function1<? super T, Unit> function1) {
        this.onItemClicked = function1;
    }

    /**
     * With no dialog set there is no normal return: execution ends at the throw below.
     */
    public final DialogOptions<T> getDialog() {
        DialogOptions<T> dialogOptions = this.dialog;
        if (dialogOptions != null) {
            return dialogOptions;
        }
        Intrinsics.m("dialog");
        throw null;
    }

    public final void setDialog(DialogOptions<T> dialogOptions) {
        Intrinsics.f(dialogOptions, "<set-?>");
        this.dialog = dialogOptions;
    }

    public BottomSheetSelector(Context context) {
        super(context, null, 0, 0);

        final LayoutInflater inflater = LayoutInflater.from(context);
        final int initMarker = SimpleDialogBottomSheetBinding.INIT_MARKER;
        final DataBinderMapperImpl mapper = DataBindingUtil.a;
        // Attaches the inflated layout to this selector, so its views become children of this
        // LinearLayout.
        SimpleDialogBottomSheetBinding simpleDialogBottomSheetBinding1 = (SimpleDialogBottomSheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.simple_dialog_bottom_sheet_dialog_layout, this, true, null);
        // The adapter reads items lazily through getItems, so it can be installed before the list
        // field is assigned below.
        simpleDialogBottomSheetBinding1.itemsList.setAdapter(new ItemAdapter());
        this.binding = simpleDialogBottomSheetBinding1;
        this.setOrientation(LinearLayout.VERTICAL);
        // Starts empty, so the list shows no rows until setItems is called.
        this.items = new ArrayList();
    }

    public final class ItemAdapter extends RecyclerView.Adapter {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Intrinsics.f(parent, "parent");
            LayoutInflater layoutInflater = LayoutInflater.from(BottomSheetSelector.this.getContext());
            int initMarker = SimpleDialogItemBinding.INIT_MARKER;
            DataBinderMapperImpl mapper = DataBindingUtil.a;
            // Not attached to the parent here, because the RecyclerView adds the row itself.
            SimpleDialogItemBinding binding = (SimpleDialogItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.simple_dialog_bottom_sheet_item, parent, false, null);
            Intrinsics.e(binding, "inflate(\n               …, false\n                )");

            return new ItemViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            // Reads the current list at bind time, so a position always maps into the list last
            // given to setItems.
            DialogOptions.DialogOption<T> item = getItems().get(position);
            itemViewHolder.binding.itemText.setText(item.title);
            // A new listener is built on every bind with the item now shown, so a recycled row
            // dispatches its current option rather than an earlier one.
            itemViewHolder.binding.k.setOnClickListener(new ClickDispatcher(BottomSheetSelector.this, 0x9, item));
        }

        @Override
        public int getItemCount() {
            return getItems().size();
        }

    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final SimpleDialogItemBinding binding;

        public ItemViewHolder(SimpleDialogItemBinding binding) {
            super(binding.k);
            this.binding = binding;
        }
    }
}
