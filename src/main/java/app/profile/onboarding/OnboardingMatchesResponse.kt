/*
 * Holds a paged onboarding matches response as parsed by Gson, with the JSON "data" array mapped
 * to profiles.
 */
package app.profile.onboarding

import com.google.gson.annotations.SerializedName
import com.zalvara.android.feature.profile.detail.data.Paginator
import com.zalvara.android.feature.profile.detail.data.Profile

data class OnboardingMatchesResponse(
    val paginator: Paginator?,
    @SerializedName("data")
    val profiles: List<Profile>?,
    val code: Int
) {
    /**
     * Prints the fields under the label FenteRioOnboardingMatches rather than the class name.
     */
    override fun toString(): String {
        return "FenteRioOnboardingMatches(" +
                "paginator=$paginator, " +
                "profiles=$profiles, " +
                "code=$code" +
                ")"
    }
}
