package com.zenrador.fismobile;

import analytics.AnalyticsTracker2;

import app.viewmodel.AccountCache;
import app.viewmodel.SessionCache;

import kotlin.Unit;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Definitions;
import org.koin.core.definition.Options;
import org.koin.core.error.DefinitionOverrideException;
import org.koin.core.scope.ScopeDefinition;
import org.koin.dsl.ScopeDSL;

/**
 * Registers three scoped beans (SessionCache, AnalyticsTracker2, AccountCache) into the definition
 * set of the scope this block is applied to.
 */
public final class ScopedServicesModule extends Lambda implements Function1 {
    public static final ScopedServicesModule INSTANCE = new ScopedServicesModule();

    public ScopedServicesModule() {
        super(1);
    }

    @Override // qf.Function1
    public final Object invoke(Object receiver) {
        try {
            ScopeDSL scope = (ScopeDSL) receiver;
            Intrinsics.checkNotNullParameter(scope, "$this$scope");
            ScopeDefinition scopeDefinition = scope.getScopeDefinition();
            // A definition is built from the scope definition and the bean class; a scoped bean is
            // a single within its scope. Adding one that the set already contains throws below, so
            // registering the same class twice in this scope fails. Both option flags are cleared
            // for all three definitions.
            BeanDefinition sessionCacheDefinition = Definitions.INSTANCE.createSingle(Reflection.getOrCreateKotlinClass(SessionCache.class), null,
                    ScopedStateDefinition.INSTANCE, scopeDefinition, new Options(false, false), CollectionsKt.emptyList());
            Set definitions = scopeDefinition.getDefinitions();
            // The check comes before saving so that a duplicate is reported with this message.
            if (definitions.contains(sessionCacheDefinition)) {
                throw new DefinitionOverrideException("Can't add definition " + sessionCacheDefinition + " for scope " + scopeDefinition.getQualifier() + " as it already exists");
            }
            scopeDefinition.save(sessionCacheDefinition, false);
            BeanDefinition trackerDefinition = Definitions.INSTANCE.createSingle(Reflection.getOrCreateKotlinClass(AnalyticsTracker2.class), null,
                    ScopedCoordinatorDefinition.INSTANCE, scopeDefinition, new Options(false, false), CollectionsKt.emptyList());
            if (definitions.contains(trackerDefinition)) {
                throw new DefinitionOverrideException("Can't add definition " + trackerDefinition + " for scope " + scopeDefinition.getQualifier() + " as it already exists");
            }
            scopeDefinition.save(trackerDefinition, false);
            BeanDefinition accountCacheDefinition = Definitions.INSTANCE.createSingle(Reflection.getOrCreateKotlinClass(AccountCache.class), null,
                    ScopedContextDefinition.INSTANCE, scopeDefinition, new Options(false, false), CollectionsKt.emptyList());
            if (definitions.contains(accountCacheDefinition)) {
                throw new DefinitionOverrideException("Can't add definition " + accountCacheDefinition + " for scope " + scopeDefinition.getQualifier() + " as it already exists");
            }
            scopeDefinition.save(accountCacheDefinition, false);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Any failure, checked or unchecked, reaches the caller as the same throwable, not
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
