/*
 * Builds one label-value row from a DisplayableField, optionally with a tinted leading icon and an
 * info icon that opens a coverage spent breakdown. All setup happens in the constructor. The short
 * constructor passes showSpent false and an empty coverage list, so its info icon stays hidden.
 */
package app.account.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.databinding.AccountInfoRowBinding;
import com.zenrador.fismobile.repository.model.account.CoveragePeriodInfo;
import com.zenrador.fismobile.repository.model.account.DisplayableField;
import com.flex.fismobile.R;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import app.extensions.LocalizedStrings;

import java.util.List;

public final class FieldInfoRowView extends LinearLayout {
    public final AccountInfoRowBinding binding;

    public FieldInfoRowView(Context context, DisplayableField fieldInfo) {
        this(context, fieldInfo, false, EmptyList.INSTANCE, 0, 0.0d);
    }

    public FieldInfoRowView(Context context, DisplayableField fieldInfo, boolean showSpent, List<CoveragePeriodInfo> cpiList, int coverageIndex, double amount) {
        super(context, null, 0, 0);
        Drawable drawable;

        Intrinsics.checkNotNullParameter(fieldInfo, "fieldInfo");
        Intrinsics.checkNotNullParameter(cpiList, "cpiList");

        LayoutInflater from = LayoutInflater.from(context);

        AccountInfoRowBinding inflate = AccountInfoRowBinding.inflate(from, this, true);

        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.from(context), this, true)");
        this.binding = inflate;
        setFieldInfo(fieldInfo);

        // A drawable is used only when the field names one and it loads; otherwise drawable stays
        // null and the label gets no icon.
        if (fieldInfo.getDrawableLabelId() != null) {
            Integer drawableLabelId = fieldInfo.getDrawableLabelId();
            Intrinsics.checkNotNull(drawableLabelId);
            drawable = ContextCompat.getDrawable(context, drawableLabelId.intValue());
            if (drawable != null) {
                if (fieldInfo.getDrawableTint() != null) {
                    // mutate gives this row its own drawable state, so the tint does not spread to
                    // other users of the same resource.
                    drawable = drawable.mutate();
                    Integer drawableTint = fieldInfo.getDrawableTint();
                    Intrinsics.checkNotNull(drawableTint);
                    DrawableCompat.setTint(drawable, drawableTint);
                }
            } else drawable = null;
        } else drawable = null;

        if (drawable != null) {
            this.binding.infoField.setCompoundDrawablesWithIntrinsicBounds(drawable, (Drawable) null, (Drawable) null, (Drawable) null);
            // When there is an icon but no label text, the value stops filling its weighted share
            // (-2 is WRAP_CONTENT, weight sum 0). It also aligns to the start and gets a
            // half-margin left padding, so it sits next to the icon.
            if (fieldInfo.getLabel().length() == 0) {

                this.binding.infoValue.getLayoutParams().width = -2;
                this.setWeightSum(0.0f);
                this.binding.infoValue.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);

                TextView textView = this.binding.infoValue;

                int padding = textView.getResources().getDimensionPixelSize(R.dimen.half_margin);

                textView.setPadding(padding, 0, 0, 0);
            }
        }

        boolean spentRow = false;
        if (showSpent && fieldInfo.getLabel().length() > 0) {
            // Only the "spent" row of a coverage period shows the info icon (it opens the spent breakdown).
            spentRow = Intrinsics.areEqual(fieldInfo.getLabel(), LocalizedStrings.getString("account_spent"));
        }
        ImageView imageView = this.binding.infoIcon;
        imageView.setVisibility(spentRow ? View.VISIBLE : View.GONE);
        // The listener is set on every row, but a GONE icon receives no taps, so only spent rows
        // open the sheet.
        imageView.setOnClickListener(new CoverageInfoClickListener(cpiList, coverageIndex, amount, context));
    }

    private final DisplayableField getFieldInfo() {
        CharSequence obj = this.binding.infoField.getText();
        Intrinsics.checkNotNullExpressionValue(obj, "binding.infoField.text");
        CharSequence obj2 = this.binding.infoValue.getText();
        Intrinsics.checkNotNullExpressionValue(obj2, "binding.infoValue.text");
        return new DisplayableField(obj, obj2, null, null, null, null);
    }

    /**
     * Writes the label and value texts only; icons and tint are handled in the constructor.
     */
    private final void setFieldInfo(DisplayableField fieldInfo) {
        this.binding.infoField.setText(fieldInfo.getLabel());
        this.binding.infoValue.setText(fieldInfo.getValue());
    }
}
