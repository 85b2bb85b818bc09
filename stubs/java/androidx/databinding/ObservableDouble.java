// Stand-in for the data binding runtime (androidx.databinding), which no package registry serves.
package androidx.databinding;

/** An observable double; set() tells the callbacks when the value changed. */
public class ObservableDouble extends BaseObservableField {

    private double value;

    public ObservableDouble(double value) {
        this.value = value;
    }

    public ObservableDouble() {
    }

    public ObservableDouble(Observable... dependencies) {
        super(dependencies);
    }

    public double get() {
        return value;
    }

    public void set(double value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }
}
