/*
 * Prompt state kept in preferences as Gson JSON; missing fields take zero or false defaults.
 */
package app.network.di2

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class LordeTorPreference(
        @SerializedName("lastEventDate")
        val lastEventDate: Long = 0L,

        @SerializedName("shouldShow")
        val shouldShow: Boolean = false,

        @SerializedName("isCompleted")
        val isCompleted: Boolean = false,

        @SerializedName("postponeDate")
        val postponeDate: Long = 0L
) {
    companion object {
        /**
         * Malformed JSON is logged and turned into null instead of throwing.
         */
        fun parse(json: String): LordeTorPreference? {
            return try {
                Gson().fromJson(json, LordeTorPreference::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

    /**
     * toString emits the JSON form, which parse can read back.
     */
    override fun toString(): String {
        return Gson().toJson(this)
    }
}
