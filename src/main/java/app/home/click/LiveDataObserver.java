/*
 * Applies LiveData updates to one of two screens; kind chooses the branch and fixes what receiver,
 * captured and the emitted value must be, so a mismatch fails with ClassCastException. For kind 0
 * the home fragment's communications card is rebuilt from a captured notification summary whenever
 * the observed balance alert is null. Any other kind re-sorts a provider list by cost from the
 * emitted filter string and toggles the empty-state text. Every view is reached through the
 * fragment's nullable binding, re-read before each use, so an update arriving after the views are
 * gone skips those views one by one instead of failing.
 */
package app.home.click;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.fragment.home.HomeFragment;
import com.zenrador.fismobile.fragment.providers.ProviderSearchResultsFragment;
import com.zenrador.fismobile.repository.model.communications.CommunicationItem;
import com.zenrador.fismobile.repository.model.repayment.BalanceAlert;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.databinding.FragmentHomeBinding;
import app.databinding.HomeContentBinding;
import app.databinding.FragmentProviderSearchResultsBinding;

import app.notificationcenter.NotificationCenterViewModel;

import app.communications.CommunicationAdapter;
import app.communications.util.CommunicationFilters;

import adapters.ResultsAdapter;
import adapters.SortOption;

import kotlin.text.StringsKt;

import app.extensions.AppExtensionsKt;
import app.extensions.LocalizedStrings;

public final class LiveDataObserver implements Observer {
    /**
     * 0 selects the communications branch; every other value selects the provider sort branch.
     */
    public final int kind;
    /**
     * A HomeFragment when kind is 0, otherwise a ProviderSortAdapter.
     */
    public final Object receiver;
    /**
     * A NotificationCenterViewModel.Summary when kind is 0, otherwise a
     * ProviderSearchResultsFragment; it is fixed at construction, so every emission reuses the
     * same summary.
     */
    public final Object captured;

    public LiveDataObserver(Object receiver, int kind, Object captured) {
        this.kind = kind;
        this.receiver = receiver;
        this.captured = captured;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0: {
                HomeFragment homeFragment = (HomeFragment) this.receiver;
                NotificationCenterViewModel.Summary summary = (NotificationCenterViewModel.Summary) this.captured;
                BalanceAlert balanceAlert = (BalanceAlert) value;
                int variant = HomeFragment.layoutVariant;
                // A non-null balance alert leaves the card untouched; all the work below runs only
                // when the alert is null.
                if (balanceAlert == null) {
                    FragmentHomeBinding binding = homeFragment.binding;
                    if (binding != null) {
                        ViewDataBinding contentBinding = binding.communicationsView;
                        if (contentBinding != null) {
                            View root = contentBinding.getRoot();
                            if (root != null) {
                                AppExtensionsKt.show(root);
                            }
                        }
                    }
                    // w_2.h is the fallback for both lists: items takes it when the summary or its
                    // items are null, and alternativeItems keeps it unless the summary has
                    // communications.
                    List alternativeItems = CollectionsKt.emptyList();
                    List items;
                    if (summary == null || (items = summary.items) == null) {
                        items = alternativeItems;
                    }
                    if (summary != null) {
                        List<CommunicationItem> communications = summary.communications;
                        if (communications != null) {
                            // Communications for which CommunicationFilters.isExcluded returns
                            // true are dropped, and the rest keep their original order.
                            ArrayList filtered = new ArrayList<>();
                            alternativeItems = filtered;
                            for (CommunicationItem item : communications) {
                                if (!CommunicationFilters.isExcluded(item)) {
                                    filtered.add(item);
                                }
                            }
                        }
                    }
                    binding = homeFragment.binding;
                    HomeContentBinding content;
                    RecyclerView recyclerView;
                    // The adapter is updated only if it is a CommunicationAdapter; a missing
                    // binding, a missing list or another adapter type skips this step.
                    RecyclerView.Adapter adapter = (binding == null || (content = binding.communicationsView) == null || (recyclerView = content.communicationsList) == null) ? null : recyclerView.getAdapter();
                    if (adapter instanceof CommunicationAdapter) {
                        CommunicationAdapter communicationAdapter = (CommunicationAdapter) adapter;
                        List shownItems = CollectionsKt.take(items, 1);
                        Collection shownAlternatives = CollectionsKt.take(alternativeItems, 1);
                        // The items list wins whenever u_2.H0 of it is non-empty; only otherwise
                        // does the adapter get the result for the filtered communications.
                        communicationAdapter.items = (List) (!shownItems.isEmpty() ? shownItems : shownAlternatives);
                        communicationAdapter.refreshItems();
                    }
                    // The count is capped at 999, so a summary count of 1500 shows as 999, and the
                    // same capped value feeds the summary text.
                    int count = summary != null ? summary.getCount() : 0;
                    if (count > 999) {
                        count = 999;
                    }
                    binding = homeFragment.binding;
                    TextView countText = (binding == null || (content = binding.communicationsView) == null) ? null : content.countText;
                    if (countText != null) {
                        countText.setText(String.valueOf(count));
                    }
                    binding = homeFragment.binding;
                    TextView summaryText = (binding == null || (content = binding.communicationsView) == null) ? null : content.summaryText;
                    if (summaryText != null) {
                        Context context = homeFragment.getContext();
                        // If the fragment has no context the summary text is set to null.
                        summaryText.setText(context != null ? LocalizedStrings.getNotificationPartTwo(context, count) : null);
                    }
                    RecyclerView communicationsList;
                    LinearLayout layout;
                    // The card's sections are shown only if at least one of the two lists has
                    // entries; the placeholder is hidden in both outcomes.
                    if (items.isEmpty() && alternativeItems.isEmpty()) {
                        binding = homeFragment.binding;
                        communicationsList = (binding == null || (content = binding.communicationsView) == null) ? null : content.communicationsList;
                        if (communicationsList != null) {
                            AppExtensionsKt.hide(communicationsList);
                        }
                        binding = homeFragment.binding;
                        layout = (binding == null || (content = binding.communicationsView) == null) ? null : content.sectionLayout;
                        if (layout != null) {
                            AppExtensionsKt.hide(layout);
                        }
                        binding = homeFragment.binding;
                        layout = (binding == null || (content = binding.communicationsView) == null) ? null : content.placeholderLayout;
                        if (layout != null) {
                            AppExtensionsKt.hide(layout);
                        }
                        binding = homeFragment.binding;
                        layout = (binding == null || (content = binding.communicationsView) == null) ? null : content.footerLayout;
                        if (layout != null) {
                            AppExtensionsKt.hide(layout);
                            return;
                        }
                        return;
                    }
                    // At least one list has entries, so the list, section and footer are shown.
                    binding = homeFragment.binding;
                    communicationsList = (binding == null || (content = binding.communicationsView) == null) ? null : content.communicationsList;
                    if (communicationsList != null) {
                        AppExtensionsKt.show(communicationsList);
                    }
                    binding = homeFragment.binding;
                    layout = (binding == null || (content = binding.communicationsView) == null) ? null : content.sectionLayout;
                    if (layout != null) {
                        AppExtensionsKt.show(layout);
                    }
                    binding = homeFragment.binding;
                    layout = (binding == null || (content = binding.communicationsView) == null) ? null : content.placeholderLayout;
                    if (layout != null) {
                        AppExtensionsKt.hide(layout);
                    }
                    binding = homeFragment.binding;
                    layout = (binding == null || (content = binding.communicationsView) == null) ? null : content.footerLayout;
                    if (layout != null) {
                        AppExtensionsKt.show(layout);
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                ResultsAdapter providerSortAdapter = (ResultsAdapter) this.receiver;
                ProviderSearchResultsFragment providerSearchResultsFragment = (ProviderSearchResultsFragment) this.captured;
                String costFilter = (String) value;
                // A null filter string sorts with a null argument; otherwise the string passes
                // through j_2.D0 first.
                providerSortAdapter.sortBy(SortOption.COST, costFilter != null ? StringsKt.toIntOrNull(costFilter) : null);
                TextView emptyText;
                // The empty text follows the adapter's item count after sorting: shown at 0,
                // hidden otherwise.
                if (providerSortAdapter.getItemCount() == 0) {
                    FragmentProviderSearchResultsBinding providerResultsBinding = providerSearchResultsFragment.getBinding();
                    if (!(providerResultsBinding == null || (emptyText = providerResultsBinding.emptyText) == null)) {
                        AppExtensionsKt.show(emptyText);
                    }
                    return;
                }
                FragmentProviderSearchResultsBinding providerResultsBinding = providerSearchResultsFragment.getBinding();
                if (!(providerResultsBinding == null || (emptyText = providerResultsBinding.emptyText) == null)) {
                    AppExtensionsKt.hide(emptyText);
                }
                return;
            }
        }
    }
}
