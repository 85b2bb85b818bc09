/*
 * Handles two clicks on the care search form, chosen by actionType. Value 0 checks for a network,
 * records a find-care click event and opens the find-care screen. Any other value opens the
 * care-type search screen, but only when the current search type is specialist or procedure.
 */
package app.quanotix.ui;

import android.content.Context;
import android.view.View;

import com.zenrador.fismobile.fragment.care.QuanoTixFragment;
import com.zenrador.fismobile.fragment.care.SearchFormFragment;
import com.flex.fismobile.R;

import collections.CollectionUtils;

import app.measurement.MathUtils;

import kotlin.jvm.internal.Intrinsics;

import analytics.AnalyticsEvents;
import analytics.AnalyticsTracker;

import app.extensions.AppExtensionsKt;

public final class SearchTypeClickListener implements View.OnClickListener {
    /**
     * 0 selects the find-care path and every other value selects the care-type path.
     */
    public final int actionType;
    public final SearchFormFragment fragment;

    public SearchTypeClickListener(SearchFormFragment searchFormFragment, int i) {
        this.actionType = i;
        this.fragment = searchFormFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionType;
        SearchFormFragment searchFormFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = SearchFormFragment.$stable;
                Intrinsics.checkNotNullParameter(searchFormFragment, "this$0");
                Context requireContext = searchFormFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                // Without a network neither the analytics event nor the navigation happens.
                if (AppExtensionsKt.ensureNetwork(requireContext)) {
                    AnalyticsTracker.track(AppExtensionsKt.requireBaseActivity(searchFormFragment).getAnalytics(), AnalyticsEvents.FIND_CARE_CLICK);
                    // 6: the remaining navigation arguments take their defaults
                    AppExtensionsKt.navigateUnlessCurrent(searchFormFragment, R.id.find_care_fragment, null, true);
                    return;
                }
                return;
            default:
                int i3 = SearchFormFragment.$stable;
                Intrinsics.checkNotNullParameter(searchFormFragment, "this$0");
                // Any other search type, or none, leaves the click without effect, and this branch
                // does no network check.
                if (CollectionUtils.contains((Iterable) MathUtils.listOf(new QuanoTixFragment.QuanoTixOption[]{QuanoTixFragment.QuanoTixOption.SPECIALIST,
                        QuanoTixFragment.QuanoTixOption.PROCEDURE}), searchFormFragment.getViewModel().searchType.get())) {
                    AppExtensionsKt.navigateUnlessCurrent(searchFormFragment, R.id.care_type_search_fragment, null, true);
                    return;
                }
                return;
        }
    }
}
