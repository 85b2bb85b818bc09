/*
 * Inflates view_summary_section into this layout, keeps the binding public, and hands clicks on
 * summaryContainer to a SummaryClickListener that receives this section; expanded starts as true.
 */
package app.receipt;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.flex.fismobile.R;

import app.databinding.SummarySectionBinding;

import app.ui.listeners.SummaryClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class SummarySection extends LinearLayout {
    public static final int DEFAULT_STATE = 0;
    /**
     * Public and mutable; the constructor sets it to true before the click listener is attached.
     */
    public boolean expanded;
    public final SummarySectionBinding binding;

    public SummarySection(Context context) {
        // Unlike AccountDetailsSection, no default style resource is applied and the orientation
        // is left at the LinearLayout default.
        super(context, null, 0, 0);
        this.expanded = true;
        LayoutInflater from = LayoutInflater.from(context);
        SummarySectionBinding inflate = (SummarySectionBinding) DataBindingUtil.inflate(from, R.layout.view_summary_section, this, true);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n        LayoutI\u2026ontext), this, true\n    )");
        this.binding = inflate;
        this.binding.summaryContainer.setOnClickListener(new SummaryClickListener(29, this));
    }
}
