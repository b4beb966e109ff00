/*
 * Gson-mapped inbox data: optional lines and summary text, both null by default.
 */
package app.notifications.style

import com.google.gson.annotations.SerializedName

data class InboxStyle(
    @SerializedName("lines") val lines: List<String>? = null,
    @SerializedName("summaryText") val summaryText: String? = null
)
