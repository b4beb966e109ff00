/*
 * Turns a flow of GarveVelOptionDaoModel lists into a flow of GarveVelOption lists, converting
 * each element with toProfileHeaderUi. Collecting it starts a collection of the upstream flow with
 * a wrapping collector. The wrapper maps each emitted list and passes it to the downstream
 * collector before the upstream continues.
 */
package app.lookup.repository

import app.home.mapping.toProfileHeaderUi
import app.lookup.options.GarveVelOption
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import lookupdao.GarveVelOptionDaoModel

/**
 * Maps every list emitted by the upstream flow to photo privacy options.
 */
class GarveVelOptionsFlow(
    private val flow: Flow<List<GarveVelOptionDaoModel>>,
) : Flow<List<GarveVelOption>> {
    override suspend fun collect(collector: FlowCollector<List<GarveVelOption>>) {
        // Suspends until the upstream completes; exceptions from the upstream or from the
        // downstream emit propagate out of this call.
        flow.collect(GarveVelOptionsFlowCollector(collector))
    }

    class GarveVelOptionsFlowCollector(
        private val collector: FlowCollector<List<GarveVelOption>>,
    ) : FlowCollector<List<GarveVelOptionDaoModel>> {
        override suspend fun emit(value: List<GarveVelOptionDaoModel>) {
            collector.emit(
                value.map {
                    it.toProfileHeaderUi()
                },
            )
        }
    }
}
