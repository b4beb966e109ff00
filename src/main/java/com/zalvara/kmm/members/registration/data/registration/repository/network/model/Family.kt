package com.zalvara.kmm.members.registration.data.registration.repository.network.model

import kotlinx.serialization.Serializable

/** The family section of a profile or draft; the registration pages fill none of it. */
@Serializable
class Family
