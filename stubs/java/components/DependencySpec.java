// Stand-in for a dependency of the ML Kit / Firebase components runtime, which no registry
// serves. Only the member the app calls.
package components;

public final class DependencySpec {
    public final Class<?> type;

    private DependencySpec(Class<?> type) {
        this.type = type;
    }

    public static DependencySpec required(Class<?> type) {
        return new DependencySpec(type);
    }
}
