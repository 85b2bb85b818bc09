/*
 * Shows a profile screen whose user header is bound from the view model and whose fixed list of
 * profile actions is rendered in a RecyclerView. onCreateView inflates the binding, keeps it for
 * later callbacks and binds the current user at once. onViewCreated then observes user changes for
 * the view lifecycle, requests a reload and attaches the adapter. The adapter builds one row per
 * ProfileAction in declaration order, labels it with a localized string and passes taps back to
 * the fragment.
 */
package com.zenrador.fismobile.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView

import databinding.Profile2FragmentBinding
import app.databinding.ViewProfileAdapterItemBinding
import util.AppFlags
import app.extensions.getLanguageString
import app.extensions.observeData
import app.extensions.ensureNetwork
import app.extensions.navigateUnlessCurrent
import app.profile.ProfileViewModel
import com.flex.fismobile.R

import injection.getViewModel

class Profile2Fragment : Fragment() {

    /**
     * Set in onCreateView and read through safe calls in onViewCreated and the user observer.
     */
    private var binding: Profile2FragmentBinding? = null

    // The view model is shared with the hosting activity
    private val viewModel: ProfileViewModel by lazy {
        getViewModel(this, ProfileViewModel::class, { activity as ViewModelStoreOwner }, null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return Profile2FragmentBinding.inflate(inflater, container, false).apply {
            binding = this
            setUser(viewModel.currentUser)
            // Binding currentUser and flushing pending bindings here lets the header show data on
            // the first layout, before the observer delivers anything.
            executePendingBindings()
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.userRequest.observeData(viewLifecycleOwner, { user ->
            binding?.setUser(user)
        })

        // Called after the observer is registered, so the loaded user reaches the binding through
        // that observer.
        viewModel.loadUser()

        with(binding) {
            this?.recyclerView?.adapter = ProfileActionAdapter(this@Profile2Fragment)
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /** A row was tapped: opens its screen when the device is online. */
    fun openProfileAction(holder: ProfileActionViewHolder, action: ProfileAction) {
        if (!ensureNetwork(holder.binding.root.context)) return
        val destination = when (action) {
            ProfileAction.PERSONAL_INFORMATION -> R.id.profile_graph
            ProfileAction.APP_SETTINGS -> R.id.app_settings_fragment
            ProfileAction.LOGIN_SETTINGS -> R.id.app_settings_graph
            ProfileAction.COMMUNICATION_SETTINGS -> R.id.message_settings_graph
            ProfileAction.CARDS -> R.id.cards_graph
        }
        navigateUnlessCurrent(destination, null, true)
    }

    enum class ProfileAction {
        PERSONAL_INFORMATION, CARDS, COMMUNICATION_SETTINGS, LOGIN_SETTINGS, APP_SETTINGS;

        /**
         * Each constant maps to a string resource key, and getLanguageString resolves it on every
         * read.
         */
        val visibleName: String get() {
            val resourceId = when (this) {
                PERSONAL_INFORMATION -> "personal_information"
                CARDS -> "cards"
                COMMUNICATION_SETTINGS -> "communication_settings"
                LOGIN_SETTINGS -> "login_settings"
                APP_SETTINGS -> "app_settings_title"
            }
            return getLanguageString(resourceId)
        }
    }

    class ProfileActionViewHolder(val binding: ViewProfileAdapterItemBinding) : RecyclerView.ViewHolder(binding.root)

    class ProfileActionAdapter(val fragment: Profile2Fragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * One row per constant, so position 0 is PERSONAL_INFORMATION and position 4 is
         * APP_SETTINGS.
         */
        override fun getItemCount(): Int = ProfileAction.values().size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as ProfileActionViewHolder).binding.apply {
                val item = ProfileAction.values()[position]
                vpAdapterItemName.text = item.visibleName
                // Only the app settings row may show the indicator
                when (item) {
                    ProfileAction.APP_SETTINGS -> {
                        indicator.visibility = if (AppFlags.showAppSettingsIndicator) View.VISIBLE else View.GONE
                    }
                    else -> {
                        // Hidden explicitly because rows are recycled, and a row that last showed
                        // APP_SETTINGS could otherwise keep a visible indicator.
                        indicator.visibility = View.GONE
                    }
                }

                // The listener captures this bind's item, and rebinding a recycled row replaces
                // it.
                root.setOnClickListener { fragment.openProfileAction(holder, item) }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ViewProfileAdapterItemBinding.inflate(LayoutInflater.from(fragment.requireContext()), parent, false)
            return ProfileActionViewHolder(binding)
        }
    }

}
