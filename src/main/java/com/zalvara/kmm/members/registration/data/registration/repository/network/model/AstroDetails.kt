package com.zalvara.kmm.members.registration.data.registration.repository.network.model

import kotlinx.serialization.Serializable

/** The astro section of a saved draft; the registration pages read none of it. */
@Serializable
class AstroDetails
