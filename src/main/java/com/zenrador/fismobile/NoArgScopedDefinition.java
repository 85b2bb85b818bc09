/*
 * Koin scoped definition that returns a new SessionCache on every call and has no dependencies.
 * The Scope receiver and the DefinitionParameters are null-checked and otherwise unused, and the
 * single INSTANCE can be shared because it holds no state.
 */
package com.zenrador.fismobile;

import app.viewmodel.SessionCache;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;

import org.koin.core.scope.Scope;

public final class NoArgScopedDefinition extends Lambda implements Function2 {
    public static final NoArgScopedDefinition INSTANCE = new NoArgScopedDefinition();

    public NoArgScopedDefinition() {
        super(2);
    }

    @Override // qf.Function2
    public final Object invoke(Object receiver, Object params) {
        Scope scoped = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) params;
        Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");
        return new SessionCache();
    }
}
