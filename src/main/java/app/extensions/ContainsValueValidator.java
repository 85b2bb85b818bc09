/*
 * Rule named CONTAINS_VALUE: the text is valid only when it is an element of the current options
 * list. bind seeds the flag and attaches a ContainsValueWatcher.
 */
package app.extensions;

import android.widget.EditText;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ContainsValueValidator extends NamedItem {
    public final ObservableField<List<String>> options;

    public ContainsValueValidator(ObservableField<List<String>> observableField) {
        super("CONTAINS_VALUE");
        this.options = observableField;
    }

    @Override
    public final void bind(EditText editText, ObservableBoolean observableBoolean) {
        Intrinsics.checkNotNullParameter(observableBoolean, "valid");
        observableBoolean.set(validate(editText.getText().toString()));
        editText.addTextChangedListener(new ContainsValueWatcher(observableBoolean, this));
    }

    @Override
    public final boolean validate(String str) {
        Intrinsics.checkNotNullParameter(str, "value");
        List<String> list = this.options.get();
        // Matching uses List.contains, so it is exact and untrimmed, and a null list makes every
        // text invalid. A change to options alone does not re-run validation; only text edits do.
        return list != null && list.contains(str);
    }
}
