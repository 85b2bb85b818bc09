/*
 * Builds a vertical section that inflates view_account_activity_details_section into itself, keeps
 * the resulting binding public so callers can reach its views, and sets a background from
 * R.color.white; setTitle fills the bound title from a string resource id.
 */
package app.receipt;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.flex.fismobile.R;

import app.databinding.AccountDetailsSectionBinding;

import kotlin.jvm.internal.Intrinsics;

public final class AccountDetailsSection extends LinearLayout {
    public final AccountDetailsSectionBinding binding;

    public AccountDetailsSection(Context context) {
        super(context, null, 0, R.style.Container_FullWidth);
        LayoutInflater from = LayoutInflater.from(context);
        // Inflating with attachToRoot true makes the layout's views children of this section, so
        // nothing else has to add them.
        AccountDetailsSectionBinding inflate = (AccountDetailsSectionBinding) DataBindingUtil.inflate(from, R.layout.view_account_activity_details_section, this, true);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.from(context), this ,true)");
        this.binding = inflate;
        setOrientation(1);
        setBackgroundColor(ContextCompat.getColor(context, R.color.white));
    }

    public final void setTitle(int i10) {
        this.binding.title.setText(this.getResources().getString(i10));
    }
}
