/*
 * Holds daily recommendation counters and view state. toString writes the object as JSON with Gson
 * and createInstance parses it back, so both directions use the same SerializedName keys;
 * lastActionPosition starts at -1.
 */
package com.zalvara.android.data.models.daily_recommendation

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class DRStats(
    @SerializedName("remaining")
    val remaining : Int,

    @SerializedName("totalCount")
    val totalCount : Int,

    @SerializedName("remainingTime")
    val remainingTime : Long = 0,

    @SerializedName("noRecommendationShown")
    var noRecommendationShown : Boolean = false,

    @SerializedName("lastActionPosition")
    var lastActionPosition : Int = -1

) {

    override fun toString(): String {
        return Gson().toJson(this)
    }

    companion object {
        fun createInstance(json: String = "") : DRStats = Gson().fromJson(json, DRStats::class.java)
    }
}
