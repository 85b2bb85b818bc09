/*
 * Wraps a form value with a touched flag and a set of validation rules. The constructor gives each
 * rule key its own state flag, folds those flags into ruleValidator, and combines touched with
 * ruleValidator into formValidity. Watchers attached to text fields mark the value touched on
 * first input, and isValid checks the current text against every rule key.
 */
package app.extensions;

import android.os.Handler;
import android.os.Looper;
import android.widget.EditText;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.profile.DependentEditViewModel;
import app.profile.EditProfileForm;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ObservableString<T> {
    public final ObservableField<T> value;
    public final ObservableBoolean touched;
    /**
     * Keys are the rule objects in the order given, each mapped to a flag that starts true.
     */
    public final LinkedHashMap ruleStates;
    public final SelectionSourceState ruleValidator;
    public final ShowErrorState formValidity;

    public ObservableString(List list, Object initialValue) {
        // Capacity is computed from the rule list through mapCapacity and collectionSizeOrDefault;
        // anything below 16 is raised to 16.
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(list, 10));
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            linkedHashMap.put(next, new ObservableBoolean(true));
        }
        this.ruleStates = linkedHashMap;
        this.value = new ObservableField<>((T) initialValue);
        ObservableBoolean touchedState = new ObservableBoolean(false);
        this.touched = touchedState;
        // Reads the flags only after ruleStates is filled, so the selection state sees every
        // rule's flag.
        ObservableBoolean[] ruleStateArray = (ObservableBoolean[]) this.ruleStates.values().toArray(new ObservableBoolean[0]);
        SelectionSourceState selectionSourceState = new SelectionSourceState((ObservableString<Object>) this, Arrays.copyOf(ruleStateArray, ruleStateArray.length));
        this.ruleValidator = selectionSourceState;
        // formValidity depends on both touchedState and the rule state, so a change in either
        // reaches it.
        this.formValidity = new ShowErrorState((ObservableString<Object>) this, new Observable[]{touchedState, selectionSourceState});
    }

    // Not meant to be called.
    public ObservableString() {
        throw null;
    }

    /**
     * A null EditText does nothing; otherwise the watcher is attached in a Runnable posted to the
     * main looper, so attaching happens after this call returns.
     */
    public static void bindEditText(final ObservableString observableString, final EditText editText) {
        observableString.getClass();
        if (editText != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public final void run() {
                    ObservableString.attachChangeWatcher(observableString, editText);
                }
            });
        }
    }

    /**
     * Like bindEditText, but attaches a ContactFieldWatcher, which also copies the text into the
     * form's phone, mobile number or email value by the field's tag.
     */
    public static void bindFormField(final ObservableString observableString, final EditText autoSizeFontEditText, final EditProfileForm editProfileForm) {
        observableString.getClass();
        Intrinsics.checkNotNullParameter(editProfileForm, "form");
        if (autoSizeFontEditText != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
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
        bindRules(observableString, editText);
        editText.addTextChangedListener(new FormChangeWatcher(observableString));
    }

    public static void attachPhoneWatcher(ObservableString observableString, EditProfileForm editProfileForm, DependentEditViewModel.DependentForm dependentForm, EditText autoSizeFontEditText) {
        observableString.getClass();
        Intrinsics.checkNotNullParameter(editProfileForm, "$form");
        Intrinsics.checkNotNullParameter(autoSizeFontEditText, "$this_bindFormField");
        bindRules(observableString, autoSizeFontEditText);
        autoSizeFontEditText.addTextChangedListener(new ContactFieldWatcher(observableString, autoSizeFontEditText, editProfileForm));
    }

    /**
     * Binds every rule to the field with the rule's own state flag, so the flags (and with them
     * ruleValidator, formValidity and the createRule states) follow the field's text, and a
     * FormatValidator's mask and value are set up.
     */
    public static void bindRules(ObservableString observableString, EditText editText) {
        for (Object entry : observableString.ruleStates.entrySet()) {
            Map.Entry ruleState = (Map.Entry) entry;
            ((ValidatedField) ruleState.getKey()).bind(editText, (ObservableBoolean) ruleState.getValue());
        }
    }

    public final ShowErrorState getFormValidity() {
        return this.formValidity;
    }

    public final ObservableField<T> getValue() {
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
        return new NotContainsValueState((ObservableString<Object>) this, subString, new Observable[]{this.ruleValidator});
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
