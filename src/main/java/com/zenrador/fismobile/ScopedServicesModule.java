package com.zenrador.fismobile;

import analytics.AnalyticsTracker2;

import app.viewmodel.AccountCache;
import app.viewmodel.SessionCache;

import kotlin.Unit;

import java.util.HashSet;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import sj.BeanDefinition;
import sj.Kind;
import sj.Options;

import zj.ScopeDSL;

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
            Intrinsics.f(scope, "$this$scope");
            Kind kind = Kind.Scoped;
            // A definition is built from scope.b and the bean class. Adding one that the set
            // already contains throws below, so registering the same class twice in this scope
            // fails.
            BeanDefinition sessionCacheDefinition = new BeanDefinition(scope.b, Reflection.a(SessionCache.class));
            sessionCacheDefinition.c(ScopedStateDefinition.INSTANCE);
            sessionCacheDefinition.d(kind);
            Options sessionCacheOptions = sessionCacheDefinition.d;
            // Both option flags are cleared for all three definitions.
            sessionCacheOptions.a = false;
            sessionCacheOptions.b = false;
            HashSet definitions = scope.a;
            // The check comes before add because HashSet.add would otherwise drop a duplicate
            // without any error.
            if (definitions.contains(sessionCacheDefinition)) {
                throw new u.k_2("Can't add definition " + sessionCacheDefinition + " for scope " + scope.b + " as it already exists", 2);
            }
            definitions.add(sessionCacheDefinition);
            BeanDefinition trackerDefinition = new BeanDefinition(scope.b, Reflection.a(AnalyticsTracker2.class));
            trackerDefinition.c(ScopedCoordinatorDefinition.INSTANCE);
            trackerDefinition.f = kind;
            Options trackerOptions = trackerDefinition.d;
            trackerOptions.a = false;
            trackerOptions.b = false;
            if (definitions.contains(trackerDefinition)) {
                throw new u.k_2("Can't add definition " + trackerDefinition + " for scope " + scope.b + " as it already exists", 2);
            }
            definitions.add(trackerDefinition);
            BeanDefinition accountCacheDefinition = new BeanDefinition(scope.b, Reflection.a(AccountCache.class));
            accountCacheDefinition.c(ScopedContextDefinition.INSTANCE);
            accountCacheDefinition.f = kind;
            Options accountCacheOptions = accountCacheDefinition.d;
            accountCacheOptions.a = false;
            accountCacheOptions.b = false;
            if (definitions.contains(accountCacheDefinition)) {
                throw new u.k_2("Can't add definition " + accountCacheDefinition + " for scope " + scope.b + " as it already exists", 2);
            }
            definitions.add(accountCacheDefinition);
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
