/*
 * Models a selfie-verification tracking event as a member login plus a status, and converts
 * between it and plain string-keyed maps.
 */
package com.zalvara.android.feature.rog.idproof

data class SelfieVerificationTrackingPayload(
    private val memberlogin: String,
    private val status: Status
) {

    /**
     * Each status carries the event name that toMap writes; failed maps to the id_proof event and
     * cancel to the abandoned one.
     */
    enum class Status(val value: String) {
        viewed("selfie.verification.landed"),
        started("selfie.verification.started"),
        completed("selfie.verification.completed"),
        failed("selfie.verification.id_proof"),
        cancel("selfie.verification.abandoned")
    }

    companion object {

        // Copies memberlogin and status from the given map, using "" for missing entries
        fun fromMap(data: Map<String, Any>): Map<String, Any> {
            val memberlogin: Any = if (data["memberlogin"] == null) "" else data["memberlogin"]!!
            val status: Any = if (data["status"] != null) data["status"]!! else ""
            return mapOf(
                "memberlogin" to memberlogin,
                "status" to status
            )
        }

    }

    fun toMap(): Map<String, Any> {
        return mapOf(
            "memberlogin" to memberlogin,
            "status" to status.value
        )
    }
}
