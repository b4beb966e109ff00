/*
 * Turns a flow of ReligionDaoModel lists into a flow of Religion2 lists, converting each element
 * with toProfileFooterUi. Each collect call collects the upstream flow with a wrapping collector.
 * The wrapper maps every emitted list and forwards it downstream in the same order.
 */
package app.lookup.repository

import app.home.mapping.toProfileFooterUi
import app.lookup.options.Religion as Religion2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import lookupdao.ReligionDaoModel

/**
 * Maps every list emitted by the upstream flow to religion models.
 */
class ReligionsFlow(
    private val flow: Flow<List<ReligionDaoModel>>,
) : Flow<List<Religion2>> {
    override suspend fun collect(collector: FlowCollector<List<Religion2>>) {
        flow.collect(ReligionsFlowCollector(collector))
    }

    class ReligionsFlowCollector(
        private val collector: FlowCollector<List<Religion2>>,
    ) : FlowCollector<List<ReligionDaoModel>> {
        override suspend fun emit(value: List<ReligionDaoModel>) {
            // An empty list maps to an empty list.
            collector.emit(value.map { it.toProfileFooterUi() })
        }
    }
}
