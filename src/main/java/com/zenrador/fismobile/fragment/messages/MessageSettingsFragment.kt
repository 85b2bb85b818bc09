/*
 * Shows the user's notification methods in a list, each with its active delivery type, and a
 * button to add or edit a mobile number. When the view is created it launches two view-model
 * requests, one for notification methods and one for campaigns, and observes those plus an
 * enrollment request. Each result updates the list, the empty view or the mobile button. Campaign
 * results are kept in a shared companion field so that the enrollment observer can hand them to
 * the edit click listener. Load errors with code 404 or 400 show the add-mobile button; any other
 * error goes to the activity's API error display.
 */
package com.zenrador.fismobile.fragment.messages

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenrador.fismobile.api.exception.ApiException
import com.zenrador.fismobile.repository.model.communications.Campaigns
import com.zenrador.fismobile.repository.model.communications.CreateEnrollment
import com.zenrador.fismobile.repository.model.notification.NotificationMethod
import com.flex.fismobile.R
import account.DeliveryMethodLabels
import analytics.AnalyticsEvents
import analytics.AnalyticsTracker2
import app.databinding.FragmentMessageSettingsBinding
import databinding.MessageSettingsItemBinding
import app.extensions.DeviceUtils
import app.extensions.LocalizedStrings
import app.extensions.getDrawableCompat
import app.extensions.requireBaseActivity
import app.extensions.requireOnboardingActivity
import app.extensions.setVisibleIf
import app.extensions.ensureNetwork
import app.extensions.navigateUnlessCurrent
import androidx.core.os.bundleOf
import analytics.AnalyticsPayload
import app.ui.listeners.FormFragment
import listeners.ClickHandler
import logging.AppLogger
import onboarding.OnboardingStep
import app.profile.MessageSettingsViewModel
import app.coroutines.CoroutineScopeUtils
import injection.getViewModel

class MessageSettingsFragment : FormFragment() {

    // Scoped to the back stack entry of the message settings navigation graph
    private val viewModel: MessageSettingsViewModel by lazy {
        // Resolved lazily, so the back stack entry is first looked up when onViewCreated touches
        // the view model. Every view created for this graph entry then shares one instance.
        getViewModel(this, MessageSettingsViewModel::class, {
            CoroutineScopeUtils.findNavController(this).getBackStackEntry(R.id.message_settings_graph)
        }, null)
    }

    private var binding: FragmentMessageSettingsBinding? = null

    override fun onSetupListeners() {
        // Marks the onboarding flow as being at the alerts sign-up step before the submit and skip
        // buttons are shown and wired.
        onboardingViewModel.setCurrentStep(OnboardingStep.SignUpForAlerts, requireOnboardingActivity())
        binding?.submitButton?.setVisibleIf(true)
        // Twin of app.callbacks.ActionClickListener case 26: the alerts step is done.
        binding?.submitButton?.setOnClickListener { if (ensureNetwork(requireContext())) onboardingViewModel.complete(requireOnboardingActivity()) }
        binding?.skipButton?.let {
            it.setVisible(true)
            it.setOnClickListener(ClickHandler(this, 1))
        }
    }

    /**
     * Shows the button with the plain button_layout background and the add label. It is enabled
     * only when isAddMobile is true: enrollment errors pass true, while the other error paths and
     * an inactive campaign pass false.
     */
    private fun showAddMobileButton(isAddMobile: Boolean) {
        binding?.addMobileButton?.visibility = View.VISIBLE
        binding?.addMobileButton?.isEnabled = isAddMobile
        binding?.addMobileButton?.background = getDrawableCompat(R.drawable.button_layout)
        // When useResourceStrings is false, the label comes from LocalizedStrings by key;
        // otherwise it comes from Android resources. context may be null if the fragment is
        // detached, which leaves the text null.
        binding?.addMobileButton?.text = if (!DeviceUtils.useResourceStrings()) {
            LocalizedStrings.getString("message_settings_add_mobile")
        } else {
            context?.getString(R.string.message_settings_add_mobile)
        }
        binding?.addMobileButton?.setOnClickListener(ClickHandler(this, 0))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Runs on every view creation, so the orientation is reset to user-controlled each time
        // this screen is shown.
        requireBaseActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER)
        return FragmentMessageSettingsBinding.inflate(inflater).also {
            binding = it
        }.root
    }

    override fun onDestroyView() {
        // Cleared before super so that observer callbacks arriving after the view is gone only
        // reach null-safe binding calls and change nothing.
        binding = null
        super.onDestroyView()
    }

    @SuppressLint("ResourceType")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Localized titles override the layout's resource text only when useResourceStrings is
        // false.
        if(!DeviceUtils.useResourceStrings()) {
            binding?.titledLayout?.setTitle(LocalizedStrings.getString("messages_settings_title"))
            binding?.titledLayout?.setSubtitle(LocalizedStrings.getString("messages_settings_prompt"))
            binding?.titledLayout?.setHelp(LocalizedStrings.getString("messages_settings_prompt_hint"))
            binding?.submitButton?.text = LocalizedStrings.getString("submit")
        }

        // The list and the empty view are mutually exclusive: exactly one of them is visible.
        fun setSectionVisibility(showList: Boolean) {
            binding?.notificationMethodsList?.visibility = if (showList) View.VISIBLE else View.GONE
            binding?.emptyView?.visibility = if (showList) View.GONE else View.VISIBLE
        }

        // Unlike showAddMobileButton, this always enables the button and uses the rounded_button
        // background. With a known phone it becomes an edit button that carries the enrollment and
        // campaigns; without one it becomes an add button.
        fun updateEnrollButton(isAddMobile: Boolean, campaigns: Campaigns?, createEnrollment: CreateEnrollment?) {
            binding?.addMobileButton?.isEnabled = true
            binding?.addMobileButton?.background = getDrawableCompat(R.drawable.rounded_button)
            if (isAddMobile) {
                binding?.addMobileButton?.text = if (!DeviceUtils.useResourceStrings()) {
                    LocalizedStrings.getString("message_settings_edit_mobile")
                } else {
                    context?.getString(R.string.message_settings_edit_mobile)
                }
                binding?.addMobileButton?.setOnClickListener { openEditMobileNumber(createEnrollment, campaigns) }
            } else {
                binding?.addMobileButton?.text = if (!DeviceUtils.useResourceStrings()) {
                    LocalizedStrings.getString("message_settings_add_mobile")
                } else {
                    context?.getString(R.string.message_settings_add_mobile)
                }
                binding?.addMobileButton?.setOnClickListener(ClickHandler(this, 2))
            }
        }

        binding?.notificationMethodsList?.adapter = NotificationMethodAdapter(viewModel)
        binding?.notificationMethodsList?.layoutManager = LinearLayoutManager(requireBaseActivity())
        // Both requests run in the view model's scope, not the view's. Their results are delivered
        // through the observers registered below, which are tied to viewLifecycleOwner.
        viewModel.loadMessageSettings()
        viewModel.loadCampaigns()
        // Each observe call takes the result handler, the activity's showSpinner and hideSpinner,
        // and an error handler.
        viewModel.messageSettingsRequest.observe(viewLifecycleOwner, { state ->
            val methods = state?.notificationMethods ?: emptyList()
            (binding?.notificationMethodsList?.adapter as NotificationMethodAdapter?)?.apply {
                notificationMethods = methods
                // Needed because assigning notificationMethods does not notify the adapter by
                // itself.
                notifyDataSetChanged()
            }

            if (methods.isEmpty()) {
                setSectionVisibility(false)
            } else {
                setSectionVisibility(true)
            }
            // The comparison with false is true only when phones is non-null and non-empty. For
            // example, phones = ["x"] gives an edit button, while null or [] gives an add button.
            // Campaigns and enrollment are passed as null here.
            if (!isOnboardingActivity()) updateEnrollButton(
                state?.phones?.isNullOrEmpty() == false,
                null,
                null
            )
        }, requireBaseActivity()::showSpinner, requireBaseActivity()::hideSpinner, { apiException ->
            setSectionVisibility(false)
            handleLoadError(apiException, false)
            AppLogger.log(this, "Error loading message settings: $apiException")
        })

        viewModel.campaignsRequest.observe(viewLifecycleOwner, {
            // Stored before the visibility checks so that later enrollment results can read it.
            // Because the field lives in the companion, it keeps the most recent campaigns across
            // fragment instances.
            lastCampaigns = it
            binding?.addMobileButton?.visibility = View.VISIBLE
            // The comparison is case-sensitive, so "active" also counts as inactive. A null status
            // also fails the check, so the button is shown disabled.
            if(!it?.status.equals("Active", ignoreCase = false)){
                showAddMobileButton(false)
            }
            // Checked last on purpose: a gateway of "none", in any case, hides the button even
            // after the lines above made it visible.
            if (it?.gateway?.lowercase() == "none") binding?.addMobileButton?.visibility = View.GONE
        }, requireBaseActivity()::showSpinner, requireBaseActivity()::hideSpinner, { apiException ->
            handleLoadError(apiException, false)
            AppLogger.log(this, "Error loading getCampaignsRequest: $apiException")
        })

        viewModel.enrollmentRequest.observe(viewLifecycleOwner, {
            // The enrollment result replaces the button state set by the methods observer. A
            // non-empty phoneNumber makes it an edit button carrying lastCampaigns and this
            // enrollment.
            if (!isOnboardingActivity()) updateEnrollButton(it?.phoneNumber?.isNullOrEmpty() == false, lastCampaigns, it)

        }, requireBaseActivity()::showSpinner, requireBaseActivity()::hideSpinner, { apiException ->
            handleLoadError(apiException, true)
            AppLogger.log(this, "Error loading getEntrolmentRequest: $apiException")
        })

        binding?.titledLayout?.setOnHelpExpanded { AnalyticsTracker2.sendPlainEvent(requireBaseActivity().permissionViewModel, AnalyticsEvents.AddPhoneHelp) }
    }

    /**
     * Twin of accounts.details.ClickActionListener case 5: opens the edit-mobile screen, with the
     * campaign and the enrollment as arguments only when both are known.
     */
    private fun openEditMobileNumber(enrollment: CreateEnrollment?, campaigns: Campaigns?) {
        val args = if (enrollment != null && campaigns != null) bundleOf("campaign" to campaigns, "entrollment" to enrollment) else null
        navigateUnlessCurrent(R.id.message_settings_edit_mobile_number_fragment, args)
    }

    private fun handleLoadError(apiException: ApiException?, isAddMobile: Boolean) {
        // Both codes show the add-mobile button, with no error dialog. Any other code, or a null
        // exception, is passed to the activity's showApiError.
        if ((apiException?.errorResponse?.code == 404) || (apiException?.errorResponse?.code == 400)) showAddMobileButton(isAddMobile)
        else requireBaseActivity().showApiError(apiException, null)
    }


    class NotificationMethodAdapter(val messageViewModel: MessageSettingsViewModel) : RecyclerView.Adapter<ItemViewHolder>() {

        /**
         * Replaced as a whole list by the fragment's observer; it is never edited in place.
         */
        var notificationMethods: List<NotificationMethod> = emptyList()

        override fun getItemCount() = notificationMethods.size

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            val method = notificationMethods[position]
            val binding = holder.binding

            binding.methodName.setLabel(method.name)

            // Show the first selected and enabled delivery method's type
            val activeType = method.deliveryMethods
                .firstOrNull { it.isSelected && it.enabled }
                ?.type
                ?.let { holder.itemView.context.getString(DeliveryMethodLabels.getLabelRes(it)) }
                .orEmpty()

            // Example: deliveryMethods [A selected but disabled, B selected and enabled] shows B's
            // label. If no method is both selected and enabled, the text is empty.
            binding.deliveryMethod.setText(activeType)
            // Each row click passes that row's NotificationMethod together with this adapter.
            binding.root.setOnClickListener { openMethod(it, method) }
        }

        /**
         * Twin of accounts.details.ClickDispatcher case 18: the row's method is kept in the view
         * model and its selector screen opens.
         */
        private fun openMethod(view: View, method: NotificationMethod) {
            view.requireBaseActivity().analytics.logEvent(AnalyticsEvents.MESSAGE_SETTING_SELECTED, AnalyticsPayload(method.name))
            messageViewModel.selectedMethod = method
            view.requireBaseActivity().navigateTo(R.id.message_setting_item_fragment)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return ItemViewHolder(
                MessageSettingsItemBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
        }

    }

    class ItemViewHolder(val binding: MessageSettingsItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * A static shared by all instances, written only by the campaigns observer.
     */
    companion object {
        @JvmField
        var lastCampaigns: Campaigns? = null
    }

}
