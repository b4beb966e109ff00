/*
 * Gson model pairing a stoppage type with its list of profile strings, printed through a custom
 * toString.
 */
package app.payment.stoppage

import com.google.gson.annotations.SerializedName

data class StoppageProfiles(
    @SerializedName("stoppage_type")
    val stoppageType: String,
    @SerializedName("profiles")
    val profiles: List<String>
) {
    override fun toString(): String = "Data(stoppage_type=$stoppageType, profiles=$profiles)"
}
