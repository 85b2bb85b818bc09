/*
 * Edits one dependent's details in a data-bound form whose state lives in an
 * EditDependentViewModel built from the navigation arguments and the shared ProfileViewModel's
 * user. The view wires the save, back and remove buttons, masks the account number, and binds each
 * address input to its form field. A save runs in two stages: saveEvent's success launches
 * submitEvent in the profile view model's scope with a ProfileReloadTask, and submitEvent's
 * success navigates back. Both stages show the activity spinner while loading and report API
 * errors.
 */
package com.zenrador.fismobile.fragment.profile

import analytics.AnalyticsEvents
import analytics.AnalyticsTracker2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.zenrador.fismobile.api.exception.ApiException
import app.coroutines.CoroutineScopeUtils
import app.databinding.EditDependentFragmentBinding
import app.profile.ui.EditDependentClickListener
import app.profile.ui.EditDependentFragmentArgs
import app.profile.ui.EditDependentObserver
import dependents.MaskedFocusListener
import listeners.SharedClickListener
import logging.AppLogger
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import tasks.FieldSetupRunnable
import tasks.SharedRunnable
import app.extensions.AccountNumberMask
import app.extensions.ObservableString
import app.extensions.mainHandler
import app.extensions.navigateUp
import app.extensions.requireBaseActivity
import app.extensions.requireMainActivity
import app.profile.DependentEditViewModel
import viewmodel.ProfileReloadTask
import app.profile.ProfileViewModel

class EditDependentFragment : Fragment() {
        /**
         * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
         * exists, which is why every use goes through a safe call.
         */
        @JvmField
        var binding: EditDependentFragmentBinding? = null
        private val editViewModel: EditDependentFragmentArgs by navArgs()
        private val profileViewModel: ProfileViewModel by sharedViewModel()
        /**
         * Created lazily on first access, in onCreateView, so the navigation arguments and the
         * shared profile view model must already be available then; the parameters only matter
         * when Koin first creates the view model.
         */
        private val formViewModel: DependentEditViewModel by viewModel {
            parametersOf(editViewModel.dependent, profileViewModel.user)
        }

        /**
         * The form view model under the name the listeners and app.callbacks.SwitchObserver use.
         */
        fun getViewModel(): DependentEditViewModel = formViewModel
        override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
            return EditDependentFragmentBinding.inflate(inflater, group, false).apply {
                binding = this
                // Gives the layout's data-binding expressions the form view model to read and
                // write.
                viewModel = formViewModel
            }.root
        }


        override fun onDestroyView() {
            binding = null
            super.onDestroyView()
        }


        override fun onViewCreated(view: View, bundle: Bundle?) {
            super.onViewCreated(view, bundle)
            binding?.apply {
                saveButton.setOnClickListener(EditDependentClickListener(this@EditDependentFragment, 0))
                backButton.setOnClickListener(SharedClickListener(7, this@EditDependentFragment))
                // Flushes the pending binding so the views already show the view model's values
                // before the remove listener and the field setup below run.
                executePendingBindings()
                removeButton.setOnClickListener(EditDependentClickListener(this@EditDependentFragment, 1))
            }
            // userProfile and form both refer to formViewModel.form; the two names reach the same
            // object.
            val userProfile = formViewModel.form
            binding?.accountNumberInput?.apply {
                transformationMethod = AccountNumberMask.instance
                // The input displays masked text, and the focus listener takes this same input.
                onFocusChangeListener = MaskedFocusListener(this, 0)
            }
            val accountNumberField = userProfile.accountNumber
            val accountNumberInput = binding?.accountNumberInput
            val form = formViewModel.form
            // The masked field is set up later on the main thread
            if (accountNumberInput != null) {
                // The runnable is posted only when the binding exists.
                mainHandler.post(FieldSetupRunnable(accountNumberField, accountNumberInput, null, form, 3))
            }
            // Each call pairs one form field with its input; the input may be null if the binding
            // is gone.
            ObservableString.bindEditText(userProfile.shippingDiffers, binding?.shippingDiffersInput)
            ObservableString.bindEditText(userProfile.addressLine1, binding?.addressLine1)
            ObservableString.bindEditText(userProfile.addressLine2, binding?.addressLine2)
            ObservableString.bindEditText(userProfile.city, binding?.city)
            ObservableString.bindEditText(userProfile.shippingAddressLine1, binding?.shippingAddressLine1)
            ObservableString.bindEditText(userProfile.shippingAddressLine2, binding?.shippingAddressLine2)
            ObservableString.bindEditText(userProfile.shippingCity, binding?.shippingCity)
            ObservableString.bindEditText(userProfile.zip, binding?.zip)
            mainHandler.post(SharedRunnable(this, 13, userProfile))
            // Observing through viewLifecycleOwner stops these callbacks once the view is
            // destroyed, so they never run after binding is cleared.
            formViewModel.errors.observe(viewLifecycleOwner, EditDependentObserver(this, 0))
            // A successful save does not leave the screen; it starts the submit request, and only
            // submitEvent's success below navigates back.
            formViewModel.saveEvent.observe(viewLifecycleOwner, onSuccess = {
                val profile = profileViewModel
                val request = formViewModel.submitEvent
                request.launch(CoroutineScopeUtils.viewModelScope(profile), ProfileReloadTask(profile, null))
            }, onLoading = requireBaseActivity()::showSpinner, onComplete = requireBaseActivity()::hideSpinner, onError = { e: ApiException ->
                requireMainActivity().showApiError(e, null)
                AppLogger.error(this, "Error while loading user: $e")
            })
            // Navigates up only after submit succeeds; on failure the error is shown and logged,
            // and the user stays on the form.
            formViewModel.submitEvent.observe(viewLifecycleOwner, onSuccess = { _ ->
                navigateUp()
            },
                onLoading = requireBaseActivity()::showSpinner,
                onComplete = requireBaseActivity()::hideSpinner, onError = { e: ApiException ->
                    requireMainActivity().showApiError(e, null)
                    AppLogger.error(this, "Error while loading user: $e")
                })
            // Assigned last, after the observers; it sends the dependent-closed analytics event
            // through the base activity's permission view model.
            formViewModel.closeEvent = {
                AnalyticsTracker2.sendPlainEvent(requireBaseActivity().permissionViewModel, AnalyticsEvents.EDIT_DEPENDENT_CLOSED)
            }
        }
    }
