/*
 * Segment check result: membership, whether to notify, and the notification's JSON payload.
 */
package app.sync2

import org.json.JSONObject

data class UisData(

    val isUserInSegment: Boolean,

    val shouldShowNotification: Boolean,

    val notificationPayload: JSONObject
)
