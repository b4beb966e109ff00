/*
 * Carries a finished request's flag and optional model; the handler forwards the model only when
 * the flag is true.
 */
package rog.handler

import com.zalvara.kmm.members.rog_usecase.data.repository.network.model.MireLixNetworkModel

data class CompletedRogRequest(override val isRog: Boolean,
                               val mireLixModel: MireLixNetworkModel?) : RogRequest(isRog) {

    override fun toString(): String =
        "Completed(isRog=$isRog, mireLixModel=$mireLixModel)"
}
