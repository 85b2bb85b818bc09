/*
 * Receives the loaded account list and rebuilds the fragment's account spinner from the HSA
 * accounts only. Each HSA account is appended both to the fragment's accounts list and to the
 * spinner's header array, so spinner position n and accounts.get(n) name the same account, which
 * AccountSelectedListener relies on. After each append the adapter is set again, the selection is
 * restored from the fragment's saved selection or from the companion's selected account, and a
 * fresh AccountSelectedListener is attached.
 */
package app.syrevo;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import kotlin.collections.ArraysKt;

import com.zenrador.fismobile.fragment.syrevo.SyreVoFragment;
import com.zenrador.fismobile.repository.model.account.Account;
import com.flex.fismobile.R;

import databinding.FragmentTaxFormsBinding;

import app.extensions.AppExtensionsKt;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class AccountListCallback extends Lambda<Unit> implements Function1<List<Account>, Unit> {
    public final SyreVoFragment fragment;

    public AccountListCallback(SyreVoFragment fragment) {
        // Arity 1 passed to the Kotlin Lambda base matches the single List argument of invoke.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(List<Account> list) {
        // A null list leaves the spinner and the accounts list untouched and still returns Unit.
        if (list != null) {
            Object[] headers = new String[0];
            ArrayList accountsFromList = AppExtensionsKt.toArrayList(list);
            SyreVoFragment syreVoFragment = this.fragment;
            ArrayList accounts = syreVoFragment.accounts;
            if (accounts != null) {
                // Cleared first so that a repeated callback replaces entries rather than
                // duplicating them; the header array also starts empty on each call.
                accounts.clear();
            }

            for (Account acc : (ArrayList<Account>) accountsFromList) {
                if (acc.isHSA()) {
                    // ArraysKt.plus returns a new array one element longer, so headers grows by
                    // one per HSA account while non-HSA accounts add nothing.
                    headers = ArraysKt.plus(headers, acc.getDisplayHeader());
                    ArrayList accounts1 = syreVoFragment.accounts;
                    if (accounts1 != null) {
                        accounts1.add(acc);
                    }

                    FragmentTaxFormsBinding binding = syreVoFragment.binding;
                    if ((binding != null ? binding.accountSpinner : null) != null) {
                        Context context = syreVoFragment.getContext();
                        ArrayAdapter arrayAdapter = context != null
                                ? new ArrayAdapter<>(context, R.layout.spinner_row, headers) : null;
                        FragmentTaxFormsBinding adapterBinding = syreVoFragment.binding;
                        Spinner spinner = adapterBinding != null ? adapterBinding.accountSpinner : null;
                        if (spinner != null) {
                            spinner.setAdapter(arrayAdapter);
                        }

                        // Find the entry of the currently selected account
                        int length = headers.length;
                        int index = 0;
                        // Linear search for the companion's selected account by display header;
                        // index ends equal to length when that header is not among those built so
                        // far. Example: headers H1,H2 and selected header H2 stop the loop at
                        // index 1.
                        while (index < length
                                && !Objects.equals(SyreVoFragment.Companion.getSelectedAccount().getDisplayHeader(), headers[index])) {
                            index++;
                        }

                        if (index < length) {
                            Integer spinnerPosition;
                            // A saved selection wins over the header match, so a restored position
                            // survives a reload; otherwise the matched index is applied and saved.
                            // Continuing the example, with no saved selection the spinner moves to
                            // 1 and selection becomes 1.
                            if (Objects.equals(syreVoFragment.hasSelection, Boolean.TRUE)
                                    && (spinnerPosition = syreVoFragment.selection) != null) {
                                FragmentTaxFormsBinding restoreBinding = syreVoFragment.binding;
                                Spinner accountSpinner = restoreBinding != null ? restoreBinding.accountSpinner : null;
                                if (accountSpinner != null) {
                                    accountSpinner.setSelection(spinnerPosition);
                                }
                            } else {
                                FragmentTaxFormsBinding selectBinding = syreVoFragment.binding;
                                Spinner accountSpinner = selectBinding != null ? selectBinding.accountSpinner : null;
                                if (accountSpinner != null) {
                                    accountSpinner.setSelection(index);
                                }
                                syreVoFragment.selection = Integer.valueOf(index);
                            }
                        }

                        // The listener is attached after setSelection and is replaced on every HSA
                        // account processed.
                        FragmentTaxFormsBinding listenerBinding = syreVoFragment.binding;
                        Spinner accountSpinner = listenerBinding != null ? listenerBinding.accountSpinner : null;
                        if (accountSpinner != null) {
                            accountSpinner.setOnItemSelectedListener(new AccountSelectedListener(syreVoFragment));
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
