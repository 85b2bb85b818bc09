/*
 * Holds a receipt row's day and year texts, its tappable layout and the callback to run with the
 * receipt when that layout is tapped, looking each view up once in the constructor.
 */
package app.ui.list;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.repository.model.receipt.ReceiptItem;
import com.flex.fismobile.R;

import app.ui.form.ReceiptItemView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ReceiptViewHolder extends RecyclerView.ViewHolder {
    public final TextView dayText;
    public final TextView yearText;
    public final LinearLayout receiptLayout;
    public final Function1<ReceiptItem, Unit> itemClickListener;
    /**
     * Holds the same view passed to the superclass; the receipt click code reads its context for
     * the network check.
     */
    public final View itemView;

    public ReceiptViewHolder(@NonNull ReceiptItemView view, @NonNull Function1<ReceiptItem, Unit> itemClickListener) {
        super(view);

        Intrinsics.checkNotNullParameter(itemClickListener, "itemClickListener");

        this.itemView = view;
        this.itemClickListener = itemClickListener;
        // Each lookup must find its view inside the ReceiptItemView, or the not-null check fails
        // here at creation rather than later on bind.
        View viewById = view.findViewById(R.id.day_text);
        Intrinsics.checkNotNullExpressionValue(viewById, "view.findViewById(R.id.day_text)");
        this.dayText = (TextView) viewById;
        View viewById2 = view.findViewById(R.id.year_text);
        Intrinsics.checkNotNullExpressionValue(viewById2, "view.findViewById(R.id.year_text)");
        this.yearText = (TextView) viewById2;
        View viewById3 = view.findViewById(R.id.receipt);
        Intrinsics.checkNotNullExpressionValue(viewById3, "view.findViewById(R.id.receipt)");
        this.receiptLayout = (LinearLayout) viewById3;
    }
}
