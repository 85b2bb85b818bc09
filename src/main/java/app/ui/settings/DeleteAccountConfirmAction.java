/*
 * Runs as a one-argument callback that, given the integer 1, builds a DeleteAccountBlock for the
 * fragment's view model and launches it on the view model's request runner within the view model's
 * coroutine scope; any other value does nothing.
 */
package app.ui.settings;

import app.coroutines.CoroutineScopeUtils;

import com.zenrador.fismobile.fragment.settings.DeleteAccountFragment;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import viewmodel.ClearUsernameViewModel;
import x6.DeleteAccountBlock;

public final class DeleteAccountConfirmAction extends Lambda implements Function1 {

    public final DeleteAccountFragment fragment;

    public DeleteAccountConfirmAction(DeleteAccountFragment deleteAccountFragment) {
        // Arity one tells the Lambda base class that this function takes a single argument.
        super(1);
        this.fragment = deleteAccountFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // A result of 1 starts the account deletion.
        if (((Number) obj).intValue() == 1) {
            ClearUsernameViewModel viewModel = (ClearUsernameViewModel) this.fragment.viewModel.getValue();
            // getClass() throws NullPointerException on a null view model before any scope or
            // block is built.
            viewModel.getClass();
            CoroutineScope scope = CoroutineScopeUtils.viewModelScope(viewModel);
            DeleteAccountBlock block = new DeleteAccountBlock(viewModel, null);
            viewModel.requestRunner.launch(scope, block);
        }
        return Unit.INSTANCE;
    }
}
