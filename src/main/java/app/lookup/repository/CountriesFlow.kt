/*
 * Adapts a flow of DAO country lists into a flow of Country2 lists, converting each element with
 * toProfileCardUi. Each call to collect starts its own collection of the upstream flow. The
 * upstream flow's emissions go to a wrapping collector, which maps each one and forwards it to the
 * caller's collector in the same order.
 */
package app.lookup.repository

import app.home.mapping.toProfileCardUi
import app.lookup.options.Country2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import lookupdao.CountryDaoModel

/**
 * Maps every list emitted by the upstream flow to country models.
 */
class CountriesFlow(
    private val flow: Flow<List<CountryDaoModel>>,
) : Flow<List<Country2>> {
    override suspend fun collect(collector: FlowCollector<List<Country2>>) {
        flow.collect(CountriesFlowCollector(collector))
    }

    class CountriesFlowCollector(
        private val collector: FlowCollector<List<Country2>>,
    ) : FlowCollector<List<CountryDaoModel>> {
        override suspend fun emit(value: List<CountryDaoModel>) {
            // An empty upstream list is forwarded as an empty list, and map keeps element order.
            collector.emit(value.map { it.toProfileCardUi() })
        }
    }
}
