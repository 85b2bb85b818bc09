/*
 * Wraps the given observable as the initial value and registers a property callback on it. Every
 * property change, whatever its id, calls j with the value from d.
 */
package app.extensions;

public final class ObservableLiveData<T extends androidx.databinding.BaseObservable> extends androidx.lifecycle.MutableLiveData<T> {
    public ObservableLiveData(T observable) {
        super(observable);
        observable.addOnPropertyChangedCallback(new androidx.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public final void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
                ObservableLiveData.this.setValue(ObservableLiveData.this.getValue());
            }
        });
    }
}
