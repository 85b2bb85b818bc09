/*
 * Shows app settings as a list with one row for each AppAction constant. The fragment binds its
 * layout and passes itself to ActionAdapter. The adapter inflates a row per action, sets its
 * localized title and toggle visibility, and sends taps back through the fragment's
 * onAppActionClicked extension with the holder and the action. Adding a constant adds a row, and
 * visibleName's exhaustive when then needs a branch for it.
 */
package com.zenrador.fismobile.fragment.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.flex.fismobile.R
import app.databinding.FragmentAppSettingsBinding
import app.databinding.ViewProfileAdapterItemBinding
import app.extensions.LoginLogger
import app.extensions.languageString
import app.extensions.onAppActionClicked

class AppSettingsFragment : Fragment(R.layout.fragment_app_settings) {

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentAppSettingsBinding.bind(view)

        binding.actionList.adapter = ActionAdapter(this)
    }

    class ActionAdapter(private val parentFragment: AppSettingsFragment) : RecyclerView.Adapter<ActionViewHolder>() {

        /**
         * Holds the enum constants in declaration order, so adapter positions index this list
         * directly.
         */
        private val actions: List<AppAction> = AppAction.values().toList()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActionViewHolder {
            // requireContext throws if the fragment is detached, so rows can only be created while
            // it is attached.
            val layoutInflater = LayoutInflater.from(parentFragment.requireContext())
            val binding = ViewProfileAdapterItemBinding.inflate(layoutInflater, parent, false)
            return ActionViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ActionViewHolder, position: Int) {
            val action = actions[position]

            with(parentFragment) {
                with(holder.binding) {
                    vpAdapterItemName.text = action.visibleName

                    with(vpAdapterItemCheckbox) {
                        when (action) {
                            AppAction.SOFT_UPDATE -> {
                                // The toggle's visibility follows LoginLogger.isUpdateEnabled as
                                // it is when the row is bound and does not change until the row is
                                // bound again.
                                itemCheckbox?.visibility = if (LoginLogger.isUpdateEnabled) View.VISIBLE else View.GONE
                            }
                            else -> {
                                // Every other action hides the toggle.
                                itemCheckbox.visibility = View.GONE
                            }
                        }
                    }

                    root.setOnClickListener { onAppActionClicked(holder, action) }
                }
            }
        }

        override fun getItemCount(): Int = actions.size
    }

    class ActionViewHolder(val binding: ViewProfileAdapterItemBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val ITEM_VIEW_TYPE = 0
        }
    }

    enum class AppAction {
        SOFT_UPDATE;

        val visibleName: String get() = when (this) {
            SOFT_UPDATE -> "update_app".languageString
        }
    }
}
