/*
 * The selector of one notification method (Screen.NOTIFICATION_METHOD_SELECTOR), opened from a row
 * of MessageSettingsFragment: it shows the method chosen there with one choice per delivery
 * method, the selected one checked and those the user can't pick (no phone, no email, no opt-out)
 * disabled. Saving sends the chosen delivery to the server and, once stored, goes back to the
 * list, which loads the methods again.
 */
package com.zenrador.fismobile.fragment.messages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import account.DeliveryMethodLabels
import app.coroutines.CoroutineScopeUtils
import app.databinding.FragmentMessageSettingItemBinding
import app.extensions.ensureNetwork
import app.extensions.requireBaseActivity
import app.profile.MessageSettingsViewModel
import com.flex.fismobile.R
import com.zenrador.fismobile.repository.model.notification.DeliveryMethodType
import injection.getViewModel

class MessageSettingItemFragment : Fragment() {

    // The list's view model: scoped to the message settings graph, it holds the chosen method.
    private val viewModel: MessageSettingsViewModel by lazy {
        getViewModel(this, MessageSettingsViewModel::class, {
            CoroutineScopeUtils.findNavController(this).getBackStackEntry(R.id.message_settings_graph)
        }, null)
    }

    private var binding: FragmentMessageSettingItemBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return FragmentMessageSettingItemBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val method = viewModel.selectedMethod
        val binding = binding ?: return
        if (method == null) {
            // Nothing was chosen (the graph was rebuilt): back to the list.
            findNavController().popBackStack()
            return
        }
        binding.methodName.text = method.name
        binding.methodDescription.text = method.description
        binding.deliveryMethods.removeAllViews()
        method.deliveryMethods.forEach { delivery ->
            binding.deliveryMethods.addView(RadioButton(requireContext()).apply {
                id = View.generateViewId()
                text = getString(DeliveryMethodLabels.getLabelRes(delivery.type))
                tag = delivery.type
                isEnabled = delivery.enabled
                isChecked = delivery.isSelected
            })
        }

        binding.saveButton.setOnClickListener {
            val chosen = binding.deliveryMethods.findViewById<RadioButton>(binding.deliveryMethods.checkedRadioButtonId)
                ?.tag as DeliveryMethodType? ?: return@setOnClickListener
            if (!ensureNetwork(requireContext())) return@setOnClickListener
            viewModel.saveNotificationMethod(method, chosen)
        }

        viewModel.saveNotificationMethodRequest.observe(viewLifecycleOwner, {
            findNavController().popBackStack()
        }, requireBaseActivity()::showSpinner, requireBaseActivity()::hideSpinner, { apiException ->
            requireBaseActivity().showApiError(apiException, null)
        })
    }
}
