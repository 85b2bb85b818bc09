/*
 * Registers scoped entries for SessionCache, AnalyticsTracker and AccountCache in the scope object
 * it is invoked with. Each entry is tied to that scope's qualifier, the Scoped kind and one
 * builder singleton from this package. All three go through the same steps: create the entry,
 * attach its builder, set the kind, clear two option flags, then add it to the scope's set unless
 * an equal entry is already there. A duplicate throws at once, leaving earlier entries added and
 * later ones not.
 */
package com.zenrador.fismobile;

import analytics.AnalyticsTracker;
import app.viewmodel.AccountCache;
import app.viewmodel.SessionCache;
import java.util.HashSet;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ScopeModuleDefinition2 extends Lambda implements Function1 {
    public static final ScopeModuleDefinition2 INSTANCE = new ScopeModuleDefinition2();

    public ScopeModuleDefinition2() {
        super(1);
    }

    @Override
    public final Object invoke(Object scopeDsl) {
        try {
            zj.a_2 scopeObject = (zj.a_2) scopeDsl;
            Intrinsics.checkNotNullParameter(scopeObject, "$this$scope");
            sj.c_2 kind = sj.c_2.Scoped;

            KClass sessionCacheClass = Reflection.getOrCreateKotlinClass(SessionCache.class);
            // One qualifier from the scope object keys every entry, so the three differ by class
            // and builder.
            xj.a_2 scopeQualifier = scopeObject.b;
            sj.b_2 definition = new sj.b_2<>(scopeQualifier, sessionCacheClass);
            definition.c(ScopedSessionCacheDefinition.INSTANCE);
            definition.d(kind);
            sj.d_2 options = definition.d;
            options.a = false;
            options.b = false;
            HashSet definitions = scopeObject.a;
            // The check runs before add because HashSet.add would otherwise ignore a duplicate
            // without error; here the duplicate throws with the entry and the scope in its
            // message.
            if (definitions.contains(definition)) {
                String message = "Can't add definition " + definition + " for scope " + scopeQualifier + " as it already exists";
                throw new u.k_2(message, 2);
            }
            definitions.add(definition);

            KClass analyticsTrackerClass = Reflection.getOrCreateKotlinClass(AnalyticsTracker.class);
            sj.b_2 definition1 = new sj.b_2<>(scopeQualifier, analyticsTrackerClass);
            definition1.c(ScopedContributionDefinition.INSTANCE);
            definition1.f = kind;
            sj.d_2 options1 = definition1.d;
            options1.a = false;
            options1.b = false;
            if (definitions.contains(definition1)) {
                String message = "Can't add definition " + definition1 + " for scope " + scopeQualifier + " as it already exists";
                throw new u.k_2(message, 2);
            }
            definitions.add(definition1);

            KClass accountCacheClass = Reflection.getOrCreateKotlinClass(AccountCache.class);
            sj.b_2 definition2 = new sj.b_2<>(scopeQualifier, accountCacheClass);
            definition2.c(ScopedAccountCacheDefinition.INSTANCE);
            definition2.f = kind;
            sj.d_2 options2 = definition2.d;
            options2.a = false;
            options2.b = false;
            if (definitions.contains(definition2)) {
                String message = "Can't add definition " + definition2 + " for scope " + scopeQualifier + " as it already exists";
                throw new u.k_2(message, 2);
            }
            definitions.add(definition2);
            return Unit.INSTANCE;
        } catch (Throwable undeclared) {
            // Any Throwable, checked or not, leaves through rethrow as the same object, not
            // wrapped.
            throw rethrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw before the call.
        throw (T) thrown;
    }
}
