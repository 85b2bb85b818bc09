/*
 * Builds a vertical section that inflates view_account_activity_details_section into itself, keeps
 * the resulting binding public so callers can reach its views, and sets a background from
 * R.color.white; setTitle fills the bound title from a string resource id.
 */
package app.receipt;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.h_2;

import com.flex.fismobile.R;

import app.databinding.AccountDetailsSectionBinding;

import kotlin.jvm.internal.Intrinsics;

public final class AccountDetailsSection extends LinearLayout {
    public final AccountDetailsSectionBinding binding;

    public AccountDetailsSection(Context context) {
        super(context, null, 0, R.style.Container_FullWidth);
        LayoutInflater from = LayoutInflater.from(context);
        DataBinderMapperImpl dataBinderMapperImpl = h_2.a;
        // Inflating with attachToRoot true makes the layout's views children of this section, so
        // nothing else has to add them.
        AccountDetailsSectionBinding inflate = (AccountDetailsSectionBinding) ViewDataBinding.k(from, R.layout.view_account_activity_details_section, this, true, null);
        Intrinsics.e(inflate, "inflate(LayoutInflater.from(context), this ,true)");
        this.binding = inflate;
        setOrientation(1);
        Object lock = t0.a_2.a;
        setBackgroundColor(t0.a_2.d_2.a(context, R.color.white));
    }

    public final void setTitle(int i10) {
        this.binding.title.setText(this.getResources().getString(i10));
    }
}
