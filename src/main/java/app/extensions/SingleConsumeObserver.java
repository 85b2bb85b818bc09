/*
 * Wraps an observer so each ConsumableValue reaches it at most once. The consumed flag lives on
 * the value, not on the wrapper, so when several wrappers watch the same source only the first one
 * notified gets the payload.
 */
package app.extensions;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class SingleConsumeObserver<T> implements Observer {
    public final Observer<? super T> observer;

    public SingleConsumeObserver(Observer<? super T> observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        this.observer = observer;
    }

    /**
     * Equality and hashCode follow the wrapped observer, so two wrappers around the same observer
     * are equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SingleConsumeObserver)) {
            return false;
        }
        SingleConsumeObserver singleConsumeObserver = (SingleConsumeObserver) obj;
        if (!Intrinsics.areEqual(this.observer, singleConsumeObserver.observer)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.observer.hashCode();
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // A null argument, or one that is not a ConsumableValue, throws before anything is
        // forwarded.
        ConsumableValue consumableValue = (ConsumableValue) obj;
        Intrinsics.checkNotNullParameter(consumableValue, "consumableValue");
        // Each value is handed on only once.
        if (!consumableValue.consumed) {
            consumableValue.consumed = true;
            this.observer.onChanged((T) consumableValue.value);
        }
    }

    @Override
    public final String toString() {
        return "SingleConsumeObserver(observer=" + this.observer + ")";
    }
}
