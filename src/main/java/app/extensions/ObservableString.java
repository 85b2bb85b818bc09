/*
 * Wraps a form value with a touched flag and a set of validation rules. The constructor gives each
 * rule key its own state flag, folds those flags into ruleValidator, and combines touched with
 * ruleValidator into formValidity. Watchers attached to text fields mark the value touched on
 * first input, and isValid checks the current text against every rule key.
 */
package app.extensions;

import android.widget.EditText;

import com.zenrador.fismobile.view.AutoSizeFontEditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;

import app.profile.DependentEditViewModel;
import app.profile.EditProfileForm;
import kotlin.jvm.internal.Intrinsics;

public final class ObservableString<T> {
    public final androidx.databinding.q_2<T> value;
    public final androidx.databinding.o_2 touched;
    /**
     * Keys are the rule objects in the order given, each mapped to a flag that starts true.
     */
    public final LinkedHashMap ruleStates;
    public final SelectionSourceState ruleValidator;
    public final FormValidity formValidity;

    public ObservableString(ArrayList list, Object initialValue) {
        // Capacity is computed from the rule list through w0_2.t and hf.o_2.U; anything below 16
        // is raised to 16.
        int capacity = com.google.firebase.crashlytics.internal.common.w0_2.t(hf.o_2.U(list, 10));
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            linkedHashMap.put(next, new androidx.databinding.o_2(true));
        }
        this.ruleStates = linkedHashMap;
        this.value = new androidx.databinding.q_2<>((T) initialValue);
        androidx.databinding.o_2 touchedState = new androidx.databinding.o_2(false);
        this.touched = touchedState;
        // Reads the flags only after ruleStates is filled, so the selection state sees every
        // rule's flag.
        androidx.databinding.o_2[] ruleStateArray = (androidx.databinding.o_2[]) this.ruleStates.values().toArray(new androidx.databinding.o_2[0]);
        SelectionSourceState selectionSourceState = new SelectionSourceState((ObservableString<Object>) this, Arrays.copyOf(ruleStateArray, ruleStateArray.length));
        this.ruleValidator = selectionSourceState;
        // formValidity depends on both touchedState and the rule state, so a change in either
        // reaches it.
        this.formValidity = new FormValidity((ObservableString<Object>) this, new androidx.databinding.l_2[]{touchedState, selectionSourceState});
    }

    // Not meant to be called.
    public ObservableString() {
        throw null;
    }

    /**
     * A null EditText does nothing; otherwise the watcher is attached in a Runnable posted through
     * AppExtensionsKt.mainHandler, so attaching happens after this call returns.
     */
    public static void bindEditText(final ObservableString observableString, final EditText editText) {
        observableString.getClass();
        if (editText != null) {
            AppExtensionsKt.mainHandler.post(new Runnable() {
                @Override
                public final void run() {
                    ObservableString.attachChangeWatcher(observableString, editText);
                }
            });
        }
    }

    /**
     * Like bindEditText, but attaches a PhoneTextWatcher, passing null for the dependent form.
     */
    public static void bindFormField(final ObservableString observableString, final AutoSizeFontEditText autoSizeFontEditText, final EditProfileForm editProfileForm) {
        observableString.getClass();
        Intrinsics.checkNotNullParameter(editProfileForm, "form");
        if (autoSizeFontEditText != null) {
            AppExtensionsKt.mainHandler.post(new Runnable() {
                @Override
                public final void run() {
                    ObservableString.attachPhoneWatcher(observableString, editProfileForm, null, autoSizeFontEditText);
                }
            });
        }
    }

    public static void attachChangeWatcher(ObservableString observableString, EditText editText) {
        observableString.getClass();
        Intrinsics.checkNotNullParameter(editText, "$this_bindEditText");
        editText.addTextChangedListener(new FormChangeWatcher(observableString));
    }

    public static void attachPhoneWatcher(ObservableString observableString, EditProfileForm editProfileForm, DependentEditViewModel.DependentForm dependentForm, AutoSizeFontEditText autoSizeFontEditText) {
        observableString.getClass();
        Intrinsics.checkNotNullParameter(editProfileForm, "$form");
        Intrinsics.checkNotNullParameter(autoSizeFontEditText, "$this_bindFormField");
        autoSizeFontEditText.addTextChangedListener(new PhoneTextWatcher(observableString, autoSizeFontEditText, dependentForm));
    }

    public final FormValidity getFormValidity() {
        return this.formValidity;
    }

    public final androidx.databinding.q_2<T> getValue() {
        return this.value;
    }

    /**
     * Returns defaultValue only when the held value is null.
     */
    public final T valueOrDefault(T defaultValue) {
        T current = this.value.get();
        return current == null ? defaultValue : current;
    }

    public final T getRawValue() {
        return this.value.get();
    }

    /**
     * The new rule depends on ruleValidator, so it is tied to this value's rule states.
     */
    public final NotContainsValueState createRule(String subString) {
        return new NotContainsValueState((ObservableString<Object>) this, subString, new androidx.databinding.l_2[]{this.ruleValidator});
    }

    /**
     * Text comes from the first rule key that is a FormatValidator, if any; otherwise from the raw
     * value's toString, so raw value 5 gives "5", and a null raw value gives null.
     */
    public final String getText() {
        Object match;
        Iterator it = this.ruleStates.keySet().iterator();
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                if (next instanceof FormatValidator) {
                    match = next;
                    break;
                }
            } else {
                match = null;
                break;
            }
        }
        FormatValidator formatValidator = match instanceof FormatValidator ? (FormatValidator) match : null;
        if (formatValidator != null) {
            return (String) formatValidator.value.get();
        }
        T rawValue = getRawValue();
        if (rawValue != null) {
            return rawValue.toString();
        }
        return null;
    }

    /**
     * Callers must only use this when a value is set; a null value throws IllegalStateException.
     */
    public final T requireValue() {
        T current = this.value.get();
        if (current != null) {
            return current;
        }
        throw new IllegalStateException("Value must be present here!");
    }

    public final void markTouched() {
        this.touched.set(true);
    }

    /**
     * With no rules the value is always valid. Otherwise each key is cast to ValidatedField and
     * checked against getText, with null text passed as "", and the first failing rule returns
     * false.
     */
    public final boolean isValid() {
        Set keySet = this.ruleStates.keySet();
        if ((keySet instanceof Collection) && keySet.isEmpty()) {
            return true;
        }
        Iterator it = keySet.iterator();
        while (it.hasNext()) {
            String text = getText();
            if (text == null) {
                text = "";
            }
            if (!((ValidatedField) it.next()).validate(text)) {
                return false;
            }
        }
        return true;
    }
}
