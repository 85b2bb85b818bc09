/*
 * Koin view model definition that constructs a SearchViewModel from a SearchRepository and an
 * AccountsRepository, obtained in that order. Each comes from calling b on the receiving scope
 * with the Reflection.a value for its class and two nulls, and is cast to the expected type. The
 * DefinitionParameters are null-checked and not used.
 */
package com.zenrador.fismobile;

import app.repository.AccountsRepository;

import kotlin.jvm.functions.Function2;

import repository.SearchRepository;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import search.SearchViewModel;

import org.koin.core.parameter.DefinitionParameters;

import org.koin.core.scope.Scope;

public final class SearchViewModelDefinition extends Lambda implements Function2 {
    public static final SearchViewModelDefinition INSTANCE = new SearchViewModelDefinition();

    public SearchViewModelDefinition() {
        super(2);
    }

    @Override // qf.Function2
    public final Object invoke(Object receiver, Object params) {
        Scope viewModel = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) params;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new SearchViewModel((SearchRepository) viewModel.b(null, Reflection.a(SearchRepository.class), null), (AccountsRepository) viewModel.b(null, Reflection.a(AccountsRepository.class), null));
    }
}
