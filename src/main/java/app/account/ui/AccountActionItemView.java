/*
 * Renders one row of an account's action list: inflates a label and an arrow image into this frame
 * and keeps the label text in the label field. The text is applied after inflation in
 * onFinishInflate, or immediately by setLabel, which also decides whether the arrow is shown.
 */
package app.account.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.databinding.AccountItemActionBinding;
import com.flex.fismobile.R;
import kotlin.jvm.internal.Intrinsics;

public final class AccountActionItemView extends FrameLayout {

    public final ImageView arrowView;
    public String label;
    public final TextView labelView;

    public AccountActionItemView(Context context) {
        super(context, null, 0, 0);

        LayoutInflater from = LayoutInflater.from(context);
        // Inflating with attach set to true adds the layout as this view's child, so no separate
        // addView is needed.
        AccountItemActionBinding bind = AccountItemActionBinding.inflate(from, this, true);
        Intrinsics.checkNotNullExpressionValue(bind, "inflate(LayoutInflater.from(context), this, true)");
        TextView textView = bind.accountItemActionLabel;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.accountItemActionLabel");
        this.labelView = textView;
        ImageView imageView = bind.accountItemActionImageLabel;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.accountItemActionImageLabel");
        this.arrowView = imageView;

        // No AttributeSet is passed, so the label is read from theme defaults only. A missing value
        // becomes an empty label. The TypedArray must be recycled after reading.
        TypedArray attributes = context.obtainStyledAttributes(null, R.styleable.AccountActionItemView);
        String string = attributes.getString(R.styleable.AccountActionItemView_label);
        if (string == null) {
            string = "";
        }
        this.label = string;
        attributes.recycle();
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // Pushes the label read in the constructor into the text view once inflation finishes.
        this.labelView.setText(this.label);
    }

    public final void setLabel(int valueRes) {
        String string = getResources().getString(valueRes);
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(valueRes)");
        this.label = string;
        this.labelView.setText(string);

        // The arrow is shown only when the resolved text equals the interest_options string. Every
        // other label hides it with GONE, so it takes no space.
        if (Intrinsics.areEqual(this.label, this.getContext().getString(R.string.interest_options))) {
            this.arrowView.setVisibility(View.VISIBLE);
        } else {
            this.arrowView.setVisibility(View.GONE);
        }
    }
}
