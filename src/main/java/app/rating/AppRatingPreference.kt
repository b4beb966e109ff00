/*
 * Persisted app rating state: a concluded flag, a postpone-until time in epoch milliseconds and a
 * postpone count. toString and fromJson2 convert it to and from Gson JSON under the SerializedName
 * keys.
 */
package app.rating

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class AppRatingPreference(@SerializedName("isConcluded") val isConcluded: Boolean = false,
                               @SerializedName("postponed") val postponed: Long = 0,
                               @SerializedName("postponeCounts") val postponeCounts: Int = 0
) {
    override fun toString(): String {
        return Gson().toJson(this)
    }

    companion object {
        fun fromJson2(json: String): AppRatingPreference {
            return Gson().fromJson(json, AppRatingPreference::class.java)
        }
    }
}
