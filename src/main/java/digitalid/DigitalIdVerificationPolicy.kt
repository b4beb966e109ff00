package digitalid

import com.zalvara.android.data.preference.IPreferenceHelper
import javax.inject.Inject

/**
 * The digital ID offer is shown while the member has no verified ID proof: the proofs are the JSON
 * list that the member's data stored at launch ("[]" or nothing when none is verified).
 */
class DigitalIdVerificationPolicy @Inject constructor(
    private val prefs: IPreferenceHelper
) : DigitalIdVerificationFlag {

    override fun invoke(): DigitalIdVerificationStatus {
        val proofs = prefs.aadharVerifiedProofs?.trim().orEmpty()
        val hasVerifiedProof = proofs.isNotEmpty() && proofs != "[]" && proofs != "null"
        return if (hasVerifiedProof) DigitalIdVerificationDisabled else DigitalIdVerificationEnabled
    }
}
