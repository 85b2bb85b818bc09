// Stand-in for the component container of the ML Kit / Firebase components runtime, which no
// registry serves. Only the member the app calls.
package components;

public interface ComponentContainer {
    <T> T get(Class<T> type);
}
