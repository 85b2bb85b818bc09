/*
 * One value of a SingleLiveEvent and whether an observer has already taken it.
 */
package app.extensions;

public final class ConsumableValue<T> {
    public final T value;
    public boolean consumed;

    public ConsumableValue(T value) {
        this.value = value;
    }
}
