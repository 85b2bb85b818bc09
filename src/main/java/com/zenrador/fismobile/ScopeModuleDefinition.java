/*
 * Fills a Koin scope definition with three scoped beans, SessionCache, AnalyticsTracker2 and
 * AccountCache, in that order, each with its own factory lambda. For each bean it builds a
 * single-style BeanDefinition bound to the scope, checks the scope's definition set for an equal
 * entry, and saves it only if absent. An exception at any step leaves the definitions saved before
 * it in place. Every throwable propagates unchanged through sneakyThrow.
 */
package com.zenrador.fismobile;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import analytics.AnalyticsTracker2;
import app.viewmodel.AccountCache;
import app.viewmodel.SessionCache;
import java.util.Set;

import kotlin.collections.CollectionsKt;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Definitions;
import org.koin.core.definition.Options;
import org.koin.core.error.DefinitionOverrideException;
import org.koin.core.scope.ScopeDefinition;
import org.koin.dsl.ScopeDSL;

/* Registers the scoped definitions (session cache, analytics tracker, account cache) of a scope. */
public final class ScopeModuleDefinition extends Lambda implements Function1 {
    /**
     * The lambda is stateless, so one shared instance can be used wherever this scope block is
     * needed.
     */
    public static final ScopeModuleDefinition INSTANCE = new ScopeModuleDefinition();

    public ScopeModuleDefinition() {
        // Arity 1: the only argument is the ScopeDSL receiver.
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        // The catch covers every step, so any throwable, checked or not, leaves through
        // sneakyThrow untouched.
        try {
            ScopeDSL scope = (ScopeDSL) receiver;
            Intrinsics.checkNotNullParameter(scope, "$this$scope");
            // A scoped bean is a single within its scope; both option flags are cleared.
            ScopeDefinition scopeDefinition = scope.getScopeDefinition();
            // No qualifier is given, so the bean is keyed by its class alone. The empty list binds
            // no secondary types.
            BeanDefinition beanDefinition = Definitions.INSTANCE.createSingle(Reflection.getOrCreateKotlinClass(SessionCache.class), null,
                    ScopedSimpleDefinition.INSTANCE, scopeDefinition, new Options(false, false), CollectionsKt.emptyList());
            Set definitions = scopeDefinition.getDefinitions();
            // Saving an equal definition again would replace or reject it inside Koin, so this
            // explicit check turns a duplicate into an error with this message instead.
            if (definitions.contains(beanDefinition)) {
                String message = "Can't add definition " + beanDefinition + " for scope " + scopeDefinition.getQualifier() + " as it already exists";
                throw new DefinitionOverrideException(message);
            }
            // The false flag asks save not to force an override; the check above has already
            // excluded an equal definition.
            scopeDefinition.save(beanDefinition, false);
            // This is built only after SessionCache was saved, so a duplicate here still leaves
            // SessionCache registered in the scope.
            BeanDefinition beanDefinition2 = Definitions.INSTANCE.createSingle(Reflection.getOrCreateKotlinClass(AnalyticsTracker2.class), null,
                    ScopedDefinition1.INSTANCE, scopeDefinition, new Options(false, false), CollectionsKt.emptyList());
            if (definitions.contains(beanDefinition2)) {
                String message = "Can't add definition " + beanDefinition2 + " for scope " + scopeDefinition.getQualifier() + " as it already exists";
                throw new DefinitionOverrideException(message);
            }
            scopeDefinition.save(beanDefinition2, false);
            // The last of the three. Its factory needs the Android context only when the cache is
            // first requested, not during registration.
            BeanDefinition beanDefinition3 = Definitions.INSTANCE.createSingle(Reflection.getOrCreateKotlinClass(AccountCache.class), null,
                    ScopedDefinition2.INSTANCE, scopeDefinition, new Options(false, false), CollectionsKt.emptyList());
            if (definitions.contains(beanDefinition3)) {
                String message = "Can't add definition " + beanDefinition3 + " for scope " + scopeDefinition.getQualifier() + " as it already exists";
                throw new DefinitionOverrideException(message);
            }
            scopeDefinition.save(beanDefinition3, false);
            // Function1 must return an object, so Unit marks that the block completed.
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // Written as a throw so the method needs no return value on this path; sneakyThrow
            // itself never returns.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable unchanged, also checked ones that invoke does not declare.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure turns the cast to T into a cast to Throwable, so nothing is converted and the
        // original throwable is thrown as is.
        throw (T) thrown;
    }
}
