/*
 * Shows accounts, each wrapped with a selected flag, as checkable rows and reports which ones are
 * selected. onCreateViewHolder inflates a row and hands it the callback given to the constructor.
 * onBindViewHolder wires the row click and the checkbox to listeners built around that row's item.
 * getSelectedAccounts then reads the selected flags back out of the list.
 */
package app.profile.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.repository.model.account.Account;

import kotlin.Unit;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import bindings.AddDependentAccountItemBinding;

import app.extensions.Selectable;

import clicks.ItemClickDispatcher;

import selection.AccountCheckedListener;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class DependentAccountAdapter extends RecyclerView.Adapter<AccountViewHolder> {
    /**
     * Starts as an empty list; nothing in this class calls a notify method when the field is
     * replaced.
     */
    public List<Selectable<Account>> accounts;
    public final Function0<Unit> onSelectionChanged;

    public DependentAccountAdapter(Function0<Unit> voidCallback) {
        this.onSelectionChanged = voidCallback;
        this.accounts = EmptyList.INSTANCE;
    }

    @Override
    public int getItemCount() {
        return this.accounts.size();
    }

    @Override
    public void onBindViewHolder(AccountViewHolder accountViewHolder, int i) {
        Selectable<Account> selectableItem = this.accounts.get(i);
        Intrinsics.checkNotNullParameter(selectableItem, "account");
        AddDependentAccountItemBinding binding = accountViewHolder.binding;
        binding.accountRow.setOnClickListener(new ItemClickDispatcher(selectableItem, 18, accountViewHolder));
        boolean selected = selectableItem.selected;
        CompoundButton selectCheckBox = binding.selectCheckBox;
        // The listener is removed before setChecked, so restoring a recycled row's state does not
        // fire the listener left from that row's previous item. A new listener for this item is
        // attached afterwards.
        selectCheckBox.setOnCheckedChangeListener(null);
        selectCheckBox.setChecked(selected);
        selectCheckBox.setOnCheckedChangeListener(new AccountCheckedListener(selectableItem, 2, accountViewHolder));
        binding.setItem(selectableItem);
        binding.executePendingBindings();
    }

    @Override
    public AccountViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        AddDependentAccountItemBinding inflate = AddDependentAccountItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n            Lay\u2026          false\n        )");
        return new AccountViewHolder(inflate, this.onSelectionChanged);
    }

    public final ArrayList<Account> getSelectedAccounts() {
        Iterable iterable = this.accounts;
        // Keeps list order: the first pass keeps only selected entries and the second unwraps each
        // to its Account. So [A selected, B not, C selected] gives [A, C], and with nothing
        // selected the result is empty.
        ArrayList arrayList = new ArrayList();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (((Selectable) next).selected) {
                arrayList.add(next);
            }
        }
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            arrayList2.add((Account) ((Selectable) it2.next()).item);
        }
        return arrayList2;
    }
}
