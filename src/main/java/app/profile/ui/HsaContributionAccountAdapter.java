/*
 * Shows HsaContributionAccount items in a RecyclerView, one data-bound row per account, and
 * reports row taps through a function supplied by the caller. onCreateViewHolder inflates the row
 * layout into a binding and wraps it in an HsaContributionAccountViewHolder. onBindViewHolder puts
 * the account at the given position into that binding and attaches the tap handler.
 */
package app.profile.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ViewHsaContributionAccountBinding;

import com.zenrador.fismobile.repository.model.profile.HsaContributionAccount;
import com.flex.fismobile.R;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class HsaContributionAccountAdapter extends RecyclerView.Adapter {
    /**
     * The list is replaced by assigning this field. The adapter issues no change notification of
     * its own, so RecyclerView redraws rows only after the adapter is notified separately.
     */
    public List<HsaContributionAccount> accounts;
    public final Function1<HsaContributionAccount, Unit> onAccountClick;

    public HsaContributionAccountAdapter(Function1<HsaContributionAccount, Unit> function1) {
        this.onAccountClick = function1;
        // Starts as Kotlin's shared empty list, so getItemCount returns 0 until a list is
        // assigned.
        this.accounts = EmptyList.INSTANCE;
    }

    @Override
    public final int getItemCount() {
        return this.accounts.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        HsaContributionAccountViewHolder hsaContributionAccountViewHolder = (HsaContributionAccountViewHolder) viewHolder;
        HsaContributionAccount hsaContributionAccount = this.accounts.get(i);
        Intrinsics.checkNotNullParameter(hsaContributionAccount, "account");
        ViewHsaContributionAccountBinding viewHsaContributionAccountBinding = hsaContributionAccountViewHolder.binding;
        viewHsaContributionAccountBinding.setAccount(hsaContributionAccount);
        // Applies the new account to the views at once rather than on the next frame, so a
        // recycled row does not briefly show the account it held before.
        viewHsaContributionAccountBinding.executePendingBindings();
        // A new listener is set on every bind and replaces the one from the row's previous
        // position, so a tap reports the account the row currently shows.
        hsaContributionAccountViewHolder.itemView.setOnClickListener(v -> this.onAccountClick.invoke(hsaContributionAccount));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // attachToParent is false because RecyclerView adds the row view itself. The parent is
        // still passed so the row's layout params are resolved against it.
        ViewHsaContributionAccountBinding viewHsaContributionAccountBinding = DataBindingUtil.inflate(from, R.layout.view_hsa_contribution_account, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(viewHsaContributionAccountBinding, "inflate(\n            Lay…          false\n        )");
        return new HsaContributionAccountViewHolder(viewHsaContributionAccountBinding);
    }
}
