/*
 * Routes observer callbacks for many screens through one Observer class: the kind number chosen at
 * construction picks a branch in onChanged, and target is the object that branch casts and acts
 * on. Each branch casts the emitted value to the type it expects, so a kind paired with the wrong
 * target or value type fails with a ClassCastException at the first cast. Branches update badges,
 * filter dialogs and adapters, launch view-model requests, show dialogs, messages or errors,
 * scroll to fields, or navigate. The class keeps no state beyond its two final fields. Kinds
 * outside 0 to 16 fall to the default branch, which treats target as a one-argument function
 * receiving an ApiException.
 */
package callbacks;

import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import ui.accountactivity.AccountActivityAdapter;
import ui.accountactivity.AccountDetailsDialogFragment;
import accountactivity.BalanceDueItemsUpdate;
import accountactivity.SelectableItemsUpdate;
import app.account.AccountExtensionsKt;
import accountviewmodel.AccountActivityUiState;
import analytics.AnalyticsEvents;
import analytics.AnalyticsTracker2;
import app.callbacks.BaseActivity;
import app.bundles.BundleBuilder;
import app.cards.coroutines.CardItem;
import app.cards.coroutines.CardsViewModel;
import app.cards.coroutines.IssueNewCardLambda;
import claims.ClaimsStatusUpdate;
import claims.ClaimsStatusViewModel;
import communications.CommunicationsViewModel;
import app.coroutines.CoroutineScopeUtils;
import databinding.AccountDetailsBinding;
import app.databinding.FragmentNotificationCenterBinding;
import app.databinding.ProfileEditBindingBase;
import app.databinding.SignInUsersBinding;
import dependent.IssueCardConfirmListener;
import app.extensions.AppExtensionsKt;
import filters.FilterDialogFragment;
import app.filterdialog.FilterDialogView;
import app.filterdialog.FilterGroup;
import app.funding.FundingCalcInitData;
import home.HomeClickObserver;
import app.zenvilio.PrescriptionViewModel;
import app.zenvilio.UpdateParticipantRadiusCoroutine;
import notifications.NotificationCenterViewModel;
import app.profile.ProfileError;
import results.ResultListener;
import app.viewmodel.transaction.TransactionItemsObservable;
import app.measurement.AppUtils;
import app.measurement.MathUtils;

import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.api.exception.ApiException;
import com.zenrador.fismobile.fragment.dependent.DependentDetailsFragment;
import com.zenrador.fismobile.fragment.fundingCalculator.FundingCalculatorFragment;
import com.zenrador.fismobile.fragment.home.HomeFragment;
import com.zenrador.fismobile.fragment.ila.ProductsScanBarCodeFragment;
import com.zenrador.fismobile.fragment.zenvilio.PharmacyNameSearchFragment;
import com.zenrador.fismobile.fragment.notifications.NotificationCenterFragment;
import com.zenrador.fismobile.fragment.profile.EditProfileFragment;
import com.zenrador.fismobile.fragment.profile.PersonalInfoFragment;
import com.zenrador.fismobile.fragment.providers.ProviderSearchResultsFragment;
import com.zenrador.fismobile.fragment.statement.StatementDeliveryFragment;
import com.zenrador.fismobile.fragment.syrevo.TaxFormDeliveryFragment;
import com.zenrador.fismobile.fragment.syrevo.SyreVoFragment;
import com.zenrador.fismobile.fragment.transactions.TransactionsFragment;
import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.cards.CardDetails;
import com.zenrador.fismobile.repository.model.communications.CommunicationItem;
import com.zenrador.fismobile.repository.model.drugs.DrugParticipant;
import com.zenrador.fismobile.repository.model.opportunity.Opportunity;
import com.zenrador.fismobile.repository.model.profile.Dependent;
import com.zenrador.fismobile.view.UserAlertsCountView;
import com.flex.fismobile.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * One class serves every screen here, with behaviour fixed by kind and the object acted on fixed
 * by target, so each instance answers one observation.
 */
public final class ObserverDispatcher implements Observer<Object> {
    /**
     * Selects the branch of onChanged; 0 to 16 have their own cases, and any other value reaches
     * the default.
     */
    public final int kind;
    /**
     * Receiver for the chosen branch; its runtime type must match what that branch casts it to,
     * such as an activity, fragment, view model, listener or function.
     */
    public final Object target;

    public ObserverDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0:
                ((ResultListener) target).onResult(value);
                return;
            case 1: {
                // The alert badge is looked up in the activity's layout on each change; if the
                // header has no such view, nothing is updated.
                AppCompatActivity activity = (ActivityMain) target;
                NotificationCenterViewModel.State state = (NotificationCenterViewModel.State) value;
                UserAlertsCountView countView = (UserAlertsCountView) activity.findViewById(R.id.header_alert_icon);
                if (countView != null) {
                    // The badge shows at most 999
                    int count = 0;
                    // A null state shows zero; for example an alert count of 1250 is shown as 999,
                    // and 42 stays 42.
                    if (state != null) {
                        count = state.getAlertCount();
                        if (count > 999) {
                            count = 999;
                        }
                    }
                    countView.setCount(count);
                }
                return;
            }
            case 2: {
                AccountDetailsDialogFragment fragment = (AccountDetailsDialogFragment) target;
                AccountActivityUiState uiState = (AccountActivityUiState) value;
                // New filter groups are stored on the open filter dialog even when its view does
                // not exist yet, and pushed to that view when it does.
                FilterDialogFragment filterDialog = fragment.filterDialog;
                if (filterDialog != null) {
                    List<FilterGroup> items = uiState.items;
                    filterDialog.items = items;
                    FilterDialogView filterView = filterDialog.filterView;
                    if (filterView != null) {
                        filterView.setItems(items);
                    }
                }
                AccountActivityAdapter adapter = fragment.getActivityAdapter();
                if (adapter != null) {
                    // Only groups whose isSelected is true go into the selectable-items update;
                    // for example, of three groups with only the second selected, the update
                    // receives a one-item list.
                    List<FilterGroup> selected = new ArrayList<>();
                    for (FilterGroup group : uiState.items) {
                        if (group.isSelected()) {
                            selected.add(group);
                        }
                    }
                    adapter.applyUpdate(new SelectableItemsUpdate(adapter, selected));
                }
                // The adapter is fetched again and given the balance due as a separate update,
                // after the selection update.
                AccountActivityAdapter adapter2 = fragment.getActivityAdapter();
                if (adapter2 != null) {
                    adapter2.applyUpdate(new BalanceDueItemsUpdate(adapter2, uiState.balanceDue));
                }
                AccountDetailsBinding accountDetailsBinding = fragment.binding;
                if (accountDetailsBinding != null) {
                    RecyclerView recyclerView = accountDetailsBinding.recyclerView;
                    if (recyclerView != null) {
                        // After both updates, c0 is called with 0 on the list.
                        recyclerView.c0(0);
                    }
                }
                return;
            }
            case 3: {
                CardsViewModel cardsViewModel = (CardsViewModel) target;
                CardItem cardItemViewModel = (CardItem) value;
                CardDetails cardDetails = cardItemViewModel.cardDetails;
                // A card without details, or details without a dependent id, issues nothing.
                String dependentId = cardDetails == null ? null : cardDetails.getDependentId();
                if (dependentId != null) {
                    // The issue-card block is launched through issueCardRequest in the coroutine
                    // scope returned for this view model.
                    CoroutineScope scope = CoroutineScopeUtils.viewModelScope(cardsViewModel);
                    IssueNewCardLambda block = new IssueNewCardLambda(cardsViewModel, dependentId, null);
                    cardsViewModel.issueCardRequest.launch(scope, block);
                }
                return;
            }
            case 4: {
                DependentDetailsFragment fragment = (DependentDetailsFragment) target;
                String it = (String) value;
                // Asks for confirmation before issuing a card; the confirm listener receives both
                // the fragment and the dependent id carried in value.
                AppUtils.showDialog(fragment, null, R.string.add_dependents_issue_card_confirmation,
                        new int[]{R.string.cancel, R.string.yes}, false, new IssueCardConfirmListener(fragment, it), 16);
                return;
            }
            case 5: {
                FundingCalculatorFragment fragment = (FundingCalculatorFragment) target;
                FundingCalcInitData initData = fragment.getViewModel().getInitData();
                // Missing init data is treated like an empty account list, which leads to the
                // message below.
                List<Account> accounts = initData == null ? null : initData.accounts;
                // At least one account needs a funding source to make a contribution
                boolean hasFundingSource = false;
                if (accounts != null) {
                    // The loop stops at the first account that has any funding source.
                    for (Account account : accounts) {
                        if (!AccountExtensionsKt.getFundingSources(account).isEmpty()) {
                            hasFundingSource = true;
                            break;
                        }
                    }
                }
                if (!hasFundingSource) {
                    // Without a funding source the user only sees a message; no analytics event is
                    // logged and no navigation happens.
                    AppUtils.showMessage(fragment, R.string.contribution_make_contribution_withdrawal_account_required_description, null, null, 14);
                } else {
                    // The event is logged before navigating, and navigation is skipped by
                    // navigateUnlessCurrent when the contribution graph is already current.
                    AnalyticsTracker2.logEvent(AppExtensionsKt.requireBaseActivity(fragment).getAnalytics(), AnalyticsEvents.MAKE_CONTRIBUTION);
                    AppExtensionsKt.navigateUnlessCurrent(fragment, R.id.make_contribution_graph, null, true);
                }
                return;
            }
            case 6: {
                HomeFragment fragment = (HomeFragment) target;
                NotificationCenterViewModel.State it = (NotificationCenterViewModel.State) value;
                // Each change replaces the HomeClickObserver of the change before, so a click is
                // handled once, with the latest state.
                HomeClickObserver observer = new HomeClickObserver(fragment, 0, it);
                // removeObservers drops every observer registered under the view lifecycle owner,
                // not only an earlier HomeClickObserver, before the new one is attached.
                fragment.getClickEvents().removeObservers(fragment.getViewLifecycleOwner());
                fragment.getClickEvents().observe(fragment.getViewLifecycleOwner(), observer);
                return;
            }
            case 7: {
                ProductsScanBarCodeFragment fragment = (ProductsScanBarCodeFragment) target;
                // The emitted value is ignored; any change makes the fragment bind the camera.
                fragment.bindCamera();
                return;
            }
            case 8: {
                PharmacyNameSearchFragment fragment = (PharmacyNameSearchFragment) target;
                Pair it = (Pair) value;
                // The selected radius takes the first element of the pair as text, or null when
                // the pair itself is null.
                fragment.getViewModel().selectedRadius.set(it == null ? null : (String) it.getFirst());
                DrugParticipant drugParticipant = fragment.getViewModel().participant.get();
                if (drugParticipant != null) {
                    String first;
                    int radius;
                    // The first element is parsed as a whole number, so "25" gives 25; a null pair
                    // or null first element falls back to 10, and text that is not a whole number
                    // makes parseInt throw NumberFormatException.
                    if (it != null && (first = (String) it.getFirst()) != null) {
                        radius = Integer.parseInt(first);
                    } else {
                        radius = 10;
                    }
                    Integer currentRadius = drugParticipant.getRadius();
                    // A new search is launched only when the participant had no radius or a
                    // different one; with a current radius of 10, selecting "10" does nothing,
                    // while "25" sets 25 and launches the update.
                    if (currentRadius == null || radius != currentRadius.intValue()) {
                        drugParticipant.setRadius(radius);
                        PrescriptionViewModel viewModel = fragment.getViewModel();
                        CoroutineScope scope = CoroutineScopeUtils.viewModelScope(viewModel);
                        UpdateParticipantRadiusCoroutine block = new UpdateParticipantRadiusCoroutine(viewModel, null);
                        viewModel.searchRequest.launch(scope, block);
                    }
                }
                return;
            }
            case 9: {
                NotificationCenterFragment fragment = (NotificationCenterFragment) target;
                NotificationCenterViewModel.State state = (NotificationCenterViewModel.State) value;
                // The state must be non-null here, since its alerts list is read directly.
                boolean noAlerts = state.alerts.isEmpty();
                List<Opportunity> opportunities = state.opportunities;
                // The empty view shows only when alerts and opportunities are both empty;
                // visibility is 0 (View.VISIBLE) or 8 (View.GONE), set oppositely on the empty
                // layout and the list.
                boolean showNoContent = noAlerts && opportunities.isEmpty();
                FragmentNotificationCenterBinding notificationCenterBinding = fragment.binding;
                View noContentLayout = notificationCenterBinding == null ? null : notificationCenterBinding.noContentLayout;
                if (noContentLayout != null) {
                    noContentLayout.setVisibility(showNoContent ? 0 : 8);
                }
                FragmentNotificationCenterBinding notificationCenterBinding2 = fragment.binding;
                View list = notificationCenterBinding2 == null ? null : notificationCenterBinding2.list;
                if (list != null) {
                    list.setVisibility(showNoContent ? 8 : 0);
                }
                // The list's adapter is taken as the communications holder; when the binding, list
                // or adapter is missing, neither opportunities nor alerts are updated.
                FragmentNotificationCenterBinding notificationCenterBinding3 = fragment.binding;
                RecyclerView.Adapter adapter = null;
                if (notificationCenterBinding3 != null) {
                    RecyclerView recyclerView = notificationCenterBinding3.list;
                    if (recyclerView != null) {
                        adapter = recyclerView.getAdapter();
                    }
                }
                CommunicationsViewModel communicationsViewModel = (CommunicationsViewModel) adapter;
                if (communicationsViewModel != null) {
                    // Opportunities are assigned before alerts, and items are rebuilt after each
                    // assignment.
                    communicationsViewModel.opportunities = opportunities;
                    communicationsViewModel.rebuildItems();
                    List<CommunicationItem> alerts = state.alerts;
                    communicationsViewModel.communications = alerts;
                    communicationsViewModel.rebuildItems();
                }
                return;
            }
            case 10: {
                EditProfileFragment fragment = (EditProfileFragment) target;
                Collection collection = (Collection) value;
                // Only the first error in the collection is scrolled to; an empty collection does
                // nothing.
                ProfileError profileError = (ProfileError) CollectionsKt.firstOrNull((Iterable) collection);
                if (profileError == null) {
                    return;
                }
                ProfileEditBindingBase profileBinding = fragment.binding;
                ScrollView scrollView = profileBinding == null ? null : profileBinding.scrollView;
                // Without a bound scroll view there is nothing to scroll, so the error is left as
                // is.
                if (scrollView == null) {
                    return;
                }
                View field;
                // Plain fields scroll to their own Y; city, state and ZIP code scroll to the
                // address section's Y plus the field's Y, so a section at 800 and a city field at
                // 120 scroll to 920.
                switch (profileError) {
                    case NAME:
                        field = profileBinding.nameInput;
                        break;
                    case EMAIL:
                        field = profileBinding.emailInput;
                        break;
                    case PHONE:
                        field = profileBinding.phoneInput;
                        break;
                    case DATE_OF_BIRTH:
                        field = profileBinding.dateOfBirthInput;
                        break;
                    case GENDER:
                        field = profileBinding.genderInput;
                        break;
                    case MOBILE_NUMBER:
                        field = profileBinding.mobileNumberInput;
                        break;
                    case WORK_NUMBER:
                        field = profileBinding.workNumberInput;
                        break;
                    case ADDRESS: {
                        // Fields inside the address section are offset by the section's position
                        View section = profileBinding.addressSection;
                        // A missing section counts as Y 0, so the scroll then uses only the
                        // field's own position.
                        float sectionY = section != null ? section.getY() : 0.0f;
                        ProfileEditBindingBase current = fragment.binding;
                        View sectionField = current == null ? null : current.addressSection;
                        float fieldY = sectionField != null ? sectionField.getY() : 0.0f;
                        // The section is the field here, so its own Y is the target.
                        scrollView.smoothScrollTo(0, MathUtils.roundToInt(sectionY));
                        return;
                    }
                    case CITY: {
                        View section = profileBinding.addressSection;
                        float sectionY = section != null ? section.getY() : 0.0f;
                        ProfileEditBindingBase current = fragment.binding;
                        View sectionField = current == null ? null : current.cityInput;
                        float fieldY = sectionField != null ? sectionField.getY() : 0.0f;
                        scrollView.smoothScrollTo(0, MathUtils.roundToInt(sectionY + fieldY));
                        return;
                    }
                    case STATE: {
                        View section = profileBinding.addressSection;
                        float sectionY = section != null ? section.getY() : 0.0f;
                        ProfileEditBindingBase current = fragment.binding;
                        View sectionField = current == null ? null : current.stateInput;
                        float fieldY = sectionField != null ? sectionField.getY() : 0.0f;
                        scrollView.smoothScrollTo(0, MathUtils.roundToInt(sectionY + fieldY));
                        return;
                    }
                    case ZIP_CODE: {
                        View section = profileBinding.addressSection;
                        float sectionY = section != null ? section.getY() : 0.0f;
                        ProfileEditBindingBase current = fragment.binding;
                        View sectionField = current == null ? null : current.zipCodeInput;
                        float fieldY = sectionField != null ? sectionField.getY() : 0.0f;
                        scrollView.smoothScrollTo(0, MathUtils.roundToInt(sectionY + fieldY));
                        return;
                    }
                    // Error kinds with no matching field leave the scroll position unchanged.
                    default:
                        return;
                }
                // A missing field view scrolls to the top; otherwise its float Y is rounded to
                // whole pixels.
                scrollView.smoothScrollTo(0, field != null ? MathUtils.roundToInt(field.getY()) : 0);
                return;
            }
            case 11: {
                PersonalInfoFragment fragment = (PersonalInfoFragment) target;
                Pair[] pairArr = new Pair[1];
                Dependent dependent = (Dependent) value;
                BaseActivity activity = AppExtensionsKt.requireBaseActivity(fragment);
                // The dependent is passed under the key "dependent" in the bundle for the
                // dependent details destination.
                pairArr[0] = new Pair("dependent", dependent);
                BaseActivity.navigateTo(activity, R.id.dependent_details, BundleBuilder.bundleOf(pairArr), null, 12);
                return;
            }
            case 12: {
                ProviderSearchResultsFragment fragment = (ProviderSearchResultsFragment) target;
                String selectedProviderId = (String) value;
                // A null id, or the id already selected, neither changes the selection nor
                // reloads.
                if (selectedProviderId != null) {
                    if (!Intrinsics.areEqual(selectedProviderId, fragment.getViewModel().selectedId.get())) {
                        // "-1" selects the default entry
                        fragment.getViewModel().selectedId.set(Intrinsics.areEqual(selectedProviderId, "-1") ? fragment.getViewModel().defaultId.get() : selectedProviderId);
                        // Reload comes after the selection is set, so it runs with the new id.
                        fragment.getViewModel().reload();
                    }
                }
                return;
            }
            case 13: {
                StatementDeliveryFragment fragment = (StatementDeliveryFragment) target;
                BaseActivity<?> activity = AppExtensionsKt.requireBaseActivity(fragment);
                // The emitted value is not read; any change shows the statement delivery error
                // through the host activity.
                String string = fragment.getString(R.string.statement_delivery_error);
                activity.showError(string);
                return;
            }
            case 14: {
                TaxFormDeliveryFragment fragment = (TaxFormDeliveryFragment) target;
                BaseActivity<?> activity = AppExtensionsKt.requireBaseActivity(fragment);
                // As in kind 13, the value is ignored and the tax form delivery error is shown
                // through the host activity.
                String string = fragment.getString(R.string.tax_form_delivery_error);
                activity.showError(string);
                return;
            }
            case 15: {
                SyreVoFragment fragment = (SyreVoFragment) target;
                // Any change only sets needsRefresh to TRUE; nothing in this branch clears it.
                fragment.needsRefresh = Boolean.TRUE;
                return;
            }
            case 16: {
                TransactionsFragment fragment = (TransactionsFragment) target;
                TransactionItemsObservable transactionItems = (TransactionItemsObservable) value;
                // Same flow as kind 2 for transactions: filter groups go to the dialog, the
                // selected groups to the claims status model, then c0 is called with 0 on the
                // list.
                FilterDialogFragment filterDialog = fragment.filterDialog;
                if (filterDialog != null) {
                    List<FilterGroup> items = transactionItems.items;
                    filterDialog.items = items;
                    FilterDialogView filterView = filterDialog.filterView;
                    if (filterView != null) {
                        filterView.setItems(items);
                    }
                }
                ClaimsStatusViewModel statusModel = fragment.getStatusModel();
                if (statusModel != null) {
                    // Only groups whose isSelected is true are sent to the claims status update.
                    List<FilterGroup> selected = new ArrayList<>();
                    for (FilterGroup group : transactionItems.items) {
                        if (group.isSelected()) {
                            selected.add(group);
                        }
                    }
                    statusModel.submitUpdate(new ClaimsStatusUpdate(statusModel, selected));
                }
                SignInUsersBinding signInUsersBinding = fragment.binding;
                if (signInUsersBinding != null) {
                    RecyclerView recyclerView = signInUsersBinding.recyclerView;
                    if (recyclerView != null) {
                        recyclerView.c0(0);
                    }
                }
                return;
            }
            default: {
                ((Function1) target).invoke((ApiException) value);
                return;
            }
        }
    }
}
