package app.statements;

import android.content.Context;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;

import app.extensions.AppExtensionsKt;

import kotlin.collections.ArraysKt;

import com.zenrador.fismobile.fragment.statement.StatementFragment;
import com.zenrador.fismobile.repository.model.account.Account;
import com.flex.fismobile.R;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Handles updates when the list of accounts is loaded.
 *
 * <p>The HSA accounts of the sorted list are stored in the fragment and their headers
 * fill the account selection spinner, which selects the header of the current account
 * and gets an {@link AccountSelectionListener}.</p>
 */
public final class AccountsLoadedHandler extends Lambda implements Function1 {
    @NonNull
    public final StatementFragment fragment;

    public AccountsLoadedHandler(@NonNull final StatementFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    /**
     * A null list leaves the fragment unchanged.
     */
    private Unit invoke(final List list) {
        if (list != null) {
            final var list0 = AppExtensionsKt.sortAccountsByStatus(list);
            final var adf = this.fragment;
            String[] array = new String[0];
            // Cleared first so a second load does not add the accounts again.
            if(adf.accounts != null) adf.accounts.clear();
            for(final Account account : (ArrayList<Account>) list0) {
                // Only HSA accounts are stored and shown.
                if(account.isHSA()){
                    array = (String[]) ArraysKt.plus(array, account.getDisplayHeader());
                    if(adf.accounts != null) adf.accounts.add(account);
                    // The adapter is rebuilt after each HSA account, so after the loop it holds
                    // every header.
                    if(adf.binding != null && adf.binding.spinner != null) {
                        final Context context = adf.getContext();
                        ArrayAdapter adapter = null;
                        // Without a context the spinner gets a null adapter.
                        if(context != null) adapter = new ArrayAdapter(context, R.layout.spinner_row, array);
                        if(adf.binding != null && adf.binding.spinner != null) adf.binding.spinner.setAdapter(adapter);
                        for(int i = 0; i < array.length; i++){
                            // Selects the first header equal to the current account's; if none
                            // matches, the selection is left as it is.
                            if(Objects.equals(StatementFragment.selectedAccount.getDisplayHeader(), array[i])){
                                if(adf.binding != null && adf.binding.spinner != null) adf.binding.spinner.setSelection(i);
                                break;
                            }
                        }
                        // Attached after setSelection.
                        if(adf.binding != null && adf.binding.spinner != null) adf.binding.spinner.setOnItemSelectedListener(new AccountSelectionListener(adf));
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Invokes the function on the specified argument.
     *
     * @return Result of the function invocation.
     */
    @Override
    public final Object invoke(final Object value) {
        // The argument must be a List or null.
        return invoke((List) value);
    }
}
