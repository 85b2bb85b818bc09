/*
 * Wraps the given observable as the initial value and registers a property callback on it. Every
 * property change, whatever its id, calls j with the value from d.
 */
package app.extensions;

public final class ObservableLiveData<T extends androidx.databinding.a_2> extends androidx.lifecycle.a0_2<T> {
    public ObservableLiveData(T observable) {
        super(observable);
        observable.addOnPropertyChangedCallback(new androidx.databinding.l_2.a_2() {
            @Override
            public final void d(int propertyId, androidx.databinding.l_2 sender) {
                ObservableLiveData.this.j(ObservableLiveData.this.d());
            }
        });
    }
}
