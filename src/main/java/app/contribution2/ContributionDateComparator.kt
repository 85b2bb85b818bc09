/*
 * Orders contributions by contributionDate, newest first, because the arguments are swapped.
 * Entries with null dates sort last.
 */
package app.contribution2

import com.zenrador.fismobile.repository.model.contribution.Contribution

class ContributionDateComparator: Comparator<Contribution> {
    override fun compare(o1: Contribution, o2: Contribution) = compareValues(o2.contributionDate, o1.contributionDate)
}
