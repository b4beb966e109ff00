/*
 * Request body for the hide-layer call: data holds the device id under attributes and the layer
 * status under settings.
 */
package com.zalvara.android.feature.stoppage.power_optimize.api

data class PowerOptimisationLayerShowStatusData(
    val data: StatusData
) {

    data class StatusData(
        val attributes: Attributes,
        val settings: Settings
    )

    data class Attributes(
        val device_id: String
    )

    /**
     * Because layer_status defaults to "hide", Settings() needs no arguments.
     */
    data class Settings(
        val layer_status: String = "hide"
    )
}
