/*
 * Routes each observed change to one of twenty behaviours chosen by the variant fixed at
 * construction, casting both the stored target and the emitted value to the types that case
 * expects. Several cases walk a fragment's binding and null-check each link, so a change that
 * arrives after the view is gone leaves the screen untouched. Other cases copy the value into a
 * view model field, start a coroutine on a view model scope, navigate, or log analytics. Variants
 * 0 to 18 are explicit; any other value treats the target as a navigation controller and the value
 * as a list of queued commands.
 */
package app.callbacks;

import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import ui.accountactivity.AccountDetailsDialogFragment;

import analytics.ControlEvent;
import analytics.AnalyticsEvents;
import analytics.AnalyticsTracker2;
import analytics.ConditionsEvent;

import androidx.lifecycle.ViewModelKt;
import androidx.navigation.fragment.FragmentKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;

import app.cards.coroutines.CardItem;

import cards.ActivateCardDialogCallback;

import com.zenrador.fismobile.fragment.cards.CardsFragment;
import com.zenrador.fismobile.fragment.care.SearchFormFragment;
import com.zenrador.fismobile.fragment.eligibility.CheckEligibilityFragment;
import com.zenrador.fismobile.fragment.fundingCalculator.FundingCalculatorEditConditionFragment;
import com.zenrador.fismobile.fragment.fundingCalculator.FundingCalculatorFragment;
import com.zenrador.fismobile.fragment.home.HomeFragment;
import com.zenrador.fismobile.fragment.ila.FindStoreFragment;
import com.zenrador.fismobile.fragment.zenvilio.ZenviLioFragment;
import com.zenrador.fismobile.fragment.notifications.NotificationCenterFragment;
import com.zenrador.fismobile.fragment.opportunities.OpportunitiesFragment;
import com.zenrador.fismobile.fragment.pharmacy.PharmacySearchFragment;
import com.zenrador.fismobile.fragment.profile.EditDependentFragment;
import com.zenrador.fismobile.fragment.statement.StatementDeliveryConfirmation;
import com.zenrador.fismobile.fragment.syrevo.TaxFormDeliveryConfirmation;
import com.zenrador.fismobile.fragment.syrevo.SyreVoFragment;
import com.zenrador.fismobile.repository.model.condition.DependentCondition;
import com.zenrador.fismobile.repository.model.condition.VendorCondition;
import com.zenrador.fismobile.repository.model.drugs.DrugParticipant;
import com.zenrador.fismobile.repository.model.opportunity.Opportunity;
import com.zenrador.fismobile.repository.model.profile.ProfileUser;
import com.zenrador.fismobile.view.UserAlertsCountView;
import com.flex.fismobile.R;

import app.databinding.FragmentAccountActivityBinding;
import app.databinding.FragmentFundingCalculatorConditionsBinding;
import app.databinding.FragmentHomeBinding;
import databinding.HomeToolbarBinding;
import app.databinding.FragmentNotificationCenterBinding;
import databinding.NotificationsCardBinding;
import app.databinding.FragmentOpportunitiesBinding;

import app.funding.DependentConditionsViewModel;
import app.funding.FundingCalcInitData;
import funding.UpdateConditionsCoroutine;

import app.funding2.ProfileUserHandler;
import app.funding2.RemoveViewObserversAction;
import app.funding2.ShowSpinnerReference;
import app.funding2.VendorConditionAdapter;

import app.zenvilio.PrescriptionViewModel;
import app.zenvilio.UpdateParticipantRadiusCoroutine;

import app.notificationcenter.NotificationCenterViewModel;

import app.opportunity.OpportunityAdapter;

import app.profile.DependentEditViewModel;
import app.profile.ProfileViewModel;

import app.viewmodel.UserAwareLoadableRequest;

import app.measurement.AppUtils;

import app.extensions.AppExtensionsKt;
import app.extensions.LoadableRequest;
import app.extensions.LocalizedStrings;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Observer shared by several screens; {@code variant} selects which behaviour runs for {@code target}.
 */
public final class SwitchObserver implements Observer {
    /**
     * Values 0 to 18 pick a case; any other value, including a negative one, falls to the default
     * branch.
     */
    public final int variant;
    /**
     * Its runtime type must match what the selected case casts it to, otherwise the first change
     * throws ClassCastException.
     */
    public final Object target;

    public SwitchObserver(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        // The emitted value is cast separately in each case, and cases 5, 7, 15 and 16 never read
        // it.
        switch (this.variant) {
            case 0:
                BaseActivity baseActivity = (BaseActivity) this.target;
                // The value must be a String or null and is passed straight to the activity's
                // showMessage.
                baseActivity.showMessage((String) obj);
                return;
            case 1:
                // The account screen (AccountMenuFragment) is only used as a Fragment here.
                Fragment accountMenuFragment = (Fragment) this.target;
                // Unboxing means a null emission throws NullPointerException; true shows the
                // activity's loading indicator and false hides it.
                boolean loading = (Boolean) obj;
                BaseActivity<?> menuActivity = AppExtensionsKt.requireBaseActivity(accountMenuFragment);
                if (loading) {
                    menuActivity.showLoading();
                } else {
                    menuActivity.hideLoading();
                }
                return;
            case 2:
                AccountDetailsDialogFragment accountDetailsDialogFragment = (AccountDetailsDialogFragment) this.target;
                Boolean emptyText = (Boolean) obj;
                FragmentAccountActivityBinding accountDetailsBinding = accountDetailsDialogFragment.binding;
                TextView textView = accountDetailsBinding != null ? accountDetailsBinding.emptyText : null;
                if (textView != null) {
                    // With 8 as View.GONE and 0 as View.VISIBLE, the empty-state text shows only
                    // when the value is true; a null value throws on booleanValue.
                    textView.setVisibility(!emptyText.booleanValue() ? 8 : 0);
                    return;
                }
                return;
            case 3:
                CardsFragment cardsFragment = (CardsFragment) this.target;
                CardItem card = (CardItem) obj;
                // Offers two buttons, later and activate, and the callback gets both the fragment
                // and the emitted card, so the chosen action knows which card it applies to.
                AppUtils.showItemsDialog(cardsFragment, R.string.card_activate_card, null, new int[]{R.string.later, R.string.activate}, false, new ActivateCardDialogCallback(cardsFragment, card), 24);
                return;
            case 4:
                SearchFormFragment searchFormFragment = (SearchFormFragment) this.target;
                Pair searchPair = (Pair) obj;
                ObservableField searchRadius = (ObservableField) searchFormFragment.getViewModel().radius;
                // A null pair clears the radius field; otherwise the pair's first element, a
                // String, becomes the search radius.
                searchRadius.set(searchPair != null ? (String) searchPair.getFirst() : null);
                return;
            case 5:
                CheckEligibilityFragment checkEligibilityFragment = (CheckEligibilityFragment) this.target;
                // Any emission, including null, starts the camera.
                checkEligibilityFragment.startCamera();
                return;
            case 6:
                FundingCalculatorEditConditionFragment fundingCalculatorEditConditionFragment = (FundingCalculatorEditConditionFragment) this.target;
                FragmentFundingCalculatorConditionsBinding editConditionBinding = fundingCalculatorEditConditionFragment.binding;
                RecyclerView conditionsList;
                // Walks binding, list and adapter and stops at the first null, so nothing happens
                // when the view is torn down or no adapter is attached.
                RecyclerView.Adapter adapter = (editConditionBinding == null || (conditionsList = editConditionBinding.conditionsList) == null) ? null : conditionsList.getAdapter();
                // An attached adapter of any other type throws ClassCastException here.
                VendorConditionAdapter conditionsAdapter = (VendorConditionAdapter) adapter;
                if (conditionsAdapter != null) {
                    ObservableField<Set<VendorCondition>> selectedConditions = conditionsAdapter.viewModel.vendorConditionsField;
                    if (selectedConditions != null) {
                        Set<VendorCondition> selectedSet = selectedConditions.get();
                        List dependentConditions = CollectionsKt.emptyList();
                        List vendorConditions;
                        // With no selection set, the vendor list falls back to the same empty
                        // list that dependentConditions starts from.
                        if (selectedSet != null) {
                            // toList copies the set, so the list follows the set's iteration order
                            // at this moment and later set changes do not affect it.
                            vendorConditions = CollectionsKt.toList(selectedSet);
                        } else {
                            vendorConditions = dependentConditions;
                        }
                        AnalyticsTracker2 analyticsTracker = AppExtensionsKt.requireBaseActivity(fundingCalculatorEditConditionFragment).getAnalytics();
                        ControlEvent conditionsEvent = AnalyticsEvents.CONDITIONS_UPDATED;
                        // Display names are collected in list order and logged as the analytics
                        // payload before the coroutine is launched, so the event is sent before
                        // any update runs.
                        ArrayList displayNames = new ArrayList<>(vendorConditions.size());
                        for (VendorCondition condition : (List<VendorCondition>) vendorConditions) {
                            displayNames.add(condition.getDisplayName());
                        }
                        analyticsTracker.trackConditions(conditionsEvent, new ConditionsEvent(displayNames, 0));
                        DependentConditionsViewModel conditionsViewModel = fundingCalculatorEditConditionFragment.getConditionsViewModel();
                        FundingCalcInitData initData = fundingCalculatorEditConditionFragment.getCalculatorViewModel().getInitData();
                        // Dependent conditions come from the calculator's init data only when both
                        // the data and its list exist; otherwise the empty list from above is
                        // passed on.
                        if (initData != null) {
                            List<DependentCondition> conditions = initData.dependentConditions;
                            if (conditions != null) {
                                dependentConditions = conditions;
                            }
                        }
                        CoroutineScope scope = ViewModelKt.getViewModelScope(conditionsViewModel);
                        // The coroutine runs on the conditions view model's scope, so it is tied
                        // to that view model's lifetime rather than to this fragment's view.
                        conditionsViewModel.coroutineRunner.launch(scope, new UpdateConditionsCoroutine(conditionsViewModel, dependentConditions, vendorConditions));
                    }
                }
                return;
            case 7:
                FundingCalculatorFragment fundingCalculatorFragment = (FundingCalculatorFragment) this.target;
                // Kotlin Lazy yields the same view model on each getValue, so the load started
                // next and the request observed below belong to one instance.
                kotlin.Lazy profileViewModelLazy = fundingCalculatorFragment.profileViewModel;
                ((ProfileViewModel) profileViewModelLazy.getValue()).loadProfile();
                UserAwareLoadableRequest<ProfileUser> userAwareLoadableRequest = ((ProfileViewModel) profileViewModelLazy.getValue()).profileRequest;
                LifecycleOwner viewLifecycleOwner = fundingCalculatorFragment.getViewLifecycleOwner();
                // The spinner handler is bound to the host activity and passed as the request's
                // progress handler.
                ShowSpinnerReference progressHandler = new ShowSpinnerReference(AppExtensionsKt.requireBaseActivity(fundingCalculatorFragment));
                // Observers follow the view lifecycle owner, so they stop when the fragment's view
                // is destroyed; the last argument returns Unit for any error, so this call does
                // nothing with failures.
                userAwareLoadableRequest.observe(viewLifecycleOwner, new ProfileUserHandler(fundingCalculatorFragment), progressHandler, new RemoveViewObserversAction(fundingCalculatorFragment), error -> kotlin.Unit.INSTANCE);
                return;
            case 8:
                HomeFragment homeFragment = (HomeFragment) this.target;
                NotificationCenterViewModel.AlertsInfo alertsInfo = (NotificationCenterViewModel.AlertsInfo) obj;
                // A null info counts as zero and totals above 999 are capped, so 1500 alerts show
                // as 999 on both the toolbar badge and the notifications card.
                int count = alertsInfo != null ? alertsInfo.getTotalCount() : 0;
                if (count > 999) {
                    count = 999;
                }
                FragmentHomeBinding homeFragmentBinding = homeFragment.binding;
                HomeToolbarBinding toolbarBinding = homeFragmentBinding != null ? homeFragmentBinding.toolbar : null;
                UserAlertsCountView alertsCountView = toolbarBinding != null ? toolbarBinding.alertsCount : null;
                if (alertsCountView != null) {
                    alertsCountView.setCount(count);
                }
                // The binding is read again before each view so that a missing link skips only
                // that one view, not the rest.
                FragmentHomeBinding homeFragmentBinding2 = homeFragment.binding;
                NotificationsCardBinding notificationsCard;
                TextView textView2 = (homeFragmentBinding2 == null || (notificationsCard = homeFragmentBinding2.notificationsCard) == null) ? null : notificationsCard.notificationsNumber;
                if (textView2 != null) {
                    textView2.setText(String.valueOf(count));
                }
                FragmentHomeBinding homeFragmentBinding3 = homeFragment.binding;
                NotificationsCardBinding notificationsCard2;
                TextView textView3 = (homeFragmentBinding3 == null || (notificationsCard2 = homeFragmentBinding3.notificationsCard) == null) ? null : notificationsCard2.notificationsText;
                if (textView3 != null) {
                    Context context = homeFragment.getContext();
                    String countText = null;
                    if (context != null) {
                        // Without a context, as when the fragment is not attached, the text is set
                        // to null rather than left at its old value.
                        countText = LocalizedStrings.getNotificationPartTwo(context, count);
                    }
                    textView3.setText(countText);
                    return;
                }
                return;
            case 9:
                FindStoreFragment findStoreFragment = (FindStoreFragment) this.target;
                Pair storePair = (Pair) obj;
                ObservableField storeRadius = (ObservableField) findStoreFragment.getViewModel().radius;
                // Same handling as case 4, applied to the store search view model.
                storeRadius.set(storePair != null ? (String) storePair.getFirst() : null);
                return;
            case 10:
                ZenviLioFragment zenviLioFragment = (ZenviLioFragment) this.target;
                Pair radiusPair = (Pair) obj;
                // The radius field is updated first, whether or not a participant exists.
                zenviLioFragment.getViewModel().radius.set(radiusPair != null ? (String) radiusPair.getFirst() : null);
                DrugParticipant drugParticipant = zenviLioFragment.getViewModel().participant.get();
                if (drugParticipant != null) {
                    String radiusText;
                    // Defaults to 10 when the pair or its first value is null; a pair whose first
                    // value is "25" gives 25, and text that is not a whole number makes parseInt
                    // throw NumberFormatException.
                    int newRadius = (radiusPair == null || (radiusText = (String) radiusPair.getFirst()) == null) ? 10 : Integer.parseInt(radiusText);
                    Integer radius = drugParticipant.getRadius();
                    // Only a first-time or changed radius is written back and triggers an update,
                    // so emitting 25 twice in a row launches only one coroutine.
                    if (radius == null || newRadius != radius.intValue()) {
                        drugParticipant.setRadius(Integer.valueOf(newRadius));
                        PrescriptionViewModel prescriptionViewModel = zenviLioFragment.getViewModel();
                        CoroutineScope scope2 = ViewModelKt.getViewModelScope(prescriptionViewModel);
                        // The participant was already changed in place above, so the coroutine
                        // gets just the view model and null.
                        prescriptionViewModel.coroutineRunner.launch(scope2, new UpdateParticipantRadiusCoroutine(prescriptionViewModel, null));
                        return;
                    }
                    return;
                }
                return;
            case 11:
                NotificationCenterFragment notificationCenterFragment = (NotificationCenterFragment) this.target;
                NotificationCenterViewModel.AlertsInfo alertsInfo2 = (NotificationCenterViewModel.AlertsInfo) obj;
                FragmentNotificationCenterBinding notificationCenterBinding = notificationCenterFragment.binding;
                View header;
                // Both text views are looked up inside the header view, so a header without these
                // ids yields null and that view is skipped.
                TextView textView4 = (notificationCenterBinding == null || (header = notificationCenterBinding.header) == null) ? null : (TextView) header.findViewById(R.id.notifications_number);
                // Kept boxed so a null info can be told apart: the number then shows 0 while the
                // text is set to null.
                Integer alertsCount = alertsInfo2 != null ? Integer.valueOf(alertsInfo2.getTotalCount()) : null;
                if (textView4 != null) {
                    textView4.setText(String.valueOf(alertsCount != null ? alertsCount.intValue() : 0));
                }
                FragmentNotificationCenterBinding notificationCenterBinding2 = notificationCenterFragment.binding;
                View header2;
                TextView textView5 = (notificationCenterBinding2 == null || (header2 = notificationCenterBinding2.header) == null) ? null : (TextView) header2.findViewById(R.id.notifications_text);
                if (textView5 != null) {
                    Context context2 = notificationCenterFragment.getContext();
                    String alertsText = null;
                    if (context2 != null && alertsCount != null) {
                        alertsText = LocalizedStrings.getNotificationPartTwo(context2, alertsCount.intValue());
                    }
                    textView5.setText(alertsText);
                    return;
                }
                return;
            case 12:
                OpportunitiesFragment opportunitiesFragment = (OpportunitiesFragment) this.target;
                // The value is cast and dereferenced without a null check, so this case expects a
                // non-null AlertsInfo.
                List<Opportunity> opportunities = ((NotificationCenterViewModel.AlertsInfo) obj).opportunities;
                FragmentOpportunitiesBinding opportunitiesBinding = opportunitiesFragment.binding;
                RecyclerView opportunitiesList;
                RecyclerView.Adapter adapter2 = (opportunitiesBinding == null || (opportunitiesList = opportunitiesBinding.opportunitiesList) == null) ? null : opportunitiesList.getAdapter();
                if (adapter2 instanceof OpportunityAdapter) {
                    OpportunityAdapter opportunityAdapter = (OpportunityAdapter) adapter2;
                    // The adapter's list is replaced by reference and then redrawn in full.
                    opportunityAdapter.opportunities = opportunities;
                    opportunityAdapter.notifyDataSetChanged();
                }
                // Per change, only one of the two views is shown, chosen by whether the list is
                // empty.
                if (opportunities.isEmpty()) {
                    FragmentOpportunitiesBinding opportunitiesBinding2 = opportunitiesFragment.binding;
                    ViewGroup emptyView;
                    if (!(opportunitiesBinding2 == null || (emptyView = opportunitiesBinding2.emptyView) == null)) {
                        AppExtensionsKt.show(emptyView);
                    }
                } else {
                    FragmentOpportunitiesBinding opportunitiesBinding3 = opportunitiesFragment.binding;
                    ViewGroup listView;
                    if (!(opportunitiesBinding3 == null || (listView = opportunitiesBinding3.opportunitiesList) == null)) {
                        AppExtensionsKt.show(listView);
                    }
                }
                View counterView = opportunitiesFragment.getCounterView();
                TextView textView6 = counterView != null ? (TextView) counterView.findViewById(R.id.opportunities_number) : null;
                if (textView6 != null) {
                    // The counter shows the list size, for example 3 for three opportunities, and
                    // is then made visible.
                    textView6.setText(String.valueOf(opportunities.size()));
                }
                TextView counterView2 = opportunitiesFragment.getCounterView();
                if (counterView2 != null) {
                    AppExtensionsKt.show(counterView2);
                    return;
                }
                return;
            case 13:
                PharmacySearchFragment pharmacySearchFragment = (PharmacySearchFragment) this.target;
                Pair pharmacyPair = (Pair) obj;
                ObservableField pharmacyRadius = (ObservableField) pharmacySearchFragment.getViewModel().radius;
                // Same handling as case 4, applied to the pharmacy search view model.
                pharmacyRadius.set(pharmacyPair != null ? (String) pharmacyPair.getFirst() : null);
                return;
            case 14:
                EditDependentFragment editDependentFragment = (EditDependentFragment) this.target;
                Pair statePair = (Pair) obj;
                // A null pair leaves the form unchanged.
                if (statePair != null) {
                    DependentEditViewModel.DependentForm form = editDependentFragment.getViewModel().form;
                    String shippingState = (String) statePair.getFirst();
                    form.shippingState = shippingState;
                    // A plain field write raises no change event, so bound views are notified
                    // explicitly after the state is set.
                    form.notifyPropertyChanged(75);
                    return;
                }
                return;
            case 15:
                StatementDeliveryConfirmation statementDeliveryConfirmation = (StatementDeliveryConfirmation) this.target;
                // Any emission closes the confirmation; the value itself is never read.
                statementDeliveryConfirmation.closeConfirmation();
                return;
            case 16:
                TaxFormDeliveryConfirmation taxFormDeliveryConfirmation = (TaxFormDeliveryConfirmation) this.target;
                // With inclusive set to true, the tax form destination is popped along with
                // everything above it.
                FragmentKt.findNavController(taxFormDeliveryConfirmation).popBackStack(R.id.fragment_tax_form, true);
                return;
            case 17:
                SyreVoFragment syreVoFragment = (SyreVoFragment) this.target;
                // hasSelection becomes true on every emission, while selection stores the value as
                // given, which may be null.
                Integer selection = (Integer) obj;
                syreVoFragment.hasSelection = Boolean.TRUE;
                syreVoFragment.selection = selection;
                return;
            // The target is a one-argument function that receives the raw emitted value, and its
            // result is thrown away.
            case 18:
                ((Function1) this.target).invoke(obj);
                return;
            default:
                // Runs the queued commands against the controller, then empties the queue.
                androidx.navigation.NavController controller = (androidx.navigation.NavController) this.target;
                // Each element must be a one-argument function that accepts the controller, and
                // the list must support clear.
                List commands = (List) obj;
                Iterator it = commands.iterator();
                while (it.hasNext()) {
                    ((Function1) it.next()).invoke(controller);
                }
                // Clearing only after the loop means that if a command throws, the whole list,
                // including commands already run, stays in place.
                commands.clear();
                return;
        }
    }
}
