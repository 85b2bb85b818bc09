/*
 * Observer tied to an adapter and an ObservableSet. Its update ignores both the observable and the
 * value arguments and only verifies that the two captured references are non-null.
 */
package ui.accountactivity;

import app.extensions.ObservableSet;

import java.util.Observable;
import java.util.Observer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Observer whose update only checks its captured values.
 */
public final class ObserverBinding implements Observer
{
    /**
     * Both fields are set once in the constructor and never reassigned.
     */
    public final AccountActivityAdapter owner;
    public final ObservableSet observer;

    public ObserverBinding(AccountActivityAdapter owner, ObservableSet observer)
    {
        this.owner = owner;
        this.observer = observer;
    }

    @Override
    public void update(Observable observable, Object value)
    {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(observer, "$it");
    }
}
