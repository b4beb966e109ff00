package proposition

import app.payment.stoppage.StoppageProfiles
import com.google.gson.annotations.SerializedName

/** The premium proposition stop page's answer (PremiumPropositionValuesApi): its type and the profiles it shows. */
data class PremiumPropositionModel(
    @SerializedName("stoppage_profiles")
    val stoppageProfiles: StoppageProfiles?
) {
    /** The stop page's type and profiles as the on-deck resolver reads them (none: an empty type, which shows nothing). */
    val data: StoppageProfiles get() = stoppageProfiles ?: StoppageProfiles("", emptyList())
}
