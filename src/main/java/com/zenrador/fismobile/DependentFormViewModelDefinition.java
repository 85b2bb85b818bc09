/*
 * Builds a DependentConditionsViewModel from a BalanceRepository resolved by type, plus three
 * caller-supplied values taken by position from the definition parameters: a Dependent, a String
 * and a boolean.
 */
package com.zenrador.fismobile;

import org.koin.core.parameter.DefinitionParameters;
import app.funding.DependentConditionsViewModel;
import com.zenrador.fismobile.repository.model.profile.Dependent;
import app.provider.BalanceRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class DependentFormViewModelDefinition extends Lambda implements Function2 {
    public static final DependentFormViewModelDefinition INSTANCE = new DependentFormViewModelDefinition();

    public DependentFormViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope scope = (Scope) p1;
        DefinitionParameters parameters = (DefinitionParameters) p2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "<name for destructuring parameter 0>");
        // Positions are fixed: index 0 must hold a Dependent, 1 a String and 2 a Boolean. A value
        // of another type fails its cast with ClassCastException, and too few values fail the
        // lookup.
        Dependent dependent = (Dependent) parameters.get(0);
        String text = (String) parameters.get(1);
        // Because of unboxing, a null third parameter throws NullPointerException here.
        boolean flag = (Boolean) parameters.get(2);
        return new DependentConditionsViewModel((BalanceRepository) scope.get(Reflection.getOrCreateKotlinClass(BalanceRepository.class), null, null), dependent, text, flag);
    }
}
