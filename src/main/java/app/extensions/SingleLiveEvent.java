/*
 * MutableLiveData whose values each go to one observer once. Values set through setValue or postValue are wrapped
 * in a fresh ConsumableValue and stored in the inner source. Observers are wrapped in
 * SingleConsumeObserver and registered on source. The observers map links each caller's observer
 * to its wrapper, so that removeObserver can unregister the right object.
 */
package app.extensions;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

import logging.AppLogger;
import kotlin.jvm.internal.Intrinsics;

public final class SingleLiveEvent<T> extends MutableLiveData<T> {
    /**
     * Keys are the callers' observers, held weakly. Each value is a WeakReference because the
     * wrapper holds its observer strongly, and a strong value would keep its key from ever being
     * collected.
     */
    public final WeakHashMap observers = new WeakHashMap();
    public final MutableLiveData<ConsumableValue<T>> source = new MutableLiveData<>();

    @Override
    public final T getValue() {
        // Reading never marks the value consumed, so it stays deliverable to an observer.
        ConsumableValue<T> value = this.source.getValue();
        if (value != null) {
            return (T) value.value;
        }
        return null;
    }

    @Override
    public final void observe(LifecycleOwner lifecycleOwner, Observer<? super T> observer) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        Intrinsics.checkNotNullParameter(observer, "observer");
        MutableLiveData<ConsumableValue<T>> mutableLiveData = this.source;
        if (mutableLiveData.hasObservers()) {
            // Only a warning: registration still goes ahead, and whichever wrapper sees a value
            // first consumes it for all of them.
            AppLogger.log(this, "Registering multiple observers - only unpredictable one will be notified!");
        }
        SingleConsumeObserver singleConsumeObserver = new SingleConsumeObserver(observer);
        mutableLiveData.observe(lifecycleOwner, singleConsumeObserver);
        WeakHashMap weakHashMap = this.observers;
        // Registering the same observer again keeps the first wrapper in the map.
        if (weakHashMap.get(observer) == null || ((Reference) weakHashMap.get(observer)).get() == null) {
            weakHashMap.put(observer, new WeakReference(singleConsumeObserver));
        }
    }

    @Override
    public final void observeForever(Observer<? super T> observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        MutableLiveData<ConsumableValue<T>> mutableLiveData = this.source;
        if (mutableLiveData.hasObservers()) {
            AppLogger.log(this, "Registering multiple observers - only unpredictable one will be notified!");
        }
        SingleConsumeObserver singleConsumeObserver = new SingleConsumeObserver(observer);
        mutableLiveData.observeForever(singleConsumeObserver);
        WeakHashMap weakHashMap = this.observers;
        if (weakHashMap.get(observer) == null || ((Reference) weakHashMap.get(observer)).get() == null) {
            weakHashMap.put(observer, new WeakReference(singleConsumeObserver));
        }
    }

    @Override
    public final void removeObserver(Observer<? super T> observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        Reference reference = (Reference) this.observers.remove(observer);
        if (reference != null) {
            SingleConsumeObserver singleConsumeObserver = (SingleConsumeObserver) reference.get();
            // An observer that was never registered, or whose wrapper was already collected, is
            // skipped without error.
            if (singleConsumeObserver != null) {
                this.source.removeObserver(singleConsumeObserver);
            }
        }
    }

    @Override
    public final void setValue(T t) {
        // Each call builds a new wrapper, so setting an equal value again is delivered again.
        this.source.setValue(new ConsumableValue<>(t));
    }

    @Override
    public final void postValue(T t) {
        this.source.postValue(new ConsumableValue<>(t));
    }
}
