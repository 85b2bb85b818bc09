/*
 * A validator that checks a raw value in two stages and can attach input masks to an EditText.
 * validate requires the regex to match and the condition to accept the value. bind installs a
 * MaskedTextChangedListener built from the format list. That listener reports each edit to
 * BindLambda, which updates the caller's validity flag and the value field. The format list, regex
 * and condition are set once in the constructor and read by all three paths.
 */
package app.extensions;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import com.redmadrobot.inputmask.MaskedTextChangedListener;
import com.redmadrobot.inputmask.model.AffinityCalculationStrategy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

import java.util.List;

public final class FormatValidator extends NamedItem {
    /**
     * Applied after the regex in validate, but on its own in BindLambda, which never runs the
     * regex.
     */
    public final Function1<String, Boolean> condition;
    /**
     * The first entry is the primary mask, and the whole list is also offered to the mask listener
     * as alternatives.
     */
    public final List<String> formats;
    public final Regex pattern;
    /**
     * Holds the latest raw value from the mask listener, written by BindLambda even when that
     * value is invalid.
     */
    public final ObservableField<String> value = new ObservableField<>();

    public FormatValidator(String str, List<String> list, Regex regex, Function1<? super String, Boolean> function1) {
        super(str);
        Intrinsics.checkNotNullParameter(function1, "condition");
        this.formats = list;
        this.pattern = regex;
        this.condition = (Function1<String, Boolean>) function1;
    }

    @Override
    public boolean validate(String str) {
        Intrinsics.checkNotNullParameter(str, "value");
        // The && stops early, so predicates such as MastercardPredicate only see input that
        // already matched the digit regex.
        return this.pattern.matches(str) && this.condition.invoke(str).booleanValue();
    }

    @Override
    public void bind(EditText editText, ObservableBoolean observableBoolean) {
        Intrinsics.checkNotNullParameter(observableBoolean, "valid");
        BindLambda bindLambda = new BindLambda(observableBoolean, this);
        List<String> list = this.formats;
        Intrinsics.checkNotNullParameter(list, "formats");
        // An empty format list attaches nothing, so the validity flag is never updated for that
        // field.
        if (!list.isEmpty()) {
            // Read before the mask listener replaces it, so a focus listener that was already on
            // the field is not lost.
            View.OnFocusChangeListener onFocusChangeListener = editText.getOnFocusChangeListener();
            MaskedTextChangedListener.Companion companion = MaskedTextChangedListener.Companion;
            String primaryFormat = CollectionsKt.first(list);
            FormattedValueCallback formattedValueCallback = new FormattedValueCallback(bindLambda);
            List<String> list2 = CollectionsKt.toList(list);
            // WHOLE_STRING picks among the formats by comparing each one against the whole entered
            // text.
            AffinityCalculationStrategy strategy = AffinityCalculationStrategy.WHOLE_STRING;
            companion.getClass();
            Intrinsics.checkParameterIsNotNull(primaryFormat, "primaryFormat");
            Intrinsics.checkParameterIsNotNull(strategy, "affinityCalculationStrategy");
            MaskedTextChangedListener listener = new MaskedTextChangedListener(primaryFormat, list2, strategy, editText, formattedValueCallback);
            // The one listener is added both as a text watcher and as the focus listener.
            editText.addTextChangedListener(listener);
            editText.setOnFocusChangeListener(listener);
            // Text already in the field (a prefilled value) is formatted and reported like typed text.
            listener.afterTextChanged(editText.getText());
            View.OnFocusChangeListener onFocusChangeListener2 = editText.getOnFocusChangeListener();
            // Keep the previously installed focus listener working next to the mask listener
            if (onFocusChangeListener != null && !Intrinsics.areEqual(onFocusChangeListener, onFocusChangeListener2)) {
                // Combines both listeners in one CombinedFocusListener, with the mask listener
                // first in the list.
                editText.setOnFocusChangeListener(new CombinedFocusListener(CollectionsKt.listOf(new View.OnFocusChangeListener[]{onFocusChangeListener2, onFocusChangeListener})));
            }
        }
    }
}
