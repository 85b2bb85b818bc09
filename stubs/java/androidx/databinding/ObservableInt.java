// Stand-in for the data binding runtime (androidx.databinding), which no package registry serves.
package androidx.databinding;

/** An observable int; set() tells the callbacks when the value changed. */
public class ObservableInt extends BaseObservableField {

    private int value;

    public ObservableInt(int value) {
        this.value = value;
    }

    public ObservableInt() {
    }

    public ObservableInt(Observable... dependencies) {
        super(dependencies);
    }

    public int get() {
        return value;
    }

    public void set(int value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }
}
