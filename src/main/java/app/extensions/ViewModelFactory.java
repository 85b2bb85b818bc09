/*
 * Creates a KoinScopeViewModel over the held scope for every request; the requested class is only
 * passed to rf.j_2.f and never chooses the type.
 */
package app.extensions;

public final class ViewModelFactory implements androidx.lifecycle.q0_2.b_2 {

    public final yj.b_2 scope;

    public ViewModelFactory(yj.b_2 scope) {
        this.scope = scope;
    }

    @Override
    public final <T extends androidx.lifecycle.o0_2> T a(Class<T> cls) {
        rf.j_2.f(cls, "modelClass");
        return (T) new KoinScopeViewModel(this.scope);
    }
}
