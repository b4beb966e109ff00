package app.tracking8

import com.google.gson.Gson
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.tracking.metadata.TAB
import java.io.Serializable

data class EventContext @JvmOverloads constructor(
    val eventSource: String = "",
    val eventLocation: String = "",
    val channel: String = "",
    val source:String = "",
    val actionSource: String = "",
    val paymentSource: String = "",
    val profileType: ProfileTypeConstants? = null,
    val tab: TAB? = null,
    /** The page an event came from, the kind of page, the alert it answered and the banner shown (profile journeys). */
    val pageSource: String = "",
    val alert: String? = null,
    val pageType: String = "",
    val widgetName: String = ""
): Serializable {
    /**
     * Gson writes every field, so the string form is JSON, not the data-class default.
     */
    override fun toString(): String {
        return Gson().toJson(this)
    }

    /**
     * Only eventSource and eventLocation go into the map; every other field is left out.
     */
    fun toTrackingMap(): Map<String, String> {
        val map  = mapOf(
            "evt_ref" to eventSource,  //eventSource
            "evt_loc" to eventLocation,  //eventLocation
        )
        return map
    }
}
