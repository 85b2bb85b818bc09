/*
 * Shows a list of accounts in a RecyclerView, one AccountItemView per row, and passes a row click
 * to the supplied callback with that row's account. The accounts list is public and starts empty.
 * The adapter reads the list on every count and bind, so a replaced list shows only once the
 * RecyclerView is told to refresh.
 */
package accounts.details;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.account.ui.AccountItemView;
import app.extensions.PositionListener;

import com.zenrador.fismobile.repository.model.account.Account;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AccountsAdapter extends RecyclerView.Adapter implements PositionListener {
    public List<Account> accounts = EmptyList.INSTANCE;
    public final Function1<Account, Unit> onAccountClicked;

    public AccountsAdapter(Function1<Account, Unit> onAccountClicked) {
        this.onAccountClicked = onAccountClicked;
    }

    @Override
    public final int getItemCount() {
        return this.accounts.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        AccountItemView acc = new AccountItemView(context);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so each row spans the list and
        // sizes to its content.
        acc.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        return new AccountViewHolder(acc);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        AccountViewHolder holder = (AccountViewHolder) viewHolder;
        Account account = this.accounts.get(i);
        // Both the account and the click callback are set on every bind, because a recycled view
        // may be showing a different row.
        holder.accountView.setAccount(account);
        holder.accountView.setOnAccountClicked(onAccountClicked);
    }

    public static final class AccountViewHolder extends RecyclerView.ViewHolder {
        public final AccountItemView accountView;

        public AccountViewHolder(AccountItemView accountView) {
            super(accountView);
            this.accountView = accountView;
        }
    }
}
