/*
 * FrameLayout built in code only, with no attribute set, that inflates the receipt item layout
 * into itself and looks up its icon, day and year views.
 */
package app.ui.form;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.flex.fismobile.R;

import kotlin.jvm.internal.Intrinsics;

public final class ReceiptItemView extends FrameLayout {
    public ReceiptItemView(Context context) {
        super(context, (AttributeSet) null, 0, 0);
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot true makes the inflated layout a child of this frame, which the lookups
        // below rely on.
        inflater.inflate(R.layout.view_receipt_item, this, true);
        View v = this.findViewById(R.id.receipt_icon);
        // Each check throws if the id is missing from the inflated layout, so construction fails
        // instead of yielding a view with a null part.
        Intrinsics.checkNotNullExpressionValue(v, "findViewById(R.id.receipt_icon)");
        ImageView iconImg = (ImageView) v;
        v = this.findViewById(R.id.day_text);
        Intrinsics.checkNotNullExpressionValue(v, "findViewById(R.id.day_text)");
        TextView dayText = (TextView) v;
        v = this.findViewById(R.id.year_text);
        Intrinsics.checkNotNullExpressionValue(v, "findViewById(R.id.year_text)");
        TextView yearText = (TextView) v;

    }
}
