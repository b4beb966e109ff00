/*
 * Gson request body that nests one phone privacy string as data.privacy.phone; the repository
 * always passes that string, so the default phone value is not used on that path.
 */
package com.zalvara.android.feature.matches.revamp.onboarding.femaleprivacy.repo

import com.google.gson.annotations.SerializedName

data class UpdateSettingsModel(
    @field:SerializedName("data") private val data: Data,
) {
    data class Data(
        @field:SerializedName("privacy") private val privacy: Privacy,
    )
    data class Privacy(
        @field:SerializedName("phone") private val phone: String = "Only Premium Members you like",
    )
}
