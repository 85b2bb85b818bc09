package com.zenrador.fismobile;

import app.funding.DependentConditionsViewModel;
import com.zenrador.fismobile.repository.model.profile.Dependent;
import app.provider.BalanceRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import wj.a_2;

/**
 * Stateless; reads three positional values from parameters besides the BalanceRepository lookup.
 */
public final class DependentFormViewModelDefinition extends Lambda implements Function2 {
    public static final DependentFormViewModelDefinition INSTANCE = new DependentFormViewModelDefinition();

    public DependentFormViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope scope = (Scope) p1;
        a_2 parameters = (a_2) p2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "<name for destructuring parameter 0>");
        Dependent dependent = (Dependent) parameters.a(0);
        String text = (String) parameters.a(1);
        // Unboxing a null Boolean throws NullPointerException, and a wrong type at any index
        // throws ClassCastException.
        boolean flag = (Boolean) parameters.a(2);
        // All three values are read before the repository lookup.
        return new DependentConditionsViewModel((BalanceRepository) scope.b(null, Reflection.getOrCreateKotlinClass(BalanceRepository.class), null), dependent, text, flag);
    }
}
