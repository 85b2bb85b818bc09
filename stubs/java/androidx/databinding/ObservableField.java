// Stand-in for the data binding runtime (androidx.databinding), which no package registry serves.
package androidx.databinding;

/** An observable object value; set() tells the callbacks when the value is a different object. */
public class ObservableField<T> extends BaseObservableField {

    private T value;

    public ObservableField(T value) {
        this.value = value;
    }

    public ObservableField() {
    }

    public ObservableField(Observable... dependencies) {
        super(dependencies);
    }

    public T get() {
        return value;
    }

    public void set(T value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }
}
