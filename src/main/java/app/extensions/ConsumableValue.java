/*
 * A value SingleLiveEvent hands on, with the flag SingleConsumeObserver sets once an observer has
 * been given it.
 */
package app.extensions;

public final class ConsumableValue<T> {
    public final T value;
    public boolean consumed;

    public ConsumableValue(T value) {
        this.value = value;
    }
}
