/*
 * Turns a flow of MotherTongueDaoModel lists into a flow of MotherTongue2 lists, mapping each
 * element with toProfileBadgeUi. Each collect call wraps the downstream collector and collects the
 * upstream flow with it. Every upstream emission is mapped and forwarded in order.
 */
package app.lookup.repository

import app.home.mapping.toProfileBadgeUi
import app.lookup.options.MotherTongue2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import lookupdao.MotherTongueDaoModel

/**
 * Maps every list emitted by the upstream flow to mother tongue models.
 */
class MotherTonguesFlow(
    private val flow: Flow<List<MotherTongueDaoModel>>,
) : Flow<List<MotherTongue2>> {
    override suspend fun collect(collector: FlowCollector<List<MotherTongue2>>) {
        flow.collect(MotherTonguesFlowCollector(collector))
    }

    class MotherTonguesFlowCollector(
        private val collector: FlowCollector<List<MotherTongue2>>,
    ) : FlowCollector<List<MotherTongueDaoModel>> {
        override suspend fun emit(value: List<MotherTongueDaoModel>) {
            // The downstream emit is awaited, so a slow collector also holds back the upstream.
            collector.emit(value.map { it.toProfileBadgeUi() })
        }
    }
}
