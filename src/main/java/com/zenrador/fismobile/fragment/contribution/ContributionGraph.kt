/*
 * What the make contribution graph's steps share: its view model, kept by the graph's back stack
 * entry so the make, date, preview and confirmation steps fill and read one request, and the way
 * a contribution's date is shown.
 */
package com.zenrador.fismobile.fragment.contribution

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.contribution2.ContributionPreviewVM
import com.flex.fismobile.R
import injection.getViewModel
import java.util.Locale
import org.threeten.bp.format.DateTimeFormatter

internal fun Fragment.contributionGraphViewModel(): Lazy<ContributionPreviewVM> = lazy {
    getViewModel(this, ContributionPreviewVM::class, {
        findNavController().getBackStackEntry(R.id.make_contribution_graph)
    }, null)
}

internal val contributionDateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("MM/dd/yyyy", Locale.US)
