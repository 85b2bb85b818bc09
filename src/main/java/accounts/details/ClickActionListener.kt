/*
 * Routes clicks for many unrelated screens through one OnClickListener. An integer kind picks a
 * branch, and the three untyped slots target, extra and payload hold whatever that branch casts
 * them to. Each caller must therefore pass objects of exactly the expected types in the expected
 * slots; a mismatch shows up as a ClassCastException only when the view is clicked. Most branches
 * first call ensureNetwork and do nothing without a network, then hand the data to an adapter
 * callback, a view model or a navigation call. The second constructor fixes kind at 11, which has
 * no branch of its own and reaches the else branch for account actions.
 */
package accounts.details

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.Checkable
import androidx.databinding.ObservableField
import com.zenrador.fismobile.activity.ActivityLogin
import com.zenrador.fismobile.fragment.account.AccountAction
import com.zenrador.fismobile.fragment.account.AccountDetailsMenuFragment
import com.zenrador.fismobile.fragment.contribution.MakeContributionFragment
import com.zenrador.fismobile.fragment.messages.MessageSettingsFragment
import com.zenrador.fismobile.fragment.opportunities.InsuranceProviderSuccessFragment
import com.zenrador.fismobile.fragment.settings.AppSettingsFragment
import com.zenrador.fismobile.fragment.settings.SettingsFragment
import com.zenrador.fismobile.repository.model.account.ExternalBankAccountInfo
import com.zenrador.fismobile.repository.model.communications.Campaigns
import com.zenrador.fismobile.repository.model.communications.CreateEnrollment
import com.zenrador.fismobile.repository.model.drugs.DrugPricing
import com.zenrador.fismobile.repository.model.quanotix.InsuranceCarrier
import com.zenrador.fismobile.repository.model.payment.FutureRecurringPayment
import com.zenrador.fismobile.view.GridSelectableView
import com.flex.fismobile.R
import java.io.Serializable
import app.extensions.ensureNetwork
import app.extensions.getLanguageString
import app.extensions.navigateUnlessCurrent
import app.extensions.requireBaseActivity
import app.dialog.AlertDialogFragment
import app.databinding.CheckedOptionBinding
import app.drugs.DrugSearchFragment
import app.payments.FutureBillAdapter
import app.payments.FutureBillViewHolder
import app.viewmodel.PharmacyViewModel
import app.viewmodel.ProviderListItem
import app.insurance.InsuranceViewModel
import app.opportunity.InsuranceProviderAdapter
import app.opportunity.InsuranceProviderViewHolder
import app.ui.toggle.SelectionObserver
import app.measurement.AppUtils
import app.account.ui.AccountListItemView
import ui.accountactivity.ActivityViewHolder
import ui.accountactivity.AccountActivityAdapter
import ui.accountactivity.AccountActivityRow
import analytics.AnalyticsEvents
import analytics.AnalyticsPayload
import analytics.sendPlainEvent

class ClickActionListener : View.OnClickListener {
    /**
     * Selects the branch in onClick; values 0 to 10 have their own branches, and every other
     * value, including the 11 set by the account constructor, reaches the else branch.
     */
    private val kind: Int
    /**
     * Typed Any? because its meaning changes per kind; each branch states the cast it applies to
     * target, extra and payload.
     */
    private val target: Any?
    private val extra: Any?
    private val payload: Any?

    constructor(kind: Int, target: Any?, extra: Any?, payload: Any?) {
        this.kind = kind
        this.target = target
        this.extra = extra
        this.payload = payload
    }

    /**
     * Used for account action buttons: extra is an optional handler that, when present, replaces
     * the view's own onActionHandler in the else branch.
     */
    constructor(target: AccountListItemView, payload: AccountAction, extra: (() -> Unit)?) {
        this.kind = 11
        this.target = target
        this.extra = extra
        this.payload = payload
    }

    @Suppress("UNCHECKED_CAST")
    override fun onClick(view: View) {
        when (kind) {
            // Account menu item: the callback in extra receives the action in payload, but only
            // when the fragment's context reports a network.
            0 -> {
                val frag = target as AccountDetailsMenuFragment
                val onItemClicked = extra as (AccountAction) -> Unit
                val account = payload as AccountAction
                if (ensureNetwork(frag.requireContext())) {
                    onItemClicked.invoke(account)
                }
            }
            1 -> {
                val holder = target as ActivityViewHolder
                val adapter = extra as AccountActivityAdapter
                val item = payload as AccountActivityRow
                if (ensureNetwork(holder.binding.root.context)) {
                    // When the adapter has an action set, only onActionClick runs and the early
                    // return skips onItemClick; with no action, the row is reported as a plain
                    // item click.
                    adapter.action?.let {
                        adapter.onActionClick?.invoke(it, item.activityItem)
                        return
                    }
                    adapter.onItemClick?.invoke(item.activityItem)
                }
            }
            2 -> {
                val holder: FutureBillViewHolder = target as FutureBillViewHolder
                val adapter: FutureBillAdapter = extra as FutureBillAdapter
                val payment: FutureRecurringPayment = payload as FutureRecurringPayment
                if (ensureNetwork(holder.itemView.context))
                    // isPrimary picks the callback: the primary one is optional and is skipped
                    // when null, while the secondary one is invoked whenever isPrimary is false.
                    if (adapter.isPrimary) {
                        adapter.primaryCallback?.let {
                            it.invoke(payment)
                        }
                    } else {
                        adapter.secondaryCallback.invoke(payment)
                    }
            }
            // Bank account picker, shown without a network check: each external account is listed
            // by its extBankAcctKey string with its nickname as label, and a non-null payload
            // becomes the preselected entry. The dialog's result is observed for the fragment's
            // view lifetime through a SelectionObserver given the same account list.
            3 -> {
                val frag: MakeContributionFragment = target as MakeContributionFragment
                val accounts: List<ExternalBankAccountInfo> =
                    extra as List<ExternalBankAccountInfo>
                val selAccount: ExternalBankAccountInfo? = payload as ExternalBankAccountInfo?
                AppUtils.showSingleChoiceDialog(
                    frag,
                    R.string.bill_pay_choose_account,
                    accounts.map { Pair(it.extBankAcctKey.toString(), it.bankAcctNickName ?: "") },
                    selAccount?.let {
                        Pair(
                            selAccount.extBankAcctKey.toString(),
                            selAccount.bankAccountName ?: ""
                        )
                    }
                ).selectedItem
                    .observe(frag.viewLifecycleOwner, SelectionObserver(frag, 0, accounts))
            }
            4 -> {
                val v: View = target as View
                val frag: DrugSearchFragment = extra as DrugSearchFragment
                val drugPrice: DrugPricing = payload as DrugPricing
                // Pharmacy result: the fragment's view model must be a PharmacyViewModel, and its
                // title and selected pharmacy are set before navigation to the details screen.
                if (ensureNetwork(v.context)) {
                    val pharmacyViewModel: PharmacyViewModel =
                        frag.viewModel as PharmacyViewModel
                    pharmacyViewModel.title.set(v.requireBaseActivity().getString(R.string.find_pharmacy_title))
                    pharmacyViewModel.pharmacy.set(
                        ProviderListItem.fromPharmacy(
                            v.context,
                            drugPrice.pharmacy
                        )
                    )
                    v.requireBaseActivity()
                        .navigateTo(R.id.drug_search_details_fragment)
                }
            }
            5 -> {
                val frag: MessageSettingsFragment = target as MessageSettingsFragment
                val enrollment: CreateEnrollment? = extra as CreateEnrollment?
                val campaigns: Campaigns? = payload as Campaigns?

                // Both values travel either as Parcelable or as Serializable
                val args: Bundle? = if (enrollment != null && campaigns != null) {
                    Bundle().apply {
                        // The checks look at the declared classes, not the instances, so the
                        // choice between putParcelable and putSerializable is the same on every
                        // click; a class that is neither makes the click throw
                        // UnsupportedOperationException.
                        if (Parcelable::class.java.isAssignableFrom(Campaigns::class.java)) {
                            putParcelable("campaign", campaigns)
                        } else {
                            if (!Serializable::class.java.isAssignableFrom(Campaigns::class.java)) {
                                throw UnsupportedOperationException(
                                    Campaigns::class.java.name +
                                        " must implement Parcelable or Serializable or must be an Enum."
                                )
                            }
                            putSerializable("campaign", campaigns as Serializable)
                        }
                        if (Parcelable::class.java.isAssignableFrom(CreateEnrollment::class.java)) {
                            putParcelable("entrollment", enrollment)
                        } else {
                            if (!Serializable::class.java.isAssignableFrom(CreateEnrollment::class.java)) {
                                throw UnsupportedOperationException(
                                    CreateEnrollment::class.java.name +
                                        " must implement Parcelable or Serializable or must be an Enum."
                                )
                            }
                            putSerializable("entrollment", enrollment as Serializable)
                        }
                    }
                } else {
                    // If either value is null no bundle is built, so the edit screen opens with
                    // null arguments rather than a partly filled bundle.
                    null
                }
                frag.navigateUnlessCurrent(R.id.message_settings_edit_mobile_number_fragment, args)
            }
            // Insurance provider row: target is a pair of filter text and either one carrier or a
            // list of carriers, extra is the adapter and payload the row's holder.
            6 -> {
                val selectedProvider: Pair<*, *> = target as Pair<*, *>
                val adapter: InsuranceProviderAdapter = extra as InsuranceProviderAdapter
                val holder: InsuranceProviderViewHolder = payload as InsuranceProviderViewHolder

                val (filter, data) = selectedProvider
                val viewModel = adapter.viewModel
                val v1 = holder.itemView

                // A second value that is neither a carrier nor a list matches no branch, and the
                // click does nothing.
                when (data) {
                    is InsuranceCarrier -> {
                        // A single carrier is reported to analytics, stored as the selected
                        // carrier and confirmed on its own screen.
                        view.requireBaseActivity()
                            .analyticsHelper.sendPlainEvent(AnalyticsEvents.INSURANCE_CARRIER_SELECTED)
                        adapter.viewModel.selectedCarrier.set(data)
                        v1.requireBaseActivity().navigateTo(R.id.confirm_insurance_provider_fragment)
                    }

                    is List<*> -> {
                        // A group narrows the list in place: mode switches to SEARCH_INSURANCE,
                        // the search text becomes the pair's filter, the adapter receives the
                        // group's carriers keyed by name, and the keyboard is hidden.
                        view.requireBaseActivity()
                            .analyticsHelper.sendPlainEvent(AnalyticsEvents.INSURANCE_CARRIER_GROUP_SELECTED)
                        // associateBy keeps the last carrier for a repeated key, so two carriers
                        // sharing a display name, or two with none, collapse into one entry; for
                        // example, unnamed carriers A then B leave a single "no plan" entry
                        // holding B.
                        val carriers: List<InsuranceCarrier> =
                            selectedProvider.second as List<InsuranceCarrier>
                        // Carriers without a display name are listed under the "no plan" label
                        val hashMap: Map<String, InsuranceCarrier> =
                            carriers.associateBy { carrier ->
                                carrier.displayName
                                    ?: v1.context.getString(R.string.insurance_provider_no_plan)
                            }
                        viewModel.mode = InsuranceViewModel.Mode.SEARCH_INSURANCE
                        (viewModel.searchText as ObservableField<Any?>).set(filter)
                        adapter.updateProviders(hashMap)
                        v1.requireBaseActivity().hideKeyboard()
                    }
                }
            }
            // Success screen buttons: the pair's second value is the destination id; only the home
            // destination is sent to analytics before navigating.
            7 -> {
                val (_, destination) = target as Pair<*, *>
                val v: View = extra as View
                val frag = payload as InsuranceProviderSuccessFragment
                if (destination as Int == R.id.home_fragment) {
                    v.requireBaseActivity()
                        .analyticsHelper.sendPlainEvent(AnalyticsEvents.INSURANCE_SUCCESS_HOME)
                }
                frag.navigateUnlessCurrent(destination)
            }
            // App settings action: only SOFT_UPDATE does anything, and every other action falls
            // into the empty else branch.
            8 -> {
                val holder: AppSettingsFragment.ActionViewHolder =
                    target as AppSettingsFragment.ActionViewHolder

                val fragment: AppSettingsFragment = extra as AppSettingsFragment
                val app: AppSettingsFragment.AppAction = payload as AppSettingsFragment.AppAction

                val context = holder.binding.root.context
                if (ensureNetwork(context)) {
                    when (app) {
                        AppSettingsFragment.AppAction.SOFT_UPDATE -> {
                            //Check if in app update is in progress
                            if (ActivityLogin.isUpdateInProgress) {
                                ActivityLogin.InAppUpdateHolder.getInstance().resumeUpdate()
                            } else {
                                // With no in-app update running, an alert with the up-to-date
                                // message and a single ok button is shown instead.
                                fragment.requireBaseActivity().showFragmentDialog(
                                    AlertDialogFragment.Factory.newInstance(
                                        getLanguageString(
                                            "update_to_date_message"
                                        ), null, arrayOf(getLanguageString("ok"))
                                    ), true
                                )
                            }
                        }

                        else -> {
                        }
                    }
                }
            }
            // Settings option: three options map to a destination id and share the navigation at
            // the end, while CHANGE_PASSWORD and any unlisted option return from onClick before
            // reaching it.
            9 -> {
                val holder: SettingsFragment.ActionViewHolder =
                    target as SettingsFragment.ActionViewHolder
                val fragment: SettingsFragment = extra as SettingsFragment
                val option: SettingsFragment.SettingsOption = payload as SettingsFragment.SettingsOption

                val context = holder.binding.root.context
                if (ensureNetwork(context)) {
                    val destination = when (option) {
                        SettingsFragment.SettingsOption.CLEAR_USERNAME -> R.id.clear_username_fragment
                        SettingsFragment.SettingsOption.DELETE_ACC_CREDENTIALS -> R.id.delete_account_fragment
                        SettingsFragment.SettingsOption.BIOMETRIC -> R.id.clear_biometric_fragment
                        SettingsFragment.SettingsOption.CHANGE_PASSWORD -> {
                            val currentUsername =
                                fragment.twoFaViewModel.value.username.value
                            // The password change starts only when the two-factor view model
                            // already holds a username; it is copied into the settings view model
                            // first, then passed to startPasswordChange with the change password
                            // destination.
                            if (currentUsername != null) {
                                fragment.settingsViewModel.username.set(
                                    fragment.twoFaViewModel.value.username.value
                                )
                                fragment.passwordViewModel.startPasswordChange(
                                    R.id.settings_change_password_fragment,
                                    currentUsername
                                )
                            }
                            return
                        }
                        else -> return
                    }
                    fragment.navigateUnlessCurrent(destination)
                }
            }
            // Grid option: the clicked view must be Checkable and is toggled first, then the
            // item's selected flag is updated according to the holder's selection mode.
            10 -> {
                val holder: GridSelectableView.Holder = target as GridSelectableView.Holder
                val item: GridSelectableView.Item = extra as GridSelectableView.Item
                val adapter: GridSelectableView.Adapter = payload as GridSelectableView.Adapter
                (view as Checkable).toggle()
                when (holder.selectionMode) {
                    GridSelectableView.SelectionMode.TOGGLE -> {
                        // TOGGLE flips only this item and leaves the others unchanged.
                        item.selected = !item.selected
                    }
                    // SINGLE keeps exactly one item selected across the adapter's items.
                    GridSelectableView.SelectionMode.SINGLE -> {
                        adapter.items.forEach { si -> si.selected = false }   // clear old
                        item.selected = true
                        adapter.refresh()                                                 // refresh
                    }
                    else -> {
                        // Any other mode throws here, so the adapter's listener below is never
                        // reached for it.
                        throw IllegalArgumentException("Unknown type ${holder.selectionMode}")
                    }
                }
                // The adapter's listener, if set, receives the holder binding's root view, which
                // must come from a CheckedOptionBinding.
                adapter.onClickListener?.onClick(
                    (holder.binding as CheckedOptionBinding).root
                )
            }
            else -> {
                // Account action (kind 11 or any unlisted kind): the action's label string is sent
                // with ACCOUNT_ACTION_SELECTED before the action runs, with no network check.
                val target: AccountListItemView = target as AccountListItemView
                val clickAction: AccountAction = payload as AccountAction
                val handler: (() -> Unit)? = extra as (() -> Unit)?

                target
                    .requireBaseActivity()
                    .analyticsHelper
                    .send(
                        AnalyticsEvents.ACCOUNT_ACTION_SELECTED,
                        AnalyticsPayload(
                            target
                                .requireBaseActivity()
                                .resources
                                .getString(clickAction.resId)
                        )
                    )

                // Without a handler, onActionHandler gets the view's account and the action, but
                // only when the view has an account; a handler from the constructor replaces this
                // path entirely.
                if (handler == null) {
                    target
                        .account
                        ?.also { target.onActionHandler.invoke(it, clickAction) }
                } else {
                    handler.invoke()
                }
            }
        }
    }
}
