/*
 * Wraps the given observable as the initial value and registers a property callback on it. Every
 * property change, whatever its id, calls setValue with the value from getValue.
 */
package app.extensions;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;
import androidx.lifecycle.MutableLiveData;

public final class ObservableLiveData<T extends BaseObservable> extends MutableLiveData<T> {
    public ObservableLiveData(T observable) {
        super(observable);
        observable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public final void onPropertyChanged(Observable sender, int propertyId) {
                ObservableLiveData.this.setValue(ObservableLiveData.this.getValue());
            }
        });
    }
}
