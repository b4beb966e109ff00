/*
 * Turns the most_preference string into a Boolean flag.
 */
package com.zalvara.android.feature.profile.detail.data

import com.google.gson.annotations.SerializedName

data class ToggleStatus(
    @SerializedName("most_preference")
    val _mostPreference: String){
    /**
     * Case-sensitive, so only exactly Y yields true.
     */
    val mostPreference: Boolean
        get() = _mostPreference == "Y"
}
