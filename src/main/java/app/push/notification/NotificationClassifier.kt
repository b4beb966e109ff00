/*
 * Sorts an incoming push data map into one of three processing paths, read from its type and
 * version values and the presence of a wzrk_pn key.
 */
package app.push.notification

import com.zalvara.android.feature.push_notification.service.NotificationProcessing

private fun isChatType(data: Map<String, String>): Boolean {
    val type = data["type"]
    return "CHAT" == type || "MSG" == type || "MEET" == type || "MEET_VOICE" == type || "WOI" == type
}

private fun hasWzrkPush(data: Map<String, String>): Boolean {
    return data.containsKey("wzrk_pn")
}

private fun isVersionFourOrFive(data: Map<String, String>): Boolean {
    val version = data["version"]
    return "4" == version || "5" == version
}

/**
 * Decides which processing path an incoming push notification takes.
 */
fun classify(data: Map<String, String>): NotificationProcessing {
    // Chat types always go to OLD. Otherwise version 5 gives NEW_B, and version 4 or a wzrk_pn key
    // with any other version gives NEW_A. For example, no version and no key gives OLD.
    if (!isChatType(data) && (isVersionFourOrFive(data) || hasWzrkPush(data))) {
        if (data["version"] == "5") {
            return NotificationProcessing.NEW_B
        } else {
            return NotificationProcessing.NEW_A
        }
    }
    return NotificationProcessing.OLD
}
