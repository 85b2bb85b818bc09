/*
 * When invoked, flips the collapsed flag of one account row and logs an analytics event. It then
 * notifies the adapter of the item change and passes the row's position to the collapse handler.
 * The event is picked from the state before the flip: a collapsed row logs ACCOUNT_EXPAND, and an
 * expanded one logs ACCOUNT_COLLAPSE. The flag lives in the shared CollapsibleAccount, so it
 * persists beyond this holder.
 */
package accounts.details;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.recyclerview.widget.RecyclerView;

import analytics.AnalyticsEvents;
import analytics.AnalyticsTracker2;
import app.extensions.AppExtensionsKt;
import com.zenrador.fismobile.repository.model.account.Account;

public final class ToggleExpandLambda extends Lambda implements Function1 {
    public final AccountViewHolder owner;
    public final CollapsibleAccount state;

    public ToggleExpandLambda(AccountViewHolder accountViewHolder, CollapsibleAccount collapsibleAccount) {
        super(1);
        this.owner = accountViewHolder;
        this.state = collapsibleAccount;
    }

    @Override
    public final Object invoke(Object obj) {
        Account account = (Account) obj;
        AccountViewHolder accountViewHolder = this.owner;
        AnalyticsTracker2 tracker = AppExtensionsKt.requireBaseActivity(accountViewHolder.accountView).getAnalyticsTracker();
        CollapsibleAccount collapsibleAccount = this.state;
        // The event must be chosen before the XOR below; swapping these two lines would log the
        // opposite event.
        AnalyticsTracker2.sendPlainEvent(tracker, collapsibleAccount.collapsed ? AnalyticsEvents.ACCOUNT_EXPAND : AnalyticsEvents.ACCOUNT_COLLAPSE);
        collapsibleAccount.collapsed ^= true;
        RecyclerView recyclerView = accountViewHolder.recyclerView;
        // A holder with no RecyclerView gets position -1, which is still passed on to
        // notifyItemChanged.
        int position = recyclerView == null ? -1 : recyclerView.getChildAdapterPosition(accountViewHolder.itemView);
        accountViewHolder.notifier.notifyItemChanged(position);
        RecyclerView currentRecyclerView = accountViewHolder.recyclerView;
        // The position is read again after the notify and handed to collapseHandler, which also
        // receives -1 when detached.
        Integer currentPosition = currentRecyclerView != null ? currentRecyclerView.getChildAdapterPosition(accountViewHolder.itemView) : -1;
        accountViewHolder.collapseHandler.invoke(currentPosition);
        return Unit.INSTANCE;
    }
}
