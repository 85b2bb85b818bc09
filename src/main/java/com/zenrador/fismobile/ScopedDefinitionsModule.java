/*
 * Registers three scoped definitions on the ScopeDsl it is invoked on: SessionCache built by
 * NoArgScopedDefinition, AnalyticsTracker2 by ScopedUseCaseDefinition and AccountCache by
 * ScopedGsonDefinition. Each BeanDefinition uses the DSL's qualifier, gets the Scoped kind, is not
 * created at start, may not override, and is checked against the DSL's definitions set before it
 * is added. A duplicate throws DuplicateDefinitionException, any throwable leaves through rethrow
 * unchanged, and a normal call returns Unit.INSTANCE.
 */
package com.zenrador.fismobile;

import analytics.AnalyticsTracker2;
import kotlin.Unit;
import definition.BeanDefinition;
import definition.DefinitionKind;
import definition.Options;
import dsl.ScopeDsl;
import errors.DuplicateDefinitionException;
import kotlin.jvm.functions.Function1;
import java.util.HashSet;
import qualifiers.Qualifier;
import reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.viewmodel.AccountCache;
import app.viewmodel.SessionCache;

public final class ScopedDefinitionsModule extends Lambda implements Function1 {
    public static final ScopedDefinitionsModule INSTANCE = new ScopedDefinitionsModule();

    public ScopedDefinitionsModule() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        try {
            ScopeDsl scopeDsl = (ScopeDsl) receiver;
            Intrinsics.checkNotNullParameter(scopeDsl, "$this$scope");
            DefinitionKind kind = DefinitionKind.Scoped;
            KClass sessionCacheClass = Reflection.getOrCreateKotlinClass(SessionCache.class);
            Qualifier qualifier = scopeDsl.qualifier;
            BeanDefinition scoped = new BeanDefinition<>(qualifier, sessionCacheClass);
            scoped.setDefinition(NoArgScopedDefinition.INSTANCE);
            scoped.setKind(kind);
            Options options = scoped.options;
            options.createdAtStart = false;
            options.override = false;
            // Duplicates are judged by HashSet.contains, so whether a definition already exists
            // depends on BeanDefinition's equals and hashCode.
            HashSet hashSet = scopeDsl.definitions;
            if (hashSet.contains(scoped)) {
                String message = "Can't add definition " + scoped + " for scope " + qualifier + " as it already exists";
                // Definitions added before a duplicate stay in the set: if AccountCache is the
                // duplicate, SessionCache and AnalyticsTracker2 remain registered.
                throw new DuplicateDefinitionException(message, 2);
            }
            hashSet.add(scoped);
            KClass trackerClass = Reflection.getOrCreateKotlinClass(AnalyticsTracker2.class);
            BeanDefinition scoped2 = new BeanDefinition<>(qualifier, trackerClass);
            scoped2.setDefinition(ScopedUseCaseDefinition.INSTANCE);
            // Assigns the same Scoped kind through the field, where the first definition went
            // through setKind.
            scoped2.kind = kind;
            Options options2 = scoped2.options;
            options2.createdAtStart = false;
            options2.override = false;
            if (hashSet.contains(scoped2)) {
                String message = "Can't add definition " + scoped2 + " for scope " + qualifier + " as it already exists";
                throw new DuplicateDefinitionException(message, 2);
            }
            hashSet.add(scoped2);
            KClass accountCacheClass = Reflection.getOrCreateKotlinClass(AccountCache.class);
            BeanDefinition scoped3 = new BeanDefinition<>(qualifier, accountCacheClass);
            scoped3.setDefinition(ScopedGsonDefinition.INSTANCE);
            scoped3.kind = kind;
            Options options3 = scoped3.options;
            options3.createdAtStart = false;
            options3.override = false;
            if (hashSet.contains(scoped3)) {
                String message = "Can't add definition " + scoped3 + " for scope " + qualifier + " as it already exists";
                throw new DuplicateDefinitionException(message, 2);
            }
            hashSet.add(scoped3);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Passes checked exceptions on without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast checks nothing and the original throwable leaves as it is; the
        // method never returns.
        throw (T) thrown;
    }
}
