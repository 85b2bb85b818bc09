/*
 * Shows the account menu as a list of AccountAction rows, taken from the parent
 * AccountMenuFragment's menuItems. Each tap closes the parent's menu and then does one of three
 * things. Most actions move the parent's pager to that action's page and call openBeneficiaries or
 * openDefault. CONNECTED_CASH and INVESTMENTS_WEB_PORTAL navigate away instead, and TRANSACTIONS
 * goes through openByName. The view binding lives only from onCreateView to onDestroyView, and
 * onViewCreated expects it to be set.
 */
package com.zenrador.fismobile.fragment.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FragmentAccountDetailsMenuBinding
import app.databinding.AdapterAccountDetailsMenuItemBinding
import app.extensions.navigateUnlessCurrent
import com.flex.fismobile.R
import app.bundles.BundleBuilder

class AccountDetailsMenuFragment : Fragment() {
    /**
     * Non-null only between onCreateView and onDestroyView, so the fragment does not hold the view
     * tree after it is destroyed.
     */
    private var binding: FragmentAccountDetailsMenuBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent and not attached; the fragment framework attaches the returned
        // root itself.
        binding = DataBindingUtil
            .inflate<FragmentAccountDetailsMenuBinding?>(
                inflater,
                R.layout.fragment_account_details_menu,
                null,
                false
            )
            .also {
                // If getDrawable returns null, the decoration keeps its default divider drawable.
                val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
                ContextCompat.getDrawable(requireContext(), R.drawable.general_dialog_divider)
                    ?.let { drawable -> divider.setDrawable(drawable) }
                it!!.recycler.addItemDecoration(divider)

                // Tapping the backdrop closes the menu; the `as?` cast makes this do nothing when
                // the parent is some other fragment.
                it.root.setOnClickListener {
                    (parentFragment as? AccountMenuFragment)?.setMenuOpen(false)
                }
            }
        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter gets the list held by menuItems at this moment. The hard cast throws a
        // ClassCastException unless this fragment is a child of AccountMenuFragment.
        binding?.recycler?.let { recycler ->
            (parentFragment as AccountMenuFragment).let { parent ->
                recycler.adapter =
                    ItemAdapter(parent.menuItems.value) { item ->
                        parent.setMenuOpen(false)
                        // The menu is closed before any branch runs, so every action starts from a
                        // closed menu.
                        when (item) {
                            AccountAction.BACK,
                            AccountAction.PREFERENCES,
                            AccountAction.HSA_STATEMENTS,
                            AccountAction.HIGH_YIELD,
                            AccountAction.CONTRIBUTIONS,
                            AccountAction.HSA_ADVANCE,
                            AccountAction.INVESTMENTS,
                            AccountAction.TAX_FORM,
                            AccountAction.VIEW_BENEFICIARIES,
                            AccountAction.DETAILS -> {
                                // The page is the item's position in parent.actions(). For
                                // example, if actions() is [DETAILS, CONTRIBUTIONS], tapping
                                // CONTRIBUTIONS selects page 1. Passing false makes the pager jump
                                // there without animation.
                                parent.binding?.pager?.setCurrentItem(
                                    parent.actions().indexOf(item),
                                    false
                                )
                                // For enum constants, comparing by name gives the same result as
                                // comparing the constants.
                                if (item.name == AccountAction.VIEW_BENEFICIARIES.name) {
                                    parent.openBeneficiaries()
                                } else {
                                    parent.openDefault()
                                }
                            }

                            AccountAction.CONNECTED_CASH -> parent.navigateUnlessCurrent(
                                R.id.edit_profile_reimbursement_graph
                            )

                            // Passes the parent's current account under the key "account" for the
                            // web portal screen.
                            AccountAction.INVESTMENTS_WEB_PORTAL -> parent.navigateUnlessCurrent(
                                R.id.investment_portal_web_view_fragment,
                                BundleBuilder.bundleOf("account" to parent.accountState().account)
                            )

                            AccountAction.TRANSACTIONS -> {
                                // Passes both the constant and its name string to the parent.
                                parent.openByName(item, AccountAction.TRANSACTIONS.name)
                            }
                        }
                    }
            }
        }
    }

    inner class ViewHolder(val binding: AdapterAccountDetailsMenuItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class ItemAdapter(
        private val items: List<AccountAction>,
        private val onItemClicked: (AccountAction) -> Unit
    ) : RecyclerView.Adapter<ViewHolder>() {
        /**
         * One row per action, in list order.
         */
        override fun getItemCount() = items.count()

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = items[position]
            holder.binding.let { binding ->
                binding.title.setText(item.resId)
                // Only the HIGH_YIELD row shows the extra image; every other row hides it with
                // GONE, so it takes no space.
                binding.imageView.visibility =
                    if (item.name == AccountAction.HIGH_YIELD.name) View.VISIBLE else View.GONE
                // Set again on every bind, so a recycled holder always reports the item it shows
                // now.
                binding.root.setOnClickListener { onItemClicked(item) }
            }
        }

        /**
         * Inflated against the RecyclerView for layout params but left unattached, as RecyclerView
         * adds the view itself.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.adapter_account_details_menu_item,
                    parent,
                    false
                )
            )
    }

    companion object {
        const val INITIAL_INDEX: Int = 0
    }
}
