/*
 * Maps each emission of the source flow to a ContributionDateUtils snapshot taken at that moment,
 * emitted in order.
 */
package app.notificationcenter

import app.dates.ContributionDateUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OpportunityTimerFlow(private val source: Flow<Unit>) : Flow<ContributionDateUtils>  {
    override suspend fun collect(collector: FlowCollector<ContributionDateUtils>) {
        source.collect {
            collector.emit(ContributionDateUtils.now())
        }

    }
}
