/*
 * A row of the accounts list: the account view, the list it is shown in, the adapter to tell of a
 * changed row and the handler told the position of a row that was folded or unfolded.
 */
package accounts.details;

import androidx.recyclerview.widget.RecyclerView;

import app.account.ui.AccountListItemView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AccountViewHolder extends RecyclerView.ViewHolder {
    public final AccountListItemView accountView;
    public final RecyclerView.Adapter<?> notifier;
    public final Function1<Integer, Unit> collapseHandler;
    /** The list the row is shown in; set when the row is created. */
    public RecyclerView recyclerView;

    public AccountViewHolder(AccountListItemView accountView, RecyclerView.Adapter<?> notifier, Function1<Integer, Unit> collapseHandler) {
        super(accountView);
        this.accountView = accountView;
        this.notifier = notifier;
        this.collapseHandler = collapseHandler;
    }
}
