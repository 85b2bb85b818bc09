package app.profile;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.extensions.CustomValidator;
import app.extensions.ObservableString;
import app.extensions.RoutingNumberPredicate;
import app.extensions.ValidatorsKt;
import app.form.ErrorMessageField;

import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.profile.AccountType;
import com.zenrador.fismobile.repository.model.profile.ProfileUser;

import kotlin.jvm.functions.Function1;

/**
 * The HSA contribution account form: the external bank account the member contributes from
 * (holder, bank, account and routing numbers, account type) and the HSA custodian account the
 * contributions go to. A number filled from what is on file (the direct deposit account of the
 * profile) is only its last digits: it is kept in the masked field too, and while the number still
 * equals it the number counts as the one on file.
 */
public final class BankAccountFormState {
    public final ObservableField<AccountType> accountType = new ObservableField<>(AccountType.CHECKING);
    /** Turned on by a submit attempt: the routing field then shows its own rule's error. */
    public final ObservableBoolean showErrors = new ObservableBoolean(false);
    /** The HSA custodian account the contributions go to. */
    public final ObservableField<Account> account = new ObservableField<>();
    /** Whether the member chooses the custodian (no custodian was given to the form). */
    public final ObservableBoolean custodianVisible = new ObservableBoolean(false);
    /** While the form's data loads or the account is being saved; the form is hidden meanwhile. */
    public final ObservableBoolean loading = new ObservableBoolean(false);

    public final ObservableString<String> accountHolder = ValidatorsKt.notBlankAndSymbolsGroup();
    public final ObservableString<String> bankName = ValidatorsKt.notBlankAndSymbolsGroup();
    public final ObservableString<String> maskedAccountNumber = new ObservableString<>(Collections.emptyList(), null);
    public final ObservableString<String> maskedRoutingNumber = new ObservableString<>(Collections.emptyList(), null);
    public final ObservableString<String> accountNumber;
    public final ObservableString<String> routingNumber;

    /** The text of the account number box: the account number itself. */
    public final AccountNumberProperty accountNumberProperty;
    /** The text of the routing number box: the routing number itself. */
    public final RoutingNumberProperty routingNumberProperty;
    /** On while every field holds a valid value and a custodian is chosen, and nothing is loading. */
    public final ButtonEnabledFlag buttonEnabled;

    /** The profile whose direct deposit account can fill the form; null until it is loaded. */
    public ProfileUser profile;

    private final ErrorMessageField errorMessage = new ErrorMessageField();

    public BankAccountFormState() {
        List<Object> accountRules = new ArrayList<>();
        accountRules.add(ValidatorsKt.notBlankRule());
        accountRules.add(new CustomValidator("ACCOUNT_NUMBER", new OnFileOr(maskedAccountNumber, new AccountNumberRule())));
        accountNumber = new ObservableString<>(accountRules, null);

        List<Object> routingRules = new ArrayList<>();
        routingRules.add(ValidatorsKt.notBlankRule());
        routingRules.add(new CustomValidator("ROUTING_NUMBER",
                new OnFileOr(maskedRoutingNumber, new RoutingNumberPredicate(new ObservableField<>(Boolean.TRUE)))));
        routingNumber = new ObservableString<>(routingRules, null);

        accountNumberProperty = new AccountNumberProperty(new Observable[]{accountNumber.value});
        routingNumberProperty = new RoutingNumberProperty(new Observable[]{routingNumber.value});
        buttonEnabled = new ButtonEnabledFlag(new Observable[]{accountHolder.value, bankName.value, accountNumber.value,
                maskedAccountNumber.value, routingNumber.value, maskedRoutingNumber.value, account, custodianVisible, loading});
    }

    /** The error the server reported for the account; shown on the routing number while showErrors is off. */
    public final ErrorMessageField errorMessage() {
        return errorMessage;
    }

    /** Whether every field of the account holds a valid value (a number on file counts as valid). */
    public final boolean isValid() {
        return accountHolder.isValid() && bankName.isValid() && accountNumber.isValid() && routingNumber.isValid()
                && accountType.get() != null;
    }

    /** Marks every field touched, so the fields that are not valid show their errors. */
    public final void markAllTouched() {
        accountHolder.markTouched();
        bankName.markTouched();
        accountNumber.markTouched();
        routingNumber.markTouched();
    }

    /** The account number is still the last digits on file. */
    public final boolean isAccountNumberOnFile() {
        return isOnFile(accountNumber, maskedAccountNumber);
    }

    /** The routing number is still the last digits on file. */
    public final boolean isRoutingNumberOnFile() {
        return isOnFile(routingNumber, maskedRoutingNumber);
    }

    static boolean isOnFile(ObservableString<String> number, ObservableString<String> masked) {
        String maskedValue = masked.value.get();
        return maskedValue != null && !maskedValue.isEmpty() && maskedValue.equals(number.value.get());
    }

    /** Sets the value of a number field from its text box, marking it touched once it holds text. */
    static void setNumber(ObservableString<String> number, String text) {
        number.value.set(text);
        if (text != null && !text.isEmpty()) {
            number.markTouched();
        }
    }

    /** The account number box's text, read from and written to the account number. */
    public final class AccountNumberProperty extends ObservableField<String> {
        AccountNumberProperty(Observable[] dependencies) {
            super(dependencies);
        }

        @Override
        public String get() {
            return accountNumber.value.get();
        }

        @Override
        public void set(String text) {
            setNumber(accountNumber, text);
        }
    }

    /** The routing number box's text, read from and written to the routing number. */
    public final class RoutingNumberProperty extends ObservableField<String> {
        RoutingNumberProperty(Observable[] dependencies) {
            super(dependencies);
        }

        @Override
        public String get() {
            return routingNumber.value.get();
        }

        @Override
        public void set(String text) {
            setNumber(routingNumber, text);
        }
    }

    public final class ButtonEnabledFlag extends ObservableBoolean {
        ButtonEnabledFlag(Observable[] dependencies) {
            super(dependencies);
        }

        @Override
        public boolean get() {
            return !loading.get() && isValid() && account.get() != null;
        }
    }

    /** A rule that passes a number still equal to the masked one on file, and asks the given rule otherwise. */
    static final class OnFileOr implements Function1<String, Boolean> {
        private final ObservableString<String> masked;
        private final Function1 rule;

        OnFileOr(ObservableString<String> masked, Function1 rule) {
            this.masked = masked;
            this.rule = rule;
        }

        @Override
        public Boolean invoke(String text) {
            String maskedValue = masked.value.get();
            if (maskedValue != null && !maskedValue.isEmpty() && maskedValue.equals(text)) {
                return Boolean.TRUE;
            }
            return (Boolean) rule.invoke(text);
        }
    }

    /** A bank account number: 4 to 17 digits. */
    static final class AccountNumberRule implements Function1<String, Boolean> {
        @Override
        public Boolean invoke(String text) {
            return text.length() >= 4 && text.length() <= 17 && text.chars().allMatch(Character::isDigit);
        }
    }
}
