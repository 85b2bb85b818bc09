// Stand-in for the data binding runtime (androidx.databinding), which no package registry serves.
package androidx.databinding;

/** An observable boolean; set() tells the callbacks when the value changed. */
public class ObservableBoolean extends BaseObservableField {

    private boolean value;

    public ObservableBoolean(boolean value) {
        this.value = value;
    }

    public ObservableBoolean() {
    }

    public ObservableBoolean(Observable... dependencies) {
        super(dependencies);
    }

    public boolean get() {
        return value;
    }

    public void set(boolean value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }
}
