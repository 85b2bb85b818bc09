/*
 * Base of the binding of fragment_account_validation (FragmentAccountValidationBinding): the three
 * amount inputs, the info text (messageText) and the AccountValidationViewModel variable, which
 * the subclass observes through seven local fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flex.fismobile.R;
import com.zenrador.fismobile.view.CurrencyEditTextView;

import app.profile.AccountValidationViewModel;

/**
 * Holds the four view fields shared by every variant of this binding. Assigning views and binding
 * the view model are left to the subclass.
 */
public abstract class FragmentAccountValidationBindingBase extends ViewDataBinding {

    public final CurrencyEditTextView firstAmountInput;
    public final CurrencyEditTextView secondAmountInput;
    public final CurrencyEditTextView thirdAmountInput;
    public final TextView messageText;

    /**
     * The value last passed to the subclass's setViewModel. It is null until then.
     */
    protected AccountValidationViewModel viewModel;

    protected FragmentAccountValidationBindingBase(Object bindingComponent, View root,
            CurrencyEditTextView firstAmountInput, CurrencyEditTextView secondAmountInput,
            CurrencyEditTextView thirdAmountInput, TextView messageText) {
        // The 7 is the number of local fields the superclass reserves for observing. The subclass
        // must register fields within that count.
        super(bindingComponent, root, 7);
        this.firstAmountInput = firstAmountInput;
        this.secondAmountInput = secondAmountInput;
        this.thirdAmountInput = thirdAmountInput;
        this.messageText = messageText;
    }

    /**
     * Returns the stored model without triggering a rebind.
     */
    public AccountValidationViewModel getViewModel() {
        return viewModel;
    }

    /**
     * The subclass stores the model and schedules the rebind that reads it.
     */
    public abstract void setViewModel(AccountValidationViewModel viewModel);

    public static FragmentAccountValidationBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // The return type is inferred from the declared type. The class actually built is
        // whichever one the mapper assigns to fragment_account_validation.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_account_validation, root, attachToRoot);
    }
}
