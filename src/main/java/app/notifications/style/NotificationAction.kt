/*
 * Gson-mapped notification action. Its private raw extras map must be turned into a Bundle through
 * applyExtrasToBundle before anything reads bundle.
 */
package app.notifications.style

import android.os.Bundle
import com.google.gson.annotations.SerializedName

data class NotificationAction(
    @SerializedName("label") val label: String,
    @SerializedName("extras") private val extras: Map<String, Any?>?,
    @SerializedName("action") val action: String?,
    @SerializedName("drawable") val drawable: String?,
) {
    /**
     * Reading this before applyExtrasToBundle runs throws UninitializedPropertyAccessException. A
     * null extras map gives an empty Bundle.
     */
    lateinit var bundle: Bundle

    fun applyExtrasToBundle() {
        bundle = this.extras?.let { toBundle(it) } ?: Bundle()
    }

    override fun toString(): String =
        "Action(label=$label, extras=$extras, action=$action, drawable=$drawable)"
}
