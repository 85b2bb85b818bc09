package app.extensions

import androidx.lifecycle.MutableLiveData

/**
 * A MutableLiveData that starts with the given value, for a state object that bindings watch.
 */
class ObservableValue<T>(value: T) : MutableLiveData<T>(value)
