/*
 * Creates a KoinScopeViewModel over the held scope for every request; the requested class is only
 * passed to Intrinsics.checkNotNullParameter and never chooses the type.
 */
package app.extensions;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;
import org.koin.core.scope.Scope;

public final class ViewModelFactory implements ViewModelProvider.Factory {

    public final Scope scope;

    public ViewModelFactory(Scope scope) {
        this.scope = scope;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> cls) {
        Intrinsics.checkNotNullParameter(cls, "modelClass");
        return (T) new KoinScopeViewModel(this.scope);
    }
}
