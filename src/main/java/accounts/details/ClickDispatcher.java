/*
 * Routes clicks from many screens through one View.OnClickListener. Each instance stores a kind
 * number and two captured objects, and onClick switches on kind, casts first and second to the
 * types that branch expects, and runs that branch's action. Many branches first call
 * AppExtensionsKt.ensureNetwork and do nothing when it returns false. Several then log an
 * analytics event, store the clicked item on a view model, and navigate or launch a view-model
 * action. Any Throwable raised inside a branch, including a ClassCastException from a kind paired
 * with the wrong objects, leaves onClick unchanged through sneakyThrow.
 */
package accounts.details;

import android.app.DatePickerDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import app.coroutines.CoroutineScopeUtils;

import com.zenrador.fismobile.api.model.ApiIntervalTrackerInfo;
import com.zenrador.fismobile.fragment.account.AccountMenuFragment;
import com.zenrador.fismobile.fragment.account.AddBeneficiaryFragment;
import com.zenrador.fismobile.fragment.accountactivity.AccountActivityDetailsFragment;
import com.zenrador.fismobile.fragment.care.QuanoTixFragment;
import com.zenrador.fismobile.fragment.goodbuy.GoodBuySavingCardFragment;
import com.zenrador.fismobile.fragment.login.ForgotUsernameFragment;
import com.zenrador.fismobile.fragment.zenvilio.ZenviLioFragment;
import com.zenrador.fismobile.fragment.messages.MessageSettingsEditMobileNumberFragment;
import com.zenrador.fismobile.fragment.messages.MessageSettingsFragment;
import com.zenrador.fismobile.fragment.notifications.NotificationCenterFragment;
import com.zenrador.fismobile.fragment.opportunities.OpportunitySelectCodeDeliveryFragment;
import com.zenrador.fismobile.fragment.settings.ClearUsernameFragment;
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItems;
import com.zenrador.fismobile.repository.model.communications.CommunicationItem;
import com.zenrador.fismobile.repository.model.drugs.Prescription;
import com.zenrador.fismobile.repository.model.notification.MobilePhone;
import com.zenrador.fismobile.repository.model.notification.NotificationMethod;
import com.zenrador.fismobile.repository.model.opportunity.MaxOutAccountInfo;
import com.zenrador.fismobile.repository.model.opportunity.Opportunity;
import com.zenrador.fismobile.repository.model.opportunity.OpportunityType;
import com.zenrador.fismobile.repository.model.profile.Dependent;
import com.zenrador.fismobile.view.CurrencyEditTextView;
import com.zenrador.fismobile.view.GridSelectableView;
import com.flex.fismobile.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import app.callbacks.BaseActivity;
import app.databinding.FragmentAccountMenuBinding;
import app.databinding.FragmentClearUsernameBinding;
import app.databinding.FragmentForgotUsernameBinding;
import app.databinding.GoodBuyCardBinding;
import app.databinding.PhoneNumberBinding;
import app.databinding.SelectableValueBinding;
import app.dialog.ChoiceListFragment;
import app.dialog.FilterListDialog;
import app.extensions.AppExtensionsKt;
import app.extensions.DeviceUtils;
import app.extensions.LocalizedStrings;
import app.extensions.ReadyListener;
import app.filterdialog.CheckboxFilterViewHolder;
import app.filterdialog.CheckboxItem;
import app.filterdialog.FilterAdapter;
import app.filterdialog.FilterDialogView;
import app.filterdialog.FilterGroup;
import app.filterdialog.ToggleItemHolder;
import app.quanotix.ui.QuanoTixResultsAdapter;
import app.measurement.AppUtils;
import app.opportunity.OpportunityRowFragment;
import app.profile.AccountSummaryViewModel;
import app.profile.DeleteNumberCoroutine;
import app.profile.MessageSettingsViewModel;
import app.signin.ForgotUsernameCoroutine;
import app.signin.LoginViewModel;
import app.signup.coroutines.OtpVerificationState;
import app.ui.state.ClaimsViewModel;
import app.ui.StoreLocationAdapter;
import analytics.AccountParams;
import analytics.AnalyticsEventType;
import analytics.AnalyticsEvents;
import analytics.AnalyticsPayload;
import analytics.AnalyticsTracker2;
import analytics.ControlEvent;
import analytics.Screen;
import communications.CommunicationsFragment;
import communications.CommunicationsViewModel;
import communications.NotificationDeleteHelper;
import communications.OpportunitiesFragment2;
import communications.OpportunityReadDialog;
import contact.ContactPhoneFragment;
import datepicker.DatePickerFragment;
import errors.IllegalWhenBranch;
import notificationcenter.MarkReadAction;
import notificationcenter.NotificationCenterViewModel;
import selection.SelectionCallbackHolder;
import viewmodel.ClearUsernameViewModel;
import strings.StringConcat;
import ui.accountactivity.AccountActivityAdapter;
import ui.accountactivity.AccountActivityArgs;
import ui.accountactivity.AccountDetailsDialogFragment;

// Shared click listener: kind selects the handler, first and second are the values it captured.
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Picks the branch in onClick. Values 0 to 28 each have their own case, and any other value
     * falls to the default branch, which treats first as a FilterDialogView and second as a
     * FilterAdapter.
     */
    public final int kind;
    /**
     * The first captured object is usually the owner of the action (a fragment, adapter or
     * holder), but in kinds 18, 20 and 25 it is the clicked item or a callback. Its type is only
     * checked when onClick casts it, so a wrong pairing fails on click, not at construction.
     */
    public final Object first;
    /**
     * The second captured value is often the clicked item or a binding. Like first, nothing checks
     * its type until the cast in the chosen branch.
     */
    public final Object second;

    /**
     * Parameters come in the order first, kind, second, which differs from the field order. A
     * caller that swaps first and second gets a ClassCastException only when the view is tapped.
     */
    public ClickDispatcher(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        // The try wraps every branch, so any exception, checked or unchecked, is passed to
        // sneakyThrow and rethrown as the same object.
        try {
            int i = this.kind;
            Object obj = this.second;
            Object obj2 = this.first;
            switch (i) {
                case 0:
                    // Forwards the row's interval tracker info to the adapter's listener. When no
                    // listener is set, the click is ignored.
                    AccountDetailsFragment.SpendingInfoAdapter spendingInfoAdapter = (AccountDetailsFragment.SpendingInfoAdapter) obj2;
                    ApiIntervalTrackerInfo apiIntervalTrackerInfo = (ApiIntervalTrackerInfo) obj;
                    IntervalTrackerListener intervalTrackerListener = spendingInfoAdapter.listener;
                    if (intervalTrackerListener != null) {
                        intervalTrackerListener.onIntervalInfoChanged(apiIntervalTrackerInfo);
                        return;
                    }
                    return;
                case 1:
                    AccountMenuFragment accountMenuFragment = (AccountMenuFragment) obj2;
                    FragmentAccountMenuBinding accountMenuBinding = (FragmentAccountMenuBinding) obj;
                    View menuContainer = accountMenuBinding.expandedMenuContanier;
                    // A visibility of 0 is View.VISIBLE, and XOR with true negates the test. An
                    // open container yields false and collapses the menu, while a gone or
                    // invisible one yields true and expands it.
                    accountMenuFragment.setMenuExpanded((menuContainer.getVisibility() == 0) ^ true);
                    return;
                case 2:
                    AddBeneficiaryFragment addBeneficiaryFragment = (AddBeneficiaryFragment) obj2;
                    DatePickerDialog.OnDateSetListener onDateSetListener = (DatePickerDialog.OnDateSetListener) obj;
                    Context requireContext = addBeneficiaryFragment.requireContext();
                    // Without a network the date picker is not shown, and nothing else happens.
                    if (AppExtensionsKt.ensureNetwork(requireContext)) {
                        Context requireContext2 = addBeneficiaryFragment.requireContext();
                        Calendar calendar = addBeneficiaryFragment.selectedDate;
                        // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH, so the
                        // dialog opens on the fragment's selectedDate. MONTH is zero-based, which
                        // is the form DatePickerDialog takes.
                        DatePickerDialog datePickerDialog = new DatePickerDialog(requireContext2, onDateSetListener, calendar.get(1), calendar.get(2), calendar.get(5));
                        // Caps the selectable range at the current moment, so dates after today
                        // cannot be chosen.
                        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                        datePickerDialog.show();
                        return;
                    }
                    return;
                case 3:
                    final AddBeneficiaryFragment addBeneficiaryFragment2 = (AddBeneficiaryFragment) obj2;
                    ArrayList arrayList = (ArrayList) obj;
                    Context requireContext3 = addBeneficiaryFragment2.requireContext();
                    if (AppExtensionsKt.ensureNetwork(requireContext3)) {
                        String title = LocalizedStrings.get("choose_dependent");
                        // collectionSizeOrDefault returns the list's size for any Collection, so
                        // the result list is presized to the number of dependents. The fallback of
                        // 10 applies only to non-collections.
                        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                        Iterator it = arrayList.iterator();
                        while (it.hasNext()) {
                            Dependent dependent = (Dependent) it.next();
                            // Each choice pairs a dependent id with the first and last name joined
                            // by one space. For example, id 7 with first name A and last name B
                            // becomes Pair(7, "A B").
                            arrayList2.add(new Pair(dependent.getDependentId(), StringConcat.concat(dependent.getFirstName(), " ", dependent.getLastName())));
                        }
                        Dependent dependent2 = addBeneficiaryFragment2.getViewModel().beneficiaryForm.dependent.get();
                        // The form's current dependent, if any, is rebuilt in the same id-and-name
                        // shape and passed as the preselected entry, and null means nothing is
                        // preselected. The selection is observed with the view lifecycle owner, so
                        // the observation is bound to the fragment's view.
                        AppUtils.showChoiceDialog(addBeneficiaryFragment2, title, arrayList2, dependent2 != null ? new Pair(dependent2.getDependentId(), StringConcat.concat(dependent2.getFirstName(), " ", dependent2.getLastName())) : null).getSelectedItem().observe(addBeneficiaryFragment2.getViewLifecycleOwner(), new ObserverDispatcher(addBeneficiaryFragment2, 1));
                        return;
                    }
                    return;
                case 4:
                    AccountActivityDetailsFragment accountActivityDetailsFragment = (AccountActivityDetailsFragment) obj2;
                    Uri uri = (Uri) obj;
                    // The file name is read up front and reused as the label when the processed
                    // image is shown.
                    String fileName = accountActivityDetailsFragment.fileName;
                    Bitmap bitmap = accountActivityDetailsFragment.imageBitmap;
                    // The decoded image is cached on the fragment, so only a click with no cached
                    // bitmap reads uri through MediaStore. That call can throw an IOException,
                    // which sneakyThrow passes on.
                    if (bitmap == null) {
                        ContentResolver contentResolver = AppExtensionsKt.requireBaseActivity(accountActivityDetailsFragment).getContentResolver();
                        bitmap = MediaStore.Images.Media.getBitmap(contentResolver, uri);
                    }
                    // The result replaces the cached bitmap, so each later click starts from the
                    // previous result rather than the file. Two clicks give two applications of
                    // rotateBitmap90.
                    Bitmap rotateBitmap90 = AppExtensionsKt.rotateBitmap90(bitmap);
                    accountActivityDetailsFragment.imageBitmap = rotateBitmap90;
                    accountActivityDetailsFragment.showImage(rotateBitmap90, fileName);
                    return;
                case 5:
                    // Same steps as kind 4, but against the dialog fragment's own fileName and
                    // imageBitmap fields.
                    AccountDetailsDialogFragment accountDetailsDialogFragment = (AccountDetailsDialogFragment) obj2;
                    Uri uri2 = (Uri) obj;
                    String fileName2 = accountDetailsDialogFragment.fileName;
                    Bitmap bitmap2 = accountDetailsDialogFragment.imageBitmap;
                    if (bitmap2 == null) {
                        ContentResolver contentResolver2 = AppExtensionsKt.requireBaseActivity(accountDetailsDialogFragment).getContentResolver();
                        bitmap2 = MediaStore.Images.Media.getBitmap(contentResolver2, uri2);
                    }
                    Bitmap rotateBitmap902 = AppExtensionsKt.rotateBitmap90(bitmap2);
                    accountDetailsDialogFragment.imageBitmap = rotateBitmap902;
                    accountDetailsDialogFragment.showImage(rotateBitmap902, fileName2);
                    return;
                case 6:
                    AccountDetailsDialogFragment accountDetailsDialogFragment2 = (AccountDetailsDialogFragment) obj2;
                    AccountActivityAdapter accountActivityAdapter = (AccountActivityAdapter) obj;
                    Context requireContext4 = accountDetailsDialogFragment2.requireContext();
                    if (AppExtensionsKt.ensureNetwork(requireContext4)) {
                        AccountActivityItems accountActivityItems = new AccountActivityItems();
                        // Copies the selected items, after they pass through hf.u_2.L0, into a new
                        // AccountActivityItems. The navigation arguments therefore hold their own
                        // container.
                        accountActivityItems.addAll((Collection) hf.u_2.L0(accountActivityAdapter.selectedItems));
                        // An empty selection makes the click a no-op, so the mark-as-paid screen
                        // is opened only with at least one item.
                        if (!accountActivityItems.isEmpty()) {
                            AppExtensionsKt.navigateUnlessCurrent(accountDetailsDialogFragment2, R.id.mark_as_paid_fragment, new AccountActivityArgs(accountActivityItems).toBundle(), true);
                            return;
                        }
                        return;
                    }
                    return;
                case 7:
                    QuanoTixResultsAdapter quanoTixResultsAdapter = (QuanoTixResultsAdapter) obj2;
                    Pair pair = (Pair) obj;
                    ClaimsViewModel claimsViewModel = quanoTixResultsAdapter.viewModel;
                    QuanoTixFragment.CareType quanoTixOptionProperty = claimsViewModel.careType.get();
                    // The care type maps through the switch table to 1, 2 or another index, and a
                    // null care type gives -1. In those other cases no event is logged, but the
                    // pair is still stored and navigation still happens.
                    int i8 = quanoTixOptionProperty == null ? -1 : QuanoTixResultsAdapter.TypeSwitchMap.$SwitchMap$com$fis$fismobile$fragment$care$QuanoTixFragment$CareType[quanoTixOptionProperty.ordinal()];
                    if (i8 == 1) {
                        AnalyticsTracker2.logEvent(AppExtensionsKt.requireBaseActivity(view).getAnalytics(), AnalyticsEvents.FIND_CARE_SEARCH);
                    } else if (i8 == 2) {
                        AnalyticsTracker2.logEvent(AppExtensionsKt.requireBaseActivity(view).getAnalytics(), AnalyticsEvents.FIND_CARE_SEARCH_ALTERNATE);
                    }
                    // The pair is stored on the shared ClaimsViewModel before navigating, so the
                    // search screen can read it from there.
                    claimsViewModel.selectedItem.set(pair);
                    BaseActivity.navigate(AppExtensionsKt.requireBaseActivity(view), R.id.find_care_search_fragment, null, null, 14);
                    return;
                case 8:
                    ContactPhoneFragment contactPhoneFragment = (ContactPhoneFragment) obj2;
                    View view2 = (View) obj;
                    PhoneNumberBinding phoneNumberBinding = contactPhoneFragment.binding;
                    TextView textView2;
                    // The text is null when either the binding or its phoneText view is null.
                    CharSequence text = (phoneNumberBinding == null || (textView2 = phoneNumberBinding.phoneText) == null) ? null : textView2.getText();
                    // Null text or blank text, such as only spaces, makes the click do nothing.
                    if (!(text == null || StringsKt.isBlank(text))) {
                        Intent intent = new Intent("android.intent.action.DIAL");
                        AnalyticsTracker2 tracker = AppExtensionsKt.requireBaseActivity(view2).getAnalytics();
                        ControlEvent controlEvent = AnalyticsEvents.CALL_PHONE;
                        String charSequence = text.toString();
                        tracker.logControlEvent(controlEvent, new AnalyticsPayload(charSequence, null, 2));
                        // An ACTION_DIAL intent with a tel: URI opens the dialer prefilled without
                        // placing the call; text 1234 gives tel:1234. The analytics event above is
                        // logged before the activity starts.
                        intent.setData(Uri.parse("tel:" + text));
                        contactPhoneFragment.startActivity(intent);
                        return;
                    }
                    return;
                case 9:
                    // Mirrors kind 2, using DatePickerFragment.calendar as the initial date. It
                    // has the same network check and the same upper limit of now.
                    DatePickerFragment datePickerFragment = (DatePickerFragment) obj2;
                    DatePickerDialog.OnDateSetListener onDateSetListener2 = (DatePickerDialog.OnDateSetListener) obj;
                    Context requireContext5 = datePickerFragment.requireContext();
                    if (AppExtensionsKt.ensureNetwork(requireContext5)) {
                        Context requireContext6 = datePickerFragment.requireContext();
                        Calendar calendar2 = datePickerFragment.calendar;
                        DatePickerDialog datePickerDialog2 = new DatePickerDialog(requireContext6, onDateSetListener2, calendar2.get(1), calendar2.get(2), calendar2.get(5));
                        datePickerDialog2.getDatePicker().setMaxDate(System.currentTimeMillis());
                        datePickerDialog2.show();
                        return;
                    }
                    return;
                case 10:
                    FilterListDialog.ItemAdapter itemAdapter = (FilterListDialog.ItemAdapter) obj2;
                    String str = (String) obj;
                    // The captured string is the value stored, not anything read from the clicked
                    // view. It is set before the call on the dialog, the same order as kind 11.
                    itemAdapter.selectedValue.j(str);
                    itemAdapter.dialog.B(false, false);
                    return;
                case 11:
                    ChoiceListFragment choiceListFragment = (ChoiceListFragment) obj2;
                    ChoiceListFragment.ChoiceListAdapter choiceListAdapter = (ChoiceListFragment.ChoiceListAdapter) obj;
                    choiceListFragment.getSelectedItem().j((Pair) hf.u_2.k0(choiceListAdapter.selectedPosition, choiceListAdapter.items));
                    choiceListFragment.B(false, false);
                    return;
                case 12:
                    // Passes the captured pair straight to onSelected. There is no network check
                    // and, unlike kind 25, no null test on the callback.
                    SelectionCallbackHolder selectionCallbackHolder = (SelectionCallbackHolder) obj2;
                    Pair pair2 = (Pair) obj;
                    selectionCallbackHolder.onSelected.invoke(pair2);
                    return;
                case 13:
                    GoodBuySavingCardFragment goodBuySavingCardFragment = (GoodBuySavingCardFragment) obj2;
                    View view3 = (View) obj;
                    // Same dial flow as kind 8, reading the number from the card binding's
                    // phoneText.
                    GoodBuyCardBinding goodBuyCardBinding = goodBuySavingCardFragment.binding;
                    TextView textView;
                    CharSequence text2 = (goodBuyCardBinding == null || (textView = goodBuyCardBinding.phoneText) == null) ? null : textView.getText();
                    if (!(text2 == null || StringsKt.isBlank(text2))) {
                        Intent intent2 = new Intent("android.intent.action.DIAL");
                        AnalyticsTracker2 tracker2 = AppExtensionsKt.requireBaseActivity(view3).getAnalytics();
                        ControlEvent controlEvent2 = AnalyticsEvents.CALL_PHONE;
                        String charSequence2 = text2.toString();
                        tracker2.logControlEvent(controlEvent2, new AnalyticsPayload(charSequence2, null, 2));
                        intent2.setData(Uri.parse("tel:" + text2));
                        goodBuySavingCardFragment.startActivity(intent2);
                        return;
                    }
                    return;
                case 14:
                    StoreLocationAdapter.StoreViewHolder storeViewHolder = (StoreLocationAdapter.StoreViewHolder) obj2;
                    StoreLocationAdapter storeLocationAdapter = (StoreLocationAdapter) obj;
                    Context context = storeViewHolder.itemView.getContext();
                    // The network check uses the item view's context. The listener receives only
                    // the address text shown in the row, read at click time.
                    if (AppExtensionsKt.ensureNetwork(context)) {
                        StoreLocationAdapter.OnStoreSelectedListener onStoreSelectedListener = storeLocationAdapter.listener;
                        if (onStoreSelectedListener != null) {
                            onStoreSelectedListener.onStoreSelected(storeViewHolder.addressView.getText().toString());
                            return;
                        }
                        return;
                    }
                    return;
                case 15:
                    ForgotUsernameFragment forgotUsernameFragment = (ForgotUsernameFragment) obj2;
                    FragmentForgotUsernameBinding forgotUsernameBinding = (FragmentForgotUsernameBinding) obj;
                    Context requireContext7 = forgotUsernameFragment.requireContext();
                    if (AppExtensionsKt.ensureNetwork(requireContext7)) {
                        // Progress is shown before the request is launched. The email is read from
                        // the input at click time, so edits made just before the tap are included.
                        AppExtensionsKt.requireBaseActivity(forgotUsernameFragment).showProgress();
                        LoginViewModel loginViewModel = (LoginViewModel) forgotUsernameFragment.viewModelDelegate.getValue();
                        String email = forgotUsernameBinding.emailInput.getText().toString();
                        // The lambda ignores its scope argument and runs a ForgotUsernameCoroutine
                        // bound to this view model and the captured email.
                        loginViewModel.forgotUsernameAction.execute(CoroutineScopeUtils.viewModelScope(loginViewModel), (scope, continuation) -> new ForgotUsernameCoroutine(loginViewModel, email).invoke(continuation));
                        return;
                    }
                    return;
                case 16:
                    ZenviLioFragment.PrescriptionHolder prescriptionHolder = (ZenviLioFragment.PrescriptionHolder) obj2;
                    Prescription prescription = (Prescription) obj;
                    AnalyticsTracker2.logEvent(AppExtensionsKt.requireBaseActivity(view).getAnalytics(), AnalyticsEvents.PRESCRIPTION_SELECTED);
                    // The prescription is stored on the holder's view model before navigating, so
                    // the details screen can find it there.
                    prescriptionHolder.viewModel.selectedPrescription = prescription;
                    BaseActivity.navigate(AppExtensionsKt.requireBaseActivity(view), R.id.prescription_details_fragment, null, null, 14);
                    return;
                case 17:
                    MessageSettingsEditMobileNumberFragment messageSettingsEditMobileNumberFragment = (MessageSettingsEditMobileNumberFragment) obj2;
                    MobilePhone mobilePhone = (MobilePhone) obj;
                    Context requireContext8 = messageSettingsEditMobileNumberFragment.requireContext();
                    if (AppExtensionsKt.ensureNetwork(requireContext8)) {
                        MessageSettingsViewModel messageSettingsViewModel = messageSettingsEditMobileNumberFragment.getViewModel();
                        String number = mobilePhone.getNumber();
                        // The number comes from the captured MobilePhone. The delete action is
                        // launched in the view model's scope, not tied to this click handler.
                        messageSettingsViewModel.deleteNumberAction.launch(CoroutineScopeUtils.viewModelScope(messageSettingsViewModel), new DeleteNumberCoroutine(messageSettingsViewModel, number, null));
                        return;
                    }
                    return;
                case 18:
                    NotificationMethod notificationMethod = (NotificationMethod) obj2;
                    MessageSettingsFragment.MethodHolder methodHolder = (MessageSettingsFragment.MethodHolder) obj;
                    // Here first is the clicked NotificationMethod and second its holder. The
                    // method's name is logged, then it is stored as selectedMethod before
                    // navigation so the item screen can read it.
                    AnalyticsTracker2 tracker3 = AppExtensionsKt.requireBaseActivity(view).getAnalytics();
                    AnalyticsEventType eventType = AnalyticsEvents.MESSAGE_SETTING_SELECTED;
                    String name = notificationMethod.getName();
                    tracker3.logEventWithPayload(eventType, new AnalyticsPayload(name, null, 2));
                    methodHolder.viewModel.selectedMethod = notificationMethod;
                    BaseActivity.navigate(AppExtensionsKt.requireBaseActivity(view), R.id.message_setting_item_fragment, null, null, 14);
                    return;
                case 19:
                    CommunicationsFragment communicationsFragment = (CommunicationsFragment) obj2;
                    CommunicationItem communicationItem = (CommunicationItem) obj;
                    // The notification center's view model is reached through the communications
                    // view model's fragment reference. The mark-read action therefore runs in that
                    // view model's scope.
                    if (AppExtensionsKt.ensureNetwork(communicationsFragment.context)) {
                        CommunicationsViewModel communicationsViewModel = communicationsFragment.viewModel;
                        NotificationCenterFragment notificationCenterFragment = communicationsViewModel.fragment;
                        NotificationCenterViewModel notificationCenterViewModel = notificationCenterFragment.getViewModel();
                        notificationCenterViewModel.markReadAction.launch(CoroutineScopeUtils.viewModelScope(notificationCenterViewModel), new MarkReadAction(notificationCenterViewModel, communicationItem, null));
                        return;
                    }
                    return;
                case 20:
                    Opportunity opportunity = (Opportunity) obj2;
                    OpportunitiesFragment2 opportunitiesFragment2 = (OpportunitiesFragment2) obj;
                    String readLabel;
                    boolean markAsRead;
                    // Only an explicit false counts as unread. When hasRead is false, the dialog
                    // offers the read label with markAsRead true; when it is true or null, it
                    // offers the unread label with markAsRead false.
                    if (Objects.equals(opportunity.getHasRead(), Boolean.FALSE)) {
                        readLabel = LocalizedStrings.get("messages_message_read");
                        markAsRead = true;
                    } else {
                        readLabel = LocalizedStrings.get("messages_message_unread");
                        markAsRead = false;
                    }
                    CommunicationsViewModel communicationsViewModel2 = opportunitiesFragment2.viewModel;
                    NotificationCenterFragment notificationCenterFragment2 = communicationsViewModel2.fragment;
                    // The dialog is built against the notification center fragment and shown in
                    // that fragment's child fragment manager, tagged with the dialog's simple
                    // class name.
                    OpportunityReadDialog opportunityReadDialog = new OpportunityReadDialog(notificationCenterFragment2, opportunity, markAsRead, readLabel);
                    opportunityReadDialog.show(notificationCenterFragment2.getChildFragmentManager(), OpportunityReadDialog.class.getSimpleName());
                    return;
                case 21:
                    NotificationDeleteHelper notificationDeleteHelper = (NotificationDeleteHelper) obj2;
                    CommunicationItem communicationItem2 = (CommunicationItem) obj;
                    // Hands the item to the helper's listener, with no network check in this
                    // branch.
                    notificationDeleteHelper.listener.onDelete(communicationItem2);
                    return;
                case 22:
                    OpportunitySelectCodeDeliveryFragment opportunitySelectCodeDeliveryFragment = (OpportunitySelectCodeDeliveryFragment) obj2;
                    OtpVerificationState otpVerificationState = (OtpVerificationState) obj;
                    Context requireContext9 = opportunitySelectCodeDeliveryFragment.requireContext();
                    if (AppExtensionsKt.ensureNetwork(requireContext9)) {
                        // Two input modes are handled. When codeFieldCount.h is 0, the single code
                        // string is sent; when it is above 0, the per-digit list is checked and
                        // joinedCode is sent. Any other case sends nothing.
                        androidx.databinding.r_2 codeFieldCount = otpVerificationState.codeFieldCount;
                        if (codeFieldCount.h == 0) {
                            androidx.databinding.ObservableField<String> codeField = otpVerificationState.code;
                            CharSequence charSequence3 = codeField.get();
                            // A null or blank single code skips submission and falls through to
                            // the split check, which then also sends nothing because h is 0.
                            if (!(charSequence3 == null || StringsKt.isBlank(charSequence3))) {
                                // setSplitCode records which mode is submitting, false for the
                                // single field here, before the code is sent.
                                opportunitySelectCodeDeliveryFragment.getViewModel().setSplitCode(false);
                                AccountSummaryViewModel accountSummaryViewModel = opportunitySelectCodeDeliveryFragment.getViewModel();
                                String code = codeField.get();
                                // The code is read a second time, so the empty-string fallback
                                // covers a null from that second read.
                                if (code == null) {
                                    code = "";
                                }
                                accountSummaryViewModel.submitCode(code);
                                return;
                            }
                        }
                        if (codeFieldCount.h > 0) {
                            List<String> list3 = otpVerificationState.codeDigits.get();
                            // Submission needs at least one non-blank digit. For example, ["",
                            // "4", " "] is sent, while a list of only blank entries or a null list
                            // sends nothing.
                            boolean hasDigit = false;
                            if (list3 != null) {
                                for (String digit : list3) {
                                    if (!StringsKt.isBlank(digit)) {
                                        hasDigit = true;
                                        break;
                                    }
                                }
                            }
                            if (hasDigit) {
                                opportunitySelectCodeDeliveryFragment.getViewModel().setSplitCode(true);
                                AccountSummaryViewModel accountSummaryViewModel2 = opportunitySelectCodeDeliveryFragment.getViewModel();
                                // What is submitted is joinedCode, not the digit list checked
                                // above, and a null value becomes the empty string.
                                String joinedCode = otpVerificationState.joinedCode.get();
                                if (joinedCode == null) {
                                    joinedCode = "";
                                }
                                accountSummaryViewModel2.submitSplitCode(joinedCode);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                case 23:
                    OpportunityRowFragment opportunityRowFragment = (OpportunityRowFragment) obj2;
                    Opportunity opportunity2 = (Opportunity) obj;
                    if (AppExtensionsKt.ensureNetwork(opportunityRowFragment.context)) {
                        OpportunityType type = opportunity2.getType();
                        // A null type gives -1 and, like any index outside 1 to 17, gets the empty
                        // label. The event is still logged and the opportunity still opened.
                        int i20 = type != null ? OpportunityRowFragment.OpportunityTypeSwitchMap.$SwitchMap$com$fis$fismobile$repository$model$opportunity$OpportunityType[type.ordinal()] : -1;
                        String eventLabel;
                        switch (i20) {
                            case 1:
                                eventLabel = "High Yield Opportunity";
                                break;
                            case 2:
                                eventLabel = "Use calculator";
                                break;
                            case 3:
                                eventLabel = "Prescription drug savings";
                                break;
                            case 4:
                                eventLabel = "Add direct deposit";
                                break;
                            case 5:
                                MaxOutAccountInfo maxOutAccountInfo = opportunity2.getMaxOutAccountInfo();
                                Boolean isCurrentYear = maxOutAccountInfo != null ? maxOutAccountInfo.isCurrentYear() : null;
                                // For this type, a current-year flag of true counts as current
                                // year, and so does a missing flag, whether MaxOutAccountInfo is
                                // null or its flag is. Only an explicit false gives the prior-year
                                // label.
                                if (Objects.equals(isCurrentYear, Boolean.TRUE) || isCurrentYear == null) {
                                    eventLabel = "Current year HSA";
                                    break;
                                } else if (Objects.equals(isCurrentYear, Boolean.FALSE)) {
                                    eventLabel = "Prior year HSA";
                                    break;
                                } else {
                                    throw new IllegalWhenBranch(0);
                                }
                            case 6:
                                eventLabel = "Electronic statements";
                                break;
                            case 7:
                                eventLabel = "Add insurance";
                                break;
                            case 8:
                                eventLabel = "Add phone number";
                                break;
                            case 9:
                                eventLabel = "Sign up for alerts";
                                break;
                            case 10:
                                eventLabel = "Electronic tax forms";
                                break;
                            case 11:
                                eventLabel = "Add email";
                                break;
                            case 12:
                                eventLabel = "Add geolocation";
                                break;
                            case 13:
                                eventLabel = "Add receipt";
                                break;
                            case 14:
                                eventLabel = "Set up medicine cabinet";
                                break;
                            case 15:
                                eventLabel = "Search providers";
                                break;
                            case 16:
                                eventLabel = "Spend FSA Balance";
                                break;
                            case 17:
                                eventLabel = "Complete Open Investment Account";
                                break;
                            default:
                                eventLabel = "";
                                break;
                        }
                        AnalyticsTracker2 tracker4 = AppExtensionsKt.requireBaseActivity(view).getAnalytics();
                        AnalyticsEventType eventType2 = AnalyticsEvents.OPPORTUNITY_SELECTED;
                        NotificationCenterViewModel notificationCenterViewModel2 = opportunityRowFragment.viewModel;
                        // The screen sent with the event comes from the opportunity via
                        // getScreenId and Screen.Companion.fromId, alongside the label chosen
                        // above.
                        Integer screenId = NotificationCenterViewModel.getScreenId(opportunity2);
                        Screen screen = Screen.Companion.fromId(screenId);
                        tracker4.logEventWithParams(eventType2, new AccountParams(eventLabel, screen));
                        // The event is logged before openOpportunity runs, so it is recorded even
                        // if opening fails.
                        notificationCenterViewModel2.openOpportunity(opportunity2);
                        return;
                    }
                    return;
                case 24:
                    ClearUsernameFragment clearUsernameFragment = (ClearUsernameFragment) obj2;
                    FragmentClearUsernameBinding clearUsernameBinding = (FragmentClearUsernameBinding) obj;
                    Context requireContext10 = clearUsernameFragment.requireContext();
                    if (AppExtensionsKt.ensureNetwork(requireContext10)) {
                        // Logs first, then removes the saved username only when the view model
                        // holds one. A null username still gets the confirmation message.
                        AnalyticsTracker2.logEvent(AppExtensionsKt.requireBaseActivity(clearUsernameFragment).getAnalytics(), AnalyticsEvents.USERNAME_CLEARED);
                        String str4 = (String) ((ClearUsernameViewModel) clearUsernameFragment.viewModelDelegate.getValue()).username.getValue();
                        if (str4 != null) {
                            DeviceUtils.removeSavedUsername(str4);
                        }
                        AppUtils.showMessage(clearUsernameFragment, LocalizedStrings.get("username_cleared"), null, 14);
                        // Disables the clear button after the confirmation, so further taps on it
                        // do nothing until something enables it again.
                        clearUsernameBinding.clearButton.setEnabled(false);
                        return;
                    }
                    return;
                case 25:
                    Function1 callback = (Function1) obj2;
                    String str5 = (String) obj;
                    // A null callback makes the click a no-op; otherwise the callback receives the
                    // captured string.
                    if (callback != null) {
                        callback.invoke(str5);
                        return;
                    }
                    return;
                case 26:
                    GridSelectableView.SelectableViewHolder selectableViewHolder = (GridSelectableView.SelectableViewHolder) obj2;
                    GridSelectableView.SelectableAdapter selectableAdapter = (GridSelectableView.SelectableAdapter) obj;
                    SelectableValueBinding selectableValueBinding = (SelectableValueBinding) selectableViewHolder.binding;
                    // Focus moves to the value field before the keyboard is shown for it. The same
                    // clicked view is then forwarded to the adapter's onValueClickListener when
                    // one is set.
                    selectableValueBinding.editSelectableValue.requestFocus();
                    BaseActivity<?> baseActivity = AppExtensionsKt.requireBaseActivity(view);
                    CurrencyEditTextView currencyEditTextView = selectableValueBinding.editSelectableValue;
                    baseActivity.showSoftwareKeyboard(currencyEditTextView);
                    View.OnClickListener onClickListener = selectableAdapter.onValueClickListener;
                    if (onClickListener != null) {
                        onClickListener.onClick(view);
                        return;
                    }
                    return;
                case 27:
                    FilterGroup filterGroup = (FilterGroup) obj2;
                    ToggleItemHolder toggleItemHolder = (ToggleItemHolder) obj;
                    // expanded is read before it is toggled, so the keyboard is hidden only when a
                    // collapsed group is about to expand.
                    if (!filterGroup.expanded) {
                        BaseActivity<?> baseActivity2 = AppExtensionsKt.requireBaseActivity(toggleItemHolder);
                        baseActivity2.hideSoftwareKeyboard(view);
                    }
                    // XOR with true flips the flag, and the ready listener, if any, is then told
                    // so the view can react to the new state.
                    filterGroup.expanded = true ^ filterGroup.expanded;
                    ReadyListener readyListener = toggleItemHolder.listener;
                    if (readyListener != null) {
                        readyListener.onReady();
                        return;
                    }
                    return;
                case 28:
                    CheckboxFilterViewHolder checkboxFilterViewHolder = (CheckboxFilterViewHolder) obj2;
                    CheckboxItem checkboxItem = (CheckboxItem) obj;
                    // Cycles the check state between TRUE and null. TRUE becomes null, while FALSE
                    // or null becomes TRUE, so FALSE never survives a click.
                    checkboxItem.checked = Objects.equals(checkboxItem.checked, Boolean.TRUE) ? null : Boolean.TRUE;
                    checkboxFilterViewHolder.notifier.c(checkboxFilterViewHolder.c());
                    return;
                default:
                    // Reached by every kind outside 0 to 28. Hands the adapter's selectedFilters
                    // to onApply when one is set, and does nothing otherwise.
                    FilterDialogView filterDialogView = (FilterDialogView) obj2;
                    FilterAdapter filterAdapter = (FilterAdapter) obj;
                    Function1 onApply = filterDialogView.onApply;
                    if (onApply != null) {
                        onApply.invoke(filterAdapter.selectedFilters);
                        return;
                    }
                    return;
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns normally; the throw keyword only lets the compiler treat
            // this path as ending here.
            throw sneakyThrow(throwable);
        }
    }

    // Lets checked exceptions (such as the IOException from MediaStore) pass through onClick unchanged.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the caught throwable itself is
        // thrown with no wrapping. Its original type and stack trace are kept.
        throw (T) thrown;
    }
}
