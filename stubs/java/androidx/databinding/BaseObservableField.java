// Stand-in for the data binding runtime (androidx.databinding), which no package registry serves.
package androidx.databinding;

/**
 * Base of the observable fields. A field made with dependencies tells its own callbacks whenever one
 * of them changes, so a field that computes its value in get() stays current.
 */
abstract class BaseObservableField extends BaseObservable {

    BaseObservableField() {
    }

    BaseObservableField(Observable... dependencies) {
        if (dependencies != null && dependencies.length != 0) {
            OnPropertyChangedCallback callback = new OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    notifyChange();
                }
            };
            for (Observable dependency : dependencies) {
                dependency.addOnPropertyChangedCallback(callback);
            }
        }
    }
}
