/*
 * A ViewModel that owns one Koin scope and closes it once when the ViewModel is cleared. Closing
 * notifies the scope's callbacks, releases its definition instances, closes its bean registry and
 * removes the scope from the registry. The closed flag makes later clears do nothing, and finalize
 * posts work to the main-thread handler instead of running it on the finalizer thread.
 */
package app.extensions;

import android.os.Handler;

import androidx.activity.l_2;
import androidx.lifecycle.ViewModel;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.Koin;
import org.koin.core.KoinApplication;
import org.koin.core.KoinComponent;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.DefinitionInstance;
import org.koin.core.instance.InstanceContext;
import org.koin.core.logger.Level;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.scope.Scope;
import org.koin.core.scope.ScopeCallback;
import org.koin.core.scope.ScopeDefinition;

import java.util.concurrent.ConcurrentHashMap;

public final class KoinScopeViewModel extends ViewModel implements KoinComponent {
    /**
     * Set only after the close steps finish, so a repeated onCleared skips all of them.
     */
    public boolean closed;
    public final Scope scope;

    public KoinScopeViewModel(Scope scope) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.scope = scope;
    }

    @Override
    public final Koin getKoin() {
        // getKoin throws IllegalStateException if the global Koin application has not been
        // started.
        KoinApplication app = GlobalContext.app;
        if (app == null) {
            throw new IllegalStateException("KoinApplication has not been started".toString());
        }
        return app.koin;
    }

    @Override
    public final void onCleared() {
        if (!this.closed) {
            Scope scope = this.scope;
            // Holding the scope's own lock keeps the close steps from interleaving with other code
            // that locks on the same scope.
            synchronized (scope) {
                if (KoinApplication.logger.isAt(Level.DEBUG)) {
                    KoinApplication.logger.debug("closing scope:'" + scope.id + "'");
                }
                // Callbacks are told about the close before the list is cleared, so each
                // registered callback runs exactly once.
                for (ScopeCallback callback : scope.callbacks) {
                    callback.onScopeClose();
                }
                scope.callbacks.clear();
                ScopeDefinition scopeDefinition = scope.scopeDefinition;
                // Scopes without a definition skip the instance release but still close the
                // registry and leave the scope registry.
                if (scopeDefinition != null) {
                    for (BeanDefinition definition : scopeDefinition.definitions) {
                        DefinitionInstance instance = definition.instance;
                        if (instance != null) {
                            instance.release(new InstanceContext(null, scope, 5));
                        }
                    }
                }
                // Closed only after the instances are released.
                scope.beanRegistry.close();
                Koin koin = scope.koin;
                String scopeId = scope.id;
                // Removing the id from the registry means later lookups by this id no longer find
                // the closed scope.
                ScopeRegistry scopeRegistry = koin.scopeRegistry;
                ((ConcurrentHashMap) scopeRegistry.instances).remove(scopeId);
            }
            this.closed = true;
        }
    }

    @Override
    public final void finalize() {
        // finalize runs on the finalizer thread, so the follow-up work is posted to the
        // main-thread handler instead of being done here.
        Handler handler = AppExtensionsKt.mainHandler;
        handler.post(new l_2(24, this));
    }
}
