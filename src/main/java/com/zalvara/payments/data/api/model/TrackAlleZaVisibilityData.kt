/*
 * Serializable response holding only a success flag for this tracking call.
 */
package com.zalvara.payments.data.api.model

@kotlinx.serialization.Serializable
data class TrackAlleZaVisibilityData (
    val success: Boolean
)
