/*
 * Edits one dependent's phone and addresses in a data-bound form whose state lives in a
 * DependentEditViewModel built from the navigation arguments and the shared ProfileViewModel's
 * user. The view wires the save and back buttons and the two state pickers, and binds each input
 * to its form field's rules. A save runs in two stages: saveEvent's success launches submitEvent
 * in the profile view model's scope, reloading the profile and the dependents, and submitEvent's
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
import app.callbacks.SwitchObserver
import app.extensions.DeviceUtils
import app.extensions.LocalizedStrings
import app.extensions.ensureNetwork
import app.measurement.AppUtils
import com.flex.fismobile.R
import com.zenrador.fismobile.api.exception.ApiException
import app.coroutines.CoroutineScopeUtils
import app.databinding.EditDependentFragmentBinding
import app.profile.ui.EditDependentClickListener
import app.profile.ui.EditDependentFragmentArgs
import app.profile.ui.EditDependentObserver
import logging.AppLogger
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.extensions.ObservableString
import app.extensions.PhoneTextWatcher
import app.extensions.mainHandler
import app.extensions.navigateUp
import app.extensions.requireBaseActivity
import app.profile.DependentEditViewModel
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
                // Code 1 validates the form and saves it; code 0 opens the state picker.
                saveButton.setOnClickListener(EditDependentClickListener(this@EditDependentFragment, 1))
                backButton.setOnClickListener { navigateUp() }
                // Flushes the pending binding so the views already show the view model's values
                // before the pickers and the field setup below run.
                executePendingBindings()
                state.setOnClickListener(EditDependentClickListener(this@EditDependentFragment, 0))
                shippingState.setOnClickListener { showShippingStatePicker() }
            }
            val userProfile = formViewModel.form
            // Each call pairs one form field with its input, so the field's rules follow the
            // text; the input may be null if the binding is gone.
            ObservableString.bindEditText(userProfile.phone, binding?.phone)
            ObservableString.bindEditText(userProfile.addressLine1, binding?.addressLine1)
            ObservableString.bindEditText(userProfile.addressLine2, binding?.addressLine2)
            ObservableString.bindEditText(userProfile.city, binding?.city)
            ObservableString.bindEditText(userProfile.shippingAddressLine1, binding?.shippingAddressLine1)
            ObservableString.bindEditText(userProfile.shippingAddressLine2, binding?.shippingAddressLine2)
            ObservableString.bindEditText(userProfile.shippingCity, binding?.shippingCity)
            ObservableString.bindEditText(userProfile.zip, binding?.zip)
            ObservableString.bindEditText(userProfile.shippingZip, binding?.shippingZip)
            mainHandler.post { binding?.phone?.let { it.addTextChangedListener(PhoneTextWatcher(userProfile.phone, it, userProfile)) } }
            // Observing through viewLifecycleOwner stops these callbacks once the view is
            // destroyed, so they never run after binding is cleared.
            formViewModel.errors.observe(viewLifecycleOwner, EditDependentObserver(this, 0))
            // A successful save does not leave the screen; it starts the submit request, and only
            // submitEvent's success below navigates back.
            formViewModel.saveEvent.observe(viewLifecycleOwner, onSuccess = {
                val profile = profileViewModel
                val request = formViewModel.submitEvent
                // Reloads the profile and the dependents, so the screens behind show the change.
                request.loadInScopeWithUser(CoroutineScopeUtils.viewModelScope(profile)) { userInfo, _ ->
                    val user = profile.profileRepository.getProfile(
                        DeviceUtils.deviceId(), userInfo.tpaId, userInfo.employerId, userInfo.employeeId, true
                    )
                    profile.updateUser(user)
                    val dependents = profile.dependentRepository.fetchDependents(
                        DeviceUtils.deviceId(), userInfo.tpaId, userInfo.employerId, userInfo.employeeId
                    )
                    profile.dependentsRequest.loadInScope(CoroutineScopeUtils.viewModelScope(profile)) { dependents }
                    Pair(user, dependents)
                }
            }, onLoading = requireBaseActivity()::showSpinner, onComplete = requireBaseActivity()::hideSpinner, onError = { e: ApiException ->
                requireBaseActivity().showApiError(e, null)
                AppLogger.error(this, "Error while loading user: $e")
            })
            // Navigates up only after submit succeeds; on failure the error is shown and logged,
            // and the user stays on the form.
            formViewModel.submitEvent.observe(viewLifecycleOwner, onSuccess = { _ ->
                navigateUp()
            },
                onLoading = requireBaseActivity()::showSpinner,
                onComplete = requireBaseActivity()::hideSpinner, onError = { e: ApiException ->
                    requireBaseActivity().showApiError(e, null)
                    AppLogger.error(this, "Error while loading user: $e")
                })
            // Assigned last, after the observers; it sends the dependent-closed analytics event
            // through the base activity's permission view model.
            formViewModel.closeEvent = {
                AnalyticsTracker2.sendPlainEvent(requireBaseActivity().permissionViewModel, AnalyticsEvents.EDIT_DEPENDENT_CLOSED)
            }
        }
    
        /**
         * The shipping-state picker: the same state list as the billing one (code 0 of
         * EditDependentClickListener), its choice stored in the form by SwitchObserver variant 14.
         */
        private fun showShippingStatePicker() {
            if (!ensureNetwork(requireContext())) return
            val states = resources.getStringArray(R.array.states)
                .map { it.split("|").let { parts -> Pair(parts[0], parts[1]) } }
                .filter { it.first.isNotEmpty() }
            val current = states.firstOrNull { it.first == formViewModel.form.shippingState }
            AppUtils.showChoiceDialog(this, LocalizedStrings.get("profile_state"), states, current)
                .selectedItem.observe(viewLifecycleOwner, SwitchObserver(14, this))
        }
    }
