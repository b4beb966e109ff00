package app.numberverification.state

import com.zalvara.kmm.members.rog_usecase.data.repository.network.model.MireLixNetworkModel

/**
 * mireLix may be null; the receiver has to handle its absence.
 */
data class ShowRogStopPage(
    val mireLix: MireLixNetworkModel?,
) : VerificationEvent()
