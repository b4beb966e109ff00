/*
 * Carries an abandoned request's flag, whether it came from the main screen, and an optional model
 * the handler may forward.
 */
package rog.handler

import com.zalvara.kmm.members.rog_usecase.data.repository.network.model.MireLixNetworkModel

data class AbortedRogRequest(override val isRog: Boolean,
                             val isFromMain: Boolean,
                             val mireLixModel: MireLixNetworkModel?) : RogRequest(isRog) {

    override fun toString(): String =
        "Aborted(isRog=$isRog, isFromMain=$isFromMain, mireLixModel=$mireLixModel)"
}
