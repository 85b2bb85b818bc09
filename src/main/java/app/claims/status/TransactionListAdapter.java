/*
 * Shows a filtered list of transactions, one row each, with a date header wherever the day
 * changes. Three pieces of state drive it: accounts, used to label rows, and groups and
 * searchQuery, used by computeItems to narrow pendingItems. SetAccountsAction, SetGroupsAction and
 * SetSearchQueryAction assign them. computeItems applies the search filter, then the group filter,
 * and normalizes the result. Row clicks go to the callback given to the constructor.
 */
package app.claims.status;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.transaction.Transaction;
import com.flex.fismobile.R;

import kotlin.sequences.SequencesKt;

import kotlin.text.StringsKt;

import app.filterdialog.FilterGroup;
import app.filterdialog.FilterItem;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import org.threeten.bp.LocalDate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import app.formatting.DateFormats;

import databinding.TransactionItemBinding;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.extensions.ItemListAdapter;

public final class TransactionListAdapter extends ItemListAdapter<Transaction> {

    public final Function2<Transaction, Account, Unit> onTransactionAction;

    /**
     * Starts empty, so until accounts are assigned every row is bound with a null account.
     */
    public List<Account> accounts;

    public List<FilterGroup> groups;

    /**
     * An empty string means no search, which is how the constructor starts it.
     */
    public String searchQuery;

    public TransactionListAdapter(Function2<Transaction, Account, Unit> callback) {
        this.onTransactionAction = callback;
        EmptyList emptyList = EmptyList.INSTANCE;
        this.accounts = emptyList;
        this.groups = emptyList;
        this.searchQuery = "";
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object obj;
        TransactionViewHolder transactionViewHolder = (TransactionViewHolder) holder;
        Transaction transaction = this.items.get(position);
        // A linear search for the first account whose flex key equals the transaction's; when none
        // matches, obj is null.
        Iterator<Account> it = this.accounts.iterator();
        while (true) {
            if (it.hasNext()) {
                obj = it.next();
                if (((Account) obj).getFlexKey() == transaction.getAccountFlexKey()) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        Account account = (Account) obj;
        Date date2 = transaction.getDate();
        LocalDate day = date2 != null ? DateFormats.toCalendarDate(date2) : null;
        LocalDate previousDay = null;
        // At position 0 there is no earlier item, so previousDay stays null.
        Transaction previous = (Transaction) CollectionsKt.getOrNull(this.items, position - 1);
        if (previous != null) {
            Date date = previous.getDate();
            if (date != null) {
                previousDay = DateFormats.toCalendarDate(date);
            }
        }
        // A date header is shown when the day differs from the previous item's day.
        boolean z = !Intrinsics.areEqual(day, previousDay);
        // Example: days D, D, E give headers at rows 0 and 2 only. The first row gets a header
        // whenever its date is set, and two undated neighbours get none because both days are
        // null.
        TransactionItemBinding binding = transactionViewHolder.binding;
        binding.setTransaction(transaction);
        binding.setAccount(account);
        binding.setShowHeader(z);
        binding.executePendingBindings();
        // A new listener is set on every bind, so a recycled row never keeps the previous
        // transaction or account.
        transactionViewHolder.itemView.setOnClickListener(new TransactionItemClickListener(transactionViewHolder, this, transaction, account));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView adds the row view itself.
        TransactionItemBinding binding = (TransactionItemBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.transaction_item, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "binding");
        return new TransactionViewHolder(binding);
    }

    @Override
    public final List<Transaction> computeItems() {
        // Keeps transactions matching the search query in any of the shown fields.
        final class SearchFilter extends Lambda implements Function1 {
            public SearchFilter() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                Transaction transaction = (Transaction) obj;
                Intrinsics.checkNotNullParameter(transaction, "tx");
                TransactionListAdapter adapter = TransactionListAdapter.this;
                // The claim id must equal the query exactly, case included, while the other fields
                // match as case-insensitive substrings. The amount is matched through its
                // String.valueOf text, e.g. query 12 matches an amount whose text is 12.5.
                return adapter.searchQuery.length() == 0 || Intrinsics.areEqual(transaction.getClaimId(), adapter.searchQuery)
                        || StringsKt.contains(transaction.getDescription(), adapter.searchQuery, true)
                        || StringsKt.contains(transaction.getType(), adapter.searchQuery, true)
                        || StringsKt.contains(transaction.getStatusText(), adapter.searchQuery, true)
                        || StringsKt.contains(transaction.getClaimant(), adapter.searchQuery, true)
                        || StringsKt.contains(String.valueOf(transaction.getAmount()), adapter.searchQuery, true);
            }
        }
        // Keeps transactions that match at least one selected item of every filter group.
        final class GroupFilter extends Lambda implements Function1 {
            public GroupFilter() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                Transaction transaction = (Transaction) obj;
                Intrinsics.checkNotNullParameter(transaction, "tx");
                Iterable<FilterGroup> filterGroups = (Iterable) TransactionListAdapter.this.groups;
                boolean matchesAll = true;
                // An empty collection of groups keeps every transaction.
                if (!(filterGroups instanceof Collection) || !((Collection) filterGroups).isEmpty()) {
                    for (FilterGroup group : filterGroups) {
                        Iterable<FilterItem> groupItems = (Iterable) group.children;
                        // Only items with a non-null value count as selected.
                        ArrayList<FilterItem> selected = new ArrayList<>();
                        for (FilterItem item : groupItems) {
                            if (item.value != null) {
                                selected.add(item);
                            }
                        }
                        boolean matchesAny = false;
                        // A group with no selected item leaves matchesAny false, so that group
                        // excludes every transaction.
                        if (!selected.isEmpty()) {
                            for (FilterItem item : selected) {
                                Object value = item.value;
                                Intrinsics.checkNotNull(value);
                                // Each predicate is checked with its own item's value, and the
                                // first match ends the search in this group.
                                if (((app.filterdialog.PairPredicate) item.validator).matches(transaction, value)) {
                                    matchesAny = true;
                                    break;
                                }
                            }
                        }
                        if (!matchesAny) {
                            matchesAll = false;
                            // One failing group is enough to drop the transaction: if group A
                            // matches but group B does not, the result is false.
                            break;
                        }
                    }
                }
                return matchesAll;
            }
        }
        return (SequencesKt.toList(SequencesKt.filter(SequencesKt.filter(CollectionsKt.asSequence((Iterable) pendingItems), new SearchFilter()), new GroupFilter())));
    }
}
