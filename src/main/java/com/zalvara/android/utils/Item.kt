/*
 * Gson-mapped labelled record with capitalized JSON keys; duration is end minus start, e.g. start
 * 100, end 250 gives 150.
 */
package com.zalvara.android.utils

import com.google.gson.annotations.SerializedName

data class Item(
    @SerializedName("Label") val label: String,
    @SerializedName("Start") val start: Long,
    @SerializedName("End") var end: Long = 0,
    @SerializedName("Times") var times: Long = 0,
) {

    val duration: Long
        get() {
            return end - start
        }
}
