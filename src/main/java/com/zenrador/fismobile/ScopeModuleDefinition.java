package com.zenrador.fismobile;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import analytics.AnalyticsTracker2;
import app.viewmodel.AccountCache;
import app.viewmodel.SessionCache;
import java.util.HashSet;

/* Registers the scoped definitions (session cache, analytics tracker, account cache) of a scope. */
public final class ScopeModuleDefinition extends Lambda implements Function1 {
    public static final ScopeModuleDefinition INSTANCE = new ScopeModuleDefinition();

    public ScopeModuleDefinition() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        try {
            zj.a_2 scope = (zj.a_2) receiver;
            Intrinsics.checkNotNullParameter(scope, "$this$scope");
            sj.c_2 kind = sj.c_2.Scoped;
            xf.c_2 sessionCacheClass = Reflection.getOrCreateKotlinClass(SessionCache.class);
            xj.a_2 scopeQualifier = scope.b;
            sj.b_2 beanDefinition = new sj.b_2<>(scopeQualifier, sessionCacheClass);
            beanDefinition.c(SessionCacheDefinition.INSTANCE);
            beanDefinition.d(kind);
            sj.d_2 options = beanDefinition.d;
            options.a = false;
            options.b = false;
            HashSet definitions = scope.a;
            // HashSet.add would silently ignore an equal definition, so this explicit check turns
            // a duplicate into an error instead.
            if (definitions.contains(beanDefinition)) {
                String message = "Can't add definition " + beanDefinition + " for scope " + scopeQualifier + " as it already exists";
                throw new u.k_2(message, 2);
            }
            definitions.add(beanDefinition);
            xf.c_2 analyticsTrackerClass = Reflection.getOrCreateKotlinClass(AnalyticsTracker2.class);
            sj.b_2 beanDefinition2 = new sj.b_2<>(scopeQualifier, analyticsTrackerClass);
            beanDefinition2.c(ScopedDefinition1.INSTANCE);
            beanDefinition2.f = kind;
            sj.d_2 options2 = beanDefinition2.d;
            options2.a = false;
            options2.b = false;
            // A duplicate found here aborts with the session cache already added; nothing added
            // earlier is removed.
            if (definitions.contains(beanDefinition2)) {
                String message = "Can't add definition " + beanDefinition2 + " for scope " + scopeQualifier + " as it already exists";
                throw new u.k_2(message, 2);
            }
            definitions.add(beanDefinition2);
            xf.c_2 accountCacheClass = Reflection.getOrCreateKotlinClass(AccountCache.class);
            sj.b_2 beanDefinition3 = new sj.b_2<>(scopeQualifier, accountCacheClass);
            beanDefinition3.c(ScopedDefinition2.INSTANCE);
            beanDefinition3.f = kind;
            sj.d_2 options3 = beanDefinition3.d;
            options3.a = false;
            options3.b = false;
            // Same check; on failure, the two earlier definitions stay in the set.
            if (definitions.contains(beanDefinition3)) {
                String message = "Can't add definition " + beanDefinition3 + " for scope " + scopeQualifier + " as it already exists";
                throw new u.k_2(message, 2);
            }
            definitions.add(beanDefinition3);
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // Rethrown unchanged, so callers see the original exception type, checked or not.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable unchanged, also checked ones that invoke does not declare.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
