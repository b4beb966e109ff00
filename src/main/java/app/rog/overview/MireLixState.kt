package app.rog.overview

import com.zalvara.kmm.members.rog_usecase.data.repository.network.model.MireLixNetworkModel

/** What loading the registration overview came to: the overview (its stop page), or a failure. */
sealed class MireLixState {
    object OnMireLixFailure : MireLixState()
    data class OnMireLixSuccess(val mireLixModel: MireLixNetworkModel) : MireLixState()
}
