package app.profile;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;

import app.extensions.ObservableString;
import app.extensions.ValidatorsKt;

public final class ValidatedInputState extends BaseObservable {

public final ObservableString<String> input;
public boolean _confirmed;
public boolean _checked;
/**
 * Reports input.isValid(), re-evaluated whenever input.value changes.
 */
public final ValidityFlag validityFlag;

public final class ValidityFlag extends ObservableBoolean {

    @Override
    public boolean get() {
        return input.isValid();
    }

    public ValidityFlag(Observable[] dependencies) {
        super(dependencies);
    }
}

{
    // The block runs after the field initializers. input must be assigned before its value can
    // serve as the flag's dependency.
    input = ValidatorsKt.notBlankGroup();
    Observable[] arr = new Observable[1];
    arr[0] = input.value;
    validityFlag = new ValidityFlag(arr);
}


}
