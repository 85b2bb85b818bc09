/*
 * Routes clicks from many screens to handlers picked by an integer action code, with each listener
 * instance carrying an owner and a payload whose types the chosen branch casts to. Most branches
 * follow the same shape: check connectivity with ensureNetwork, send an analytics event through
 * the base activity's tracker, then navigate, open a dialog, toggle view state or pass the payload
 * to a callback held by the owner. The dispatcher keeps no state of its own, so everything a click
 * changes lives on the owner, the payload or the clicked view. Codes 0 to 28 have their own
 * branches, and every other code falls through to the selectable-list handling at the end.
 */
package app.click

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.provider.MediaStore
import accounts.isSelectable
import analytics.AnalyticsEvents
import analytics.LabelParam
import analytics.MessageParam
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DiffUtil
import checklist.CheckableItemViewHolder
import checklist.CheckableListItem
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem
import com.zenrador.fismobile.repository.model.provider.Location
import com.zenrador.fismobile.view.SearchEditText
import com.zenrador.fismobile.view.bottommenu.BottomMenuView
import com.flex.fismobile.R
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.CreateWalletObjectsRequest
import com.google.android.gms.wallet.LoyaltyWalletObject
import app.profile.ui.AccountViewHolder
import contributions.HsaContributionAccountViewHolder
import databinding.WalletCardItemBinding
import dialog.ListSelectionDialog
import dialog.OptionItemView
import dialog.OptionsAdapter
import dialog.OptionsBottomSheet
import diff.DiffCallback
import formfields.FormField
import forms.FormFragment
import java.io.Serializable
import messages.MessageFragmentArgs
import messages.MessageViewHolder
import preferences.AccountsPreferenceFragment
import accounts.details.AutoPaymentFragment
import accounts.details.AutoReimbursementFragment
import selectable.SelectableItem
import selectable.SelectableListAdapter
import selectable.ToggleAllAction
import selection.ValueListAdapter
import ui.showSelectionDialog
import util.ItemWrapper
import util.LiveEvent
import app.extensions.requireBaseActivity
import app.extensions.ensureNetwork
import app.extensions.getLanguageString
import app.extensions.show
import app.extensions.navigateUnlessCurrent
import util.normalized
import wallet.WalletCardViewHolder

/** Click listener shared by many views; [action] picks the handler that runs for [owner] and [payload]. */
internal class ClickDispatcher(
    private val owner: Any,
    private val action: Int,
    private val payload: Any?,
) : android.view.View.OnClickListener {
    /**
     * owner and payload are cast according to action. A pair of the wrong types throws
     * ClassCastException at click time. Handlers that check ensureNetwork do nothing at all when
     * offline.
     */
    override fun onClick(view: android.view.View?) {
        // Each branch is wrapped in run so that return@run can leave it early, as action 22 does.
        // Codes 0 through 28 are matched exactly, and any other value, negative ones included,
        // reaches the else branch.
        when (action) {
            // Action 0 makes the three filter checkboxes behave as a single-choice group.
            0 -> run {
                val fragment = owner as com.zenrador.fismobile.fragment.FindLocationFragment
                val it = payload as android.widget.CheckBox
                val binding = fragment.binding
                
                // All three boxes are cleared first, with null bindings skipped by the safe calls,
                // and only then is the clicked view checked, so exactly one box ends up checked.
                // The clicked view must be a CheckBox or the cast throws.
                listOf<android.widget.CheckBox?>(binding?.firstFilterCheckBox, binding?.secondFilterCheckBox, binding?.thirdFilterCheckBox)
                    .forEach { checkbox ->
                        checkbox?.isChecked = false
                    }
                (view as android.widget.CheckBox).isChecked = true

                // The analytics label comes from the payload checkbox's text, not from the clicked
                // view.
                fragment.requireBaseActivity().tracker
                    .trackContent(
                        AnalyticsEvents.FIND_LOCATION_FILTER,
                        LabelParam(label = it.text.toString())
                    )
            }
            // Action 1 opens the auto reimbursement or auto payment settings as a child fragment,
            // and only when online.
            1 -> run {
                val fragment = owner as AccountsPreferenceFragment
                val accountsPreferenceType = payload as AccountsPreferenceFragment.AccountsPreferenceType
                
                if (ensureNetwork(fragment.requireContext())) {
                    // The do-while(false) body runs once and works as an early exit: break@binding
                    // skips the whole transaction when the fragment has no binding or the binding
                    // has no container, so nothing is added before the view exists.
                    binding@do {
                        val binding = fragment.binding ?: break@binding
                        val container = binding.container ?: break@binding
                        
                        val transaction = fragment.childFragmentManager.beginTransaction()
                        transaction.add(
                            container.id, when (accountsPreferenceType) {
                                AccountsPreferenceFragment.AccountsPreferenceType.AUTO_REIMBURSEMENT -> AutoReimbursementFragment()
                                AccountsPreferenceFragment.AccountsPreferenceType.AUTO_PAYMENT -> AutoPaymentFragment()
                            }
                        )
                        transaction.d()
                    } while (false)
                }
            }
            // Action 2 tracks the summary event and navigates to the summary screen, handing over
            // the clicked activity item.
            2 -> run {
                val fragment = owner as com.zenrador.fismobile.fragment.accountactivity.AccountActivityDetailsFragment
                val accountActivityItem = payload as com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem?
                
                if (ensureNetwork(fragment.requireContext())) {
                    fragment.requireBaseActivity()
                        .tracker
                        .track(
                            AnalyticsEvents.ACCOUNT_ACTIVITY_SUMMARY
                        )
                    fragment.navigateUnlessCurrent(
                        R.id.account_activity_summary_fragment,
                        accountActivityItem?.let { item ->
                            Bundle().apply {
                                // These class checks run at runtime against the declared
                                // AccountActivityItem class. Parcelable is preferred and
                                // Serializable is the fallback, and both store the item under
                                // "accountActivityItem". A type that is neither throws
                                // UnsupportedOperationException at click time instead of
                                // navigating.
                                if (Parcelable::class.java.isAssignableFrom(AccountActivityItem::class.java)) {
                                    putParcelable("accountActivityItem", item)
                                } else {
                                    if (!Serializable::class.java.isAssignableFrom(AccountActivityItem::class.java)) {
                                        throw UnsupportedOperationException(
                                            AccountActivityItem::class.java.name +
                                                " must implement Parcelable or Serializable or must be an Enum."
                                        )
                                    }
                                    putSerializable("accountActivityItem", item as Serializable)
                                }
                            }
                        })
                }
            }
            // Actions 3, 5 and 17 share one shape: when online, track BACK_TO_HOME through the
            // payload view's activity, then navigate home, with navigateUnlessCurrent deciding
            // whether the move happens.
            3 -> run {
                val fragment = owner as com.zenrador.fismobile.fragment.accountactivity.AttachReceiptConfirmationFragment
                val view = payload as android.view.View
                
                if (ensureNetwork(fragment.requireContext())) {
                    view.requireBaseActivity()
                        .tracker
                        .track(
                            AnalyticsEvents.BACK_TO_HOME
                        )
                    fragment.navigateUnlessCurrent(R.id.home_fragment)
                }
            }
            // Action 4: the owner is a WalletCardViewHolder and the payload is the card's binding,
            // and connectivity is checked against the holder's root view context.
            4 -> run {
                val adapter = owner as WalletCardViewHolder
                val viewHolder = payload as WalletCardItemBinding

                if (ensureNetwork(adapter.binding.root.context)) {
                    // The clicked view is force-unwrapped here, so this branch expects a real view
                    // from onClick.
                    view!!.requireBaseActivity()
                        .tracker
                        .track(
                            AnalyticsEvents.WALLET_CARD
                        )
                    val wallerCardItem = viewHolder.item
                    // A binding with no card item attached ignores the click after tracking.
                    if (wallerCardItem != null) {
                        // Hiding the details is done directly here: the cover is shown, the
                        // details become INVISIBLE so they keep their layout space, and the flag
                        // is cleared. Showing them is delegated to viewModel.showCardDetails, so
                        // this branch does not set the flag on that path.
                        if (wallerCardItem.isShowingDetails) {
                            viewHolder.cardItemCover.show()
                            viewHolder.cardItemDetails.visibility = android.view.View.INVISIBLE
                            wallerCardItem.isShowingDetails = false
                        } else {
                            adapter.viewModel.showCardDetails(wallerCardItem)
                        }
                    }
                }
            }
            // Action 5 follows the same back-to-home pattern as action 3.
            5 -> run {
                val fragment = owner as com.zenrador.fismobile.fragment.contribution.ContributionConfirmationFragment
                val view = payload as android.view.View
                
                if (ensureNetwork(fragment.requireContext())) {
                    view.requireBaseActivity()
                        .tracker
                        .track(
                            AnalyticsEvents.BACK_TO_HOME
                        )
                    fragment.navigateUnlessCurrent(R.id.home_fragment)
                }
            }
            // Action 6 lets the user choose the account a contribution is drawn from. It runs
            // without a connectivity check.
            6 -> run {
                val fragment = owner as com.zenrador.fismobile.fragment.contribution.MakeContributionFragment
                val contribution = payload as com.zenrador.fismobile.repository.model.MakeContribution
                
                // Entries pair each account's flexAccountId with its displayHeader. An empty
                // accounts list yields a dialog with no entries.
                val entries = fragment.viewModel.accounts
                    .map { account ->
                        Pair(
                            account.flexAccountId,
                            account.displayHeader
                        )
                    }

                // The contribution's current account becomes the dialog's default, or null when
                // none is set yet.
                val selectedAccount = contribution.account.get()
                fragment.showSelectionDialog(
                    titleRes = R.string.bill_pay_choose_account,
                    entries = entries,
                    defaultValue = selectedAccount?.let { account ->
                        Pair(
                            account.flexAccountId,
                            account.displayHeader
                        )
                    }
                ).apply {
                    // The observer is bound to viewLifecycleOwner, so results stop arriving once
                    // the fragment's view is destroyed. Each click opens a new dialog with its own
                    // observer, and the result is passed on together with the same contribution
                    // object.
                    this.selection.observe(
                        fragment.viewLifecycleOwner,
                        { result ->
                            fragment.onAccountSelected(contribution, result)
                        }
                    )
                }
            }
            // Action 7 shows a vertical bottom sheet with three localized options in the order
            // edit, delete, cancel. The chosen option is passed along with the dependent captured
            // at click time.
            7 -> run {
                val fragment = owner as com.zenrador.fismobile.fragment.dependent.DependentDetailsFragment
                val dependent = payload as com.zenrador.fismobile.repository.model.profile.DependentDetails

                fragment.requireBaseActivity().showDialog(
                    OptionsBottomSheet.newInstance(
                        null,
                        null,
                        arrayOf(
                            getLanguageString("edit"),
                            getLanguageString("delete"),
                            getLanguageString("cancel")
                        ),
                        true,
                        orientation = OptionsBottomSheet.Orientation.VERTICAL,
                        onItemClicked = { option ->
                            fragment.onDependentOptionSelected(option, dependent)
                        }
                    ),
                    true
                )
            }
            // Action 8 confirms a list selection dialog.
            8 -> run {
                val fragment = owner as ListSelectionDialog
                val adapter = payload as ListSelectionDialog.Adapter
                // getOrNull returns null when selectedPosition lies outside items, for example -1
                // or past the end, so a missing selection is reported as null instead of throwing.
                // The dialog is dismissed either way.
                fragment.selection.j(
                    adapter.items.getOrNull(adapter.selectedPosition)
                )
                fragment.dismiss()
            }
            // Action 9 passes the item's value to the optional onItemClicked. A null callback is
            // skipped by ?.invoke, and the following dialog call still runs.
            9 -> run {
                val fragment = owner as OptionItemView
                val item = payload as OptionsAdapter.Item
                fragment.onItemClicked?.invoke(item.value)
                fragment.dialog.A()
            }
            // Action 10 forwards only the second element of the pair and ignores the first.
            // onValueClick is cast unchecked, so a callback expecting a narrower type fails only
            // when it is invoked.
            10 -> run {
                val value = payload as Pair<*, *>
                ((owner as ValueListAdapter).onValueClick as (Any?) -> Unit)(
                    value.second
                )
            }
            // Action 11 expands or collapses a FAQ answer, and only when online.
            11 -> run {
                val adapter = owner as com.zenrador.fismobile.fragment.faq.FaqFragment.FaqViewHolder
                val faqItem = payload as com.zenrador.fismobile.fragment.faq.FaqFragment.FaqItem
                val binding = adapter.view

                if (ensureNetwork(binding.root.getContext())) {
                    // The FAQ_ITEM event is tracked only when the item is being expanded, not when
                    // it is collapsed.
                    if (faqItem.isCollapsed) {
                        view!!.requireBaseActivity()
                            .tracker
                            .trackContent(
                                AnalyticsEvents.FAQ_ITEM,
                                LabelParam(
                                    label = faqItem.info.infoName
                                )
                            )
                    }
                    // The state is captured before the flag is flipped. Example: with isCollapsed
                    // true, expand is true, the answer becomes VISIBLE and isCollapsed becomes
                    // false. The next click reverses this.
                    val expand = faqItem.isCollapsed
                    val answer = binding.answerText
                    val imageView = binding.expandIcon
                    // Both branches rotate by 180 degrees relative to the current angle, so the
                    // arrow's direction matches the state only as long as every toggle goes
                    // through this code.
                    if (expand) {
                        imageView.animate().rotationBy(180f).start()
                        answer.visibility = android.view.View.VISIBLE
                    } else {
                        imageView.animate().rotationBy(180f).start()
                        answer.visibility = android.view.View.GONE
                    }
                    faqItem.isCollapsed = expand.not()
                }
            }
            // Action 12 runs without a connectivity check. bundleOf picks the Bundle put method
            // from the dependent's runtime type and throws IllegalArgumentException for a type it
            // cannot store.
            12 -> run {
                val fragment = owner as com.zenrador.fismobile.fragment.fundingCalculator.FundingCalculatorFragment
                val dependent = payload as com.zenrador.fismobile.repository.model.profile.Dependent

                fragment.requireBaseActivity()
                    .tracker
                    .track(
                        AnalyticsEvents.EDIT_CONDITIONS
                    )
                fragment.navigateUnlessCurrent(R.id.edit_conditions_fragment, bundleOf(
                    Pair("dependent", dependent)
                ))
            }
            // Action 13 offers to call the phone number shown on the saving card.
            13 -> run {
                val fragment: com.zenrador.fismobile.fragment.goodbuy.GoodBuySavingCardFragment = owner as com.zenrador.fismobile.fragment.goodbuy.GoodBuySavingCardFragment
                val view = payload as android.view.View

                val text = fragment.binding?.phoneNumber?.text
                
                // A missing or blank number does nothing. ACTION_DIAL opens the dialer with the
                // number filled in but does not place the call.
                if ((text.isNullOrBlank()).not()) {
                    Intent(Intent.ACTION_DIAL).also { intent ->
                        view.requireBaseActivity()
                            .tracker
                            .track(
                                AnalyticsEvents.CALL_PHONE,
                                LabelParam(
                                    label = text.toString()
                                )
                            )
                        // The displayed text is placed into the tel: uri as it stands.
                        intent.data = Uri.parse("tel:$text")
                        fragment.startActivity(intent)
                    }
                }
            }
            // Action 14 adds the participant's saving card to the Google Pay wallet, and only when
            // online.
            14 -> run {
                val fragment = owner as com.zenrador.fismobile.fragment.goodbuy.GoodBuySavingCardFragment
                val participant = payload as com.zenrador.fismobile.repository.model.drugs.DrugParticipant

                if (ensureNetwork(fragment.requireContext())) {
                    val binCode = fragment.getString(R.string.goodbuyrxcard_bin)
                    // The object id joins the class id and rxCardId, so each participant gets a
                    // separate wallet object. The account id is rxCardId as text, and the barcode
                    // value comes from the goodbuyrxcard_bin string resource.
                    val klass = LoyaltyWalletObject.newBuilder()
                        .setClassId("ISSUER_ID.SamplePharmacyClass")
                        .setId("ISSUER_ID.SamplePharmacyClass.${participant.rxCardId}")
                        .setState(1)
                        .setAccountId(participant.rxCardId.toString())
                        .setIssuerName("Sample Pharmacy")
                        .setProgramName("Prescription Drug Saving Card")
                        .setBarcodeType("textOnly")
                        .setBarcodeValue(binCode)
                        .build()
                    val request = CreateWalletObjectsRequest.newBuilder()
                        .setLoyaltyWalletObject(klass)
                        .build()
                    val task = fragment.walletClient.createWalletObjects(request)
                    val activity = fragment.requireBaseActivity()
                    // AutoResolveHelper attaches the task to the activity, which may show
                    // resolution UI, and the outcome reaches the activity later. ADD_TO_WALLET is
                    // therefore tracked once the request starts, not when the wallet confirms it.
                    AutoResolveHelper.resolveTask(task, activity, 600)
                    
                    fragment.requireBaseActivity().tracker.track(AnalyticsEvents.ADD_TO_WALLET)
                }
            }
            // Action 15 opens the dialer with the login-help number. Unlike actions 13 and 20, it
            // runs without a blank check.
            15 -> run {
                val fragment = owner as com.zenrador.fismobile.fragment.login.LoginProblemsFragment
                val view = payload as android.view.View

                Intent(Intent.ACTION_DIAL).also { intent ->
                    val text = fragment.binding?.phoneNumber?.text
                    view.requireBaseActivity()
                        .tracker
                        .track(
                            AnalyticsEvents.CALL_PHONE,
                            LabelParam(
                                label = text.toString()
                            )
                        )
                    intent.data = Uri.parse("tel:$text")
                    fragment.startActivity(intent)
                }
            }
            // Action 16 opens a message from the list. The fragment is reached through the view
            // holder's adapter.
            16 -> run {
                val viewHolder = owner as MessageViewHolder
                val item = payload as com.zenrador.fismobile.repository.model.communications.CommunicationItem
                val fragment = viewHolder.adapter.fragment

                // The read status is updated before tracking and navigation begin. The event's
                // value is the request key and its label is the subject.
                fragment.viewModel.updateReadStatus(item, true)
                fragment.requireBaseActivity()
                    .tracker
                    .trackMessage(
                        AnalyticsEvents.MESSAGE_OPENED,
                        MessageParam(
                            value = item.communicationRequestKey,
                            label = item.subject
                        )
                    )
                fragment.navigateUnlessCurrent(R.id.message_fragment, MessageFragmentArgs(item).toBundle())
            }
            // Action 17 follows the same back-to-home pattern as action 3.
            17 -> run {
                val fragment = owner as com.zenrador.fismobile.fragment.opportunities.InsuranceProviderSuccessFragment
                val view = payload as android.view.View
                
                if (ensureNetwork(fragment.requireContext())) {
                    view.requireBaseActivity()
                        .tracker
                        .track(
                            AnalyticsEvents.BACK_TO_HOME
                        )
                    fragment.navigateUnlessCurrent(R.id.home_fragment)
                }
            }
            // Action 18 reverses the usual roles: the owner is the wrapped account and the payload
            // is the view holder.
            18 -> run {
                val account = owner as ItemWrapper<Account>
                val adapter = payload as AccountViewHolder
                
                // Accounts that isSelectable rejects ignore the click, so their checkbox cannot be
                // flipped from here.
                if (isSelectable(account.item)) {
                    adapter.binding.checkBox.toggle()
                }
            }
            // Action 19 forwards the payload account straight to the holder's onAccountClick.
            19 -> run {
                (owner as HsaContributionAccountViewHolder)
                    .onAccountClick.invoke(
                        payload as com.zenrador.fismobile.repository.model.profile.HsaContributionAccount
                    )
            }
            // Action 20 dials the registration-help number, following the same pattern as action
            // 13, including the blank check.
            20 -> run {
                val fragment = owner as com.zenrador.fismobile.fragment.signup.UnableToRegisterFragment
                val view = payload as android.view.View

                val text = fragment.binding?.phoneNumber?.text

                if ((text.isNullOrBlank()).not()) {
                    Intent(Intent.ACTION_DIAL).also { intent ->
                        view.requireBaseActivity()
                            .tracker
                            .track(
                                AnalyticsEvents.CALL_PHONE,
                                LabelParam(
                                    label = text.toString()
                                )
                            )
                        intent.data = Uri.parse("tel:$text")
                        fragment.startActivity(intent)
                    }
                }
            }
            // Action 21 attaches a receipt image picked from the payload uri.
            21 -> run {
                val fragment = owner as com.zenrador.fismobile.fragment.transactions.TransactionDetailsFragment
                val data = payload as Uri
                
                // The current receiptName is read before attaching and is passed to attachReceipt
                // as its second argument.
                val oldData = fragment.receiptName
                val toFile = fragment.receiptBitmap
                // The cached bitmap is reused; otherwise it is loaded from the picked uri.
                val bitmap = (toFile ?: MediaStore.Images.Media.getBitmap(
                    fragment.requireBaseActivity().contentResolver,
                    data
                )).normalized()
                // The normalized bitmap is stored back so that later clicks reuse it. If loading
                // from the uri fails, MediaStore's getBitmap throws before attachReceipt is
                // reached.
                fragment.receiptBitmap = bitmap
                fragment.attachReceipt(
                    bitmap,
                    oldData
                )
            }
            // Action 22 submits a form field's text in single-line or multi-line mode, and only
            // when online.
            22 -> run {
                val fragment = owner as FormFragment<*>
                val form = payload as FormField

                if (ensureNetwork(fragment.requireContext())) {
                    // A lineCount of 0 means single-line mode: non-blank text is sent, and
                    // return@run skips the multi-line check. Blank text falls through and does
                    // nothing.
                    if (form.lineCount.get() == 0) {
                        if (form.text.get().isNullOrBlank().not()) {
                            fragment.viewModel.setMultiline(false)
                            fragment.viewModel.onTextEntered(form.text.get().orEmpty())
                            return@run
                        }
                    }
                    // A positive lineCount means multi-line mode, which needs at least one
                    // non-blank line. Example: lines ["", "12 Main St"] set multiline to true and
                    // send joinedText. All-blank lines or a negative lineCount send nothing.
                    if (form.lineCount.get() > 0) {
                        if (form.lines.get().orEmpty().any { line -> line.isBlank().not() }) {
                            fragment.viewModel.setMultiline(true)
                            fragment.viewModel.onLinesEntered(form.joinedText.get().orEmpty())
                        }
                    }
                }
            }
            23 -> run {
                val liveEvent = owner as LiveEvent<Any?>
                // Action 23 invokes the producer at click time, so the event carries the value
                // current at the moment of the click.
                val eventParamProducer = payload as () -> Any?
                liveEvent.j(eventParamProducer.invoke())
            }
            24 -> run {
                val listener = owner as Function1<*, *>
                val searchEditText = payload as SearchEditText

                // Action 24: apply makes the EditText the receiver, so text and clearFocus refer
                // to it. The listener receives the text as a String before focus is cleared and
                // the keyboard is hidden.
                searchEditText.binding.editText.apply {
                    (listener as Function1<String, Unit>).invoke(text.toString())
                    clearFocus()
                    searchEditText.requireBaseActivity()
                        .hideSoftwareKeyboard(searchEditText)
                }
            }
            // Action 25 handles bottom menu taps. When offline, it neither tracks nor navigates.
            25 -> run {
                val bottomMenuView = owner as BottomMenuView
                val menuItem = payload as androidx.appcompat.view.menu.MenuItemImpl

                if (ensureNetwork(bottomMenuView.context)) {
                    // Only the four graph ids map to tab events. Any other id gives null, which
                    // ?.let skips, but navigation still follows for every id.
                    when (menuItem.itemId) {
                        R.id.accounts_graph -> AnalyticsEvents.TAB_ACCOUNTS
                        R.id.account_activity_graph -> AnalyticsEvents.TAB_ACCOUNT_ACTIVITY
                        R.id.find_care_graph -> AnalyticsEvents.TAB_FIND_CARE
                        R.id.funding_calculator_graph -> AnalyticsEvents.TAB_FUNDING_CALCULATOR
                        else -> null
                    }?.let { menuAction ->
                        bottomMenuView.requireBaseActivity()
                            .tracker
                            .track(
                                menuAction
                            )
                    }
                    bottomMenuView.requireBaseActivity().navigateTo(menuItem.itemId)
                }
            }
            // Action 26 toggles a checkable item, then notifies the list adapter through the
            // holder.
            26 -> run {
                val adapter = owner as CheckableItemViewHolder
                val item = payload as CheckableListItem
                // Anything but true becomes true; true is cleared to null.
                item.isChecked = if (item.isChecked != true) true else null
                adapter.listAdapter.c(adapter.c())
            }
            // Action 27: the owner is a nullable Location, and a null location never reaches the
            // directions callback.
            27 -> run {
                val locationInfo = owner as com.zenrador.fismobile.repository.model.provider.Location?
                val onDirectionClicked = payload as Function1<*, *>
                locationInfo?.let { (onDirectionClicked as Function1<Location, Unit>).invoke(locationInfo) }
            }
            // Action 28 passes the hyperlink string unchanged to the owner's callback through an
            // unchecked cast.
            28 -> run {
                val onClick = owner as Function1<*, *>
                val hyperlink = payload as String
                (onClick as Function1<String, Unit>).invoke(hyperlink)
            }
            else -> run {
                // The fallback for every other action code, where a SelectableListAdapter owns the
                // click and the clicked view's tag decides what happens.
                val adapter = owner as SelectableListAdapter
                val item = payload as SelectableItem
                val onItemClick = adapter.onItemClick
                // When onItemClick is set, it handles the click alone, and the tag, selectedTag
                // and toggle state are left untouched.
                when {
                    onItemClick != null -> onItemClick(item)
                    else -> view!!.tag.also { tag ->
                        when (tag == null) {
                            // A null tag marks the toggle-all row.
                            true -> {
                                val toggleAll = ToggleAllAction(adapter)
                                // The item list is read before and after ToggleAllAction runs, and
                                // DiffUtil compares the two snapshots to send row updates to the
                                // adapter.
                                val old = adapter.items
                                toggleAll.invoke()
                                val new = adapter.items
                                DiffUtil.calculateDiff(DiffCallback(old, new, 4))
                                    .dispatchUpdatesTo(adapter)
                                // The on or off callback is chosen by isToggled after the action
                                // has run. selectedTag is then cleared, so no single item stays
                                // marked as selected.
                                if (adapter.isToggled.not()) {
                                    adapter.onToggledOff?.invoke()
                                } else {
                                    adapter.onToggledOn?.invoke()
                                }
                                adapter.selectedTag = null
                            }
                            else -> when (tag == adapter.selectedTag) {
                                // Example: with selectedTag "A", clicking a row tagged "B" calls
                                // onItemSelected and stores "B", while clicking "A" again calls
                                // onItemDeselected and clears the tag to null.
                                false -> {
                                    adapter.onItemSelected?.invoke(item)
                                    adapter.selectedTag = tag
                                }
                                else -> {
                                    adapter.onItemDeselected?.invoke(item)
                                    adapter.selectedTag = null
                                }
                            }
                        }
                        // This call runs after both the toggle-all path and the tag paths, but not
                        // when onItemClick handled the click.
                        adapter.j()
                    }
                }
            }
        }
    }
}
