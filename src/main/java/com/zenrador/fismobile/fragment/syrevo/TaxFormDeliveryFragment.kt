/*
 * Lets the user choose email or paper delivery for tax forms and stores the choice in the view
 * model shared across the tax form graph. onViewCreated builds the single-selection grid, attaches
 * observers, and only then starts loading the available types. If exactly one type comes back, it
 * is pre-checked and selected without a tap. A no-form event and a successful upload request both
 * refresh the notification center and move to the confirmation screen. Spinners and error
 * reporting come from the base activity's request callbacks.
 */
package com.zenrador.fismobile.fragment.syrevo

import analytics.AnalyticsEvents
import analytics.AnalyticsPayload
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.zenrador.fismobile.repository.model.taxForm.TaxFormType
import com.zenrador.fismobile.view.GridSelectableView
import com.flex.fismobile.R
import app.databinding.FragmentTaxFormDeliveryBinding
import extensions.resName
import logging.AppLogger
import app.notificationcenter.NotificationCenterViewModel
import injection.getViewModel
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.koin.getViewModel
import app.taxform.reloadTaxFormCoroutine
import app.taxform.TaxFormViewModel
import app.extensions.navigateUnlessCurrent
import app.extensions.observeRequest
import app.extensions.requireBaseActivity
import java.util.Locale
import kotlin.math.roundToInt

class TaxFormDeliveryFragment : Fragment() {
    private var binding: FragmentTaxFormDeliveryBinding? = null

    // Shared with the other tax form screens through the tax form navigation graph
    private val viewModel: TaxFormViewModel by lazy {
        getViewModel(this, TaxFormViewModel::class, {
            findNavController().getBackStackEntry(R.id.tax_form_graph)
        }, null)
    }

    // Scoped to the hosting activity
    private val sharedViewModel: NotificationCenterViewModel by lazy {
        // Resolved against requireActivity(), so it must only be touched while the fragment is
        // attached.
        getKoin().getViewModel(requireActivity(), NotificationCenterViewModel::class, null)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentTaxFormDeliveryBinding.inflate(inflater, container, false).apply {
            viewModel = this@TaxFormDeliveryFragment.viewModel
        }

        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.taxFormGrid?.apply {
            val isTablet = this@TaxFormDeliveryFragment.resources.getBoolean(R.bool.is_tablet)

            if (isTablet) {
                // On tablets the grid is narrowed to a fixed maximum width, rounded from the
                // dimension's float pixels.
                val maxWidth = this@TaxFormDeliveryFragment.resources.getDimension(R.dimen.grid_buttons_layout_max_width)
                this.layoutParams.width = maxWidth.roundToInt()
                this.invalidate()
            }

            // mapNotNull drops any type whose resName is null, so the grid can hold fewer than two
            // items. Labels are upper-cased in the device's default locale.
            elements = listOf(TaxFormType.EMAIL, TaxFormType.PAPER).mapNotNull {
                it.resName?.let { stringRes ->
                    GridSelectableView.Item(
                        getString(stringRes).uppercase(
                            Locale.getDefault()
                        ), it, checkedTextStyle = GridSelectableView.SelectionStyle.CHECKED_TEXT_SINGLE_SELECTION_VIEW
                    )
                }
            }

            setOnItemSelectedListener { item ->
                viewModel.selectedTaxFormType = item.type as TaxFormType

                requireBaseActivity().permissionViewModel.logEvent(
                    AnalyticsEvents.TAX_FORM_DELIVERY_METHOD_SELECTED, AnalyticsPayload(item.type.toString())
                )
            }
        }

        // Having no tax form follows the same path as a successful upload: refresh the
        // notification center, then show the confirmation.
        viewModel.noTaxFormEvent.observe(viewLifecycleOwner) {
            NotificationCenterViewModel.refresh(sharedViewModel)
            navigateUnlessCurrent(R.id.tax_form_confirmation)
        }

        // The state callback runs on a successful request. Failures are logged with the exception
        // text and shown as an API error.
        viewModel.loadingState.observeRequest(viewLifecycleOwner, onSuccess = {
            NotificationCenterViewModel.refresh(sharedViewModel)
            navigateUnlessCurrent(R.id.tax_form_confirmation)
        }, onLoading = requireBaseActivity()::showSpinner,
            onComplete = requireBaseActivity()::hideSpinner,
            onError = { e ->
            val errorMessage = "Error uploading tax form delivery method: $e"
            AppLogger.error(this@TaxFormDeliveryFragment, errorMessage)
            requireBaseActivity().showApiError(e, null)
        })

        viewModel.availableTaxFormTypes.observeRequest(
            viewLifecycleOwner, onSuccess = {
                if (it?.size == 1) {
                    binding?.taxFormGrid?.apply {
                        // If the returned type has no grid cell because its resName was null,
                        // nothing is checked, but the view model is still set below.
                        val item = elements.firstOrNull { item ->
                            item.type == it.first()
                        }
                        item?.let { this.setChecked(item) }
                    }
                    // Set directly instead of relying on the grid's selection listener to fire
                    // from setChecked.
                    viewModel.selectedTaxFormType = it.first()
                }
            },
                onLoading = requireBaseActivity()::showSpinner,
                onComplete = requireBaseActivity()::hideSpinner,
                onError = {
                    val errorMessage = "Error while loading tax forms data: $it"
                    AppLogger.error(this@TaxFormDeliveryFragment, errorMessage)
                    requireBaseActivity().showApiError(it, null)
                })

        // Started last, after both observers are attached, so the loading, result and error states
        // it produces reach them.
        viewModel.availableTaxFormTypes.loadInScopeWithUser(viewModel.viewModelScope) { userInfo, _ -> viewModel.reloadTaxFormCoroutine(userInfo).toSet() }
    }
}
