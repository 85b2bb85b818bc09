/*
 * Holds one row of the dependent account list, pairing the row's data binding with the
 * selection-changed callback that the adapter passes in.
 */
package app.profile.ui;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import bindings.AddDependentAccountItemBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class AccountViewHolder extends RecyclerView.ViewHolder {
    public static final int $stable;
    public final AddDependentAccountItemBinding binding;
    public final Function0<Unit> selectionChangedListener;

    public AccountViewHolder(AddDependentAccountItemBinding addDependentAccountItemBinding, Function0<Unit> voidCallback) {
        super(addDependentAccountItemBinding.getRoot());
        // The callback must be non-null, and a null value fails here with an exception before any
        // field is set.
        Intrinsics.checkNotNullParameter(voidCallback, "selectionChangedListener");
        this.binding = addDependentAccountItemBinding;
        this.selectionChangedListener = voidCallback;
    }

    static {
        $stable = 0;
    }
}
