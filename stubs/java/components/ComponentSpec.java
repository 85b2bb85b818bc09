// Stand-in for the component description of the ML Kit / Firebase components runtime, which no
// registry serves: it records the type, its dependencies and its factory. Only the members the
// app calls.
package components;

import java.util.ArrayList;
import java.util.List;

public final class ComponentSpec<T> {
    public final Class<T> type;
    public final List<DependencySpec> dependencies;
    public final ComponentFactory factory;

    private ComponentSpec(Class<T> type, List<DependencySpec> dependencies, ComponentFactory factory) {
        this.type = type;
        this.dependencies = dependencies;
        this.factory = factory;
    }

    public static <T> Builder<T> builder(Class<T> type) {
        return new Builder<>(type);
    }

    public static final class Builder<T> {
        private final Class<T> type;
        private final List<DependencySpec> dependencies = new ArrayList<>();
        public ComponentFactory factory;

        Builder(Class<T> type) {
            this.type = type;
        }

        public Builder<T> add(DependencySpec dependency) {
            dependencies.add(dependency);
            return this;
        }

        public ComponentSpec<T> build() {
            return new ComponentSpec<>(type, dependencies, factory);
        }
    }
}
