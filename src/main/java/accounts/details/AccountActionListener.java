/*
 * An action row under an account of the accounts list: a tap hands the row's account and action
 * to the list item's action handler (the accounts list opens the matching screen).
 */
package accounts.details;

import android.view.View;

import app.account.ui.AccountListItemView;

import com.zenrador.fismobile.fragment.account.AccountAction;
import com.zenrador.fismobile.repository.model.account.Account;

public final class AccountActionListener implements View.OnClickListener {
    public final AccountListItemView itemView;
    public final AccountAction action;
    public final Object extra;

    public AccountActionListener(AccountListItemView itemView, AccountAction action, Object extra) {
        this.itemView = itemView;
        this.action = action;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        Account account = itemView.getAccount();
        // Without an account or a handler the tap does nothing.
        if (account != null && itemView.onActionHandler != null) {
            itemView.onActionHandler.invoke(account, action);
        }
    }
}
