/*
 * Shows the accounts of one tab of the accounts list in a RecyclerView, one AccountListItemView per
 * row with the account's actions under it. A tap on an action goes to onAccountClicked with the
 * row's account and the action; a tap on the row's header folds or unfolds its actions (the state
 * is kept in the row's CollapsibleAccount) and tells onCollapseToggle the row's position. The list
 * is public and starts empty; the adapter reads it on every count and bind, so a replaced list
 * shows once the RecyclerView is told to refresh.
 */
package accounts.details;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.account.ui.AccountListItemView;
import app.profile.ProfileViewModel;

import com.zenrador.fismobile.fragment.account.AccountAction;
import com.zenrador.fismobile.repository.model.account.Account;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class AccountsAdapter extends RecyclerView.Adapter<AccountViewHolder> {
    public List<CollapsibleAccount> collapsibleAccounts = (List) EmptyList.INSTANCE;
    public final ProfileViewModel profileViewModel;
    public final Function2<Account, AccountAction, Unit> onAccountClicked;
    public final Function1<Integer, Unit> onCollapseToggle;

    public AccountsAdapter(ProfileViewModel profileViewModel, Function2<Account, AccountAction, Unit> onAccountClicked, Function1<Integer, Unit> onCollapseToggle) {
        this.profileViewModel = profileViewModel;
        this.onAccountClicked = onAccountClicked;
        this.onCollapseToggle = onCollapseToggle;
    }

    @Override
    public final int getItemCount() {
        return this.collapsibleAccounts.size();
    }

    @Override
    public final AccountViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        AccountListItemView view = new AccountListItemView(context, profileViewModel);
        // Each row spans the list and sizes to its content.
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        AccountViewHolder holder = new AccountViewHolder(view, this, onCollapseToggle);
        holder.recyclerView = parent instanceof RecyclerView ? (RecyclerView) parent : null;
        return holder;
    }

    @Override
    public final void onBindViewHolder(AccountViewHolder holder, int position) {
        CollapsibleAccount item = this.collapsibleAccounts.get(position);
        // The account, the handlers and the folded state are set on every bind, because a recycled
        // row may have shown another account.
        holder.accountView.setOnActionHandler(onAccountClicked);
        holder.accountView.setOnAccountClicked(new ToggleExpandLambda(holder, item));
        holder.accountView.setAccount(item.account);
        holder.accountView.setCollapsed(item.collapsed);
    }
}
