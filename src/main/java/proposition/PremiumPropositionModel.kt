package proposition

import app.payment.stoppage.StoppageProfiles
import com.google.gson.annotations.SerializedName

/** The premium proposition stop page's answer (PremiumPropositionValuesApi): its type and the profiles it shows. */
data class PremiumPropositionModel(
    @SerializedName("stoppage_profiles")
    val stoppageProfiles: StoppageProfiles?
)
