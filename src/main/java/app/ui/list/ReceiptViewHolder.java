package app.ui.list;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.repository.model.receipt.ReceiptItem;
import com.flex.fismobile.R;

import app.ui.form.ReceiptItemView;

import gf.a0_2;

import qf.l_2;

import rf.j_2;

/**
 * Row holder for one ReceiptItemView; its click listener is later invoked by ClickHandler kind 0
 * with the row's ReceiptItem.
 */
public final class ReceiptViewHolder extends RecyclerView.c0_2 {
    public final TextView dayText;
    public final TextView yearText;
    public final LinearLayout receiptLayout;
    public final l_2<ReceiptItem, a0_2> itemClickListener;
    public final View itemView;

    public ReceiptViewHolder(@NonNull ReceiptItemView view, @NonNull l_2<ReceiptItem, a0_2> itemClickListener) {
        super(view);

        j_2.f(itemClickListener, "itemClickListener");

        this.itemView = view;
        this.itemClickListener = itemClickListener;
        // Each lookup is cast directly, so the view must hold TextViews at day_text and year_text
        // and a LinearLayout at receipt, or construction throws ClassCastException.
        View viewById = view.findViewById(R.id.day_text);
        j_2.e(viewById, "view.findViewById(R.id.day_text)");
        this.dayText = (TextView) viewById;
        View viewById2 = view.findViewById(R.id.year_text);
        j_2.e(viewById2, "view.findViewById(R.id.year_text)");
        this.yearText = (TextView) viewById2;
        View viewById3 = view.findViewById(R.id.receipt);
        j_2.e(viewById3, "view.findViewById(R.id.receipt)");
        this.receiptLayout = (LinearLayout) viewById3;
    }
}
