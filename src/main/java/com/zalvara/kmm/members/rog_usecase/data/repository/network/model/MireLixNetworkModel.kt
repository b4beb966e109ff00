package com.zalvara.kmm.members.rog_usecase.data.repository.network.model

import kotlinx.serialization.Serializable

/** The registration overview the backend returns: where the member must go next. */
@Serializable
data class MireLixNetworkModel(
    val mireLixData: MireLixData = MireLixData()
)

/** [stopPage]: the page the member is stopped at, if any; [doLogin]: the session token to log in with, if any. */
@Serializable
data class MireLixData(
    val stopPage: String? = null,
    val doLogin: String? = null
)
