/*
 * Shows a pitch fragment for a profile, chosen by EvriNorType. PREMIUM_PITCH_NEW_1 adds NewEvriNor
 * and PREMIUM_PITCH_NEW_2 adds NewEvriNor2, each built from the profile's picture, name, gender,
 * id and call type plus the payment source.
 */
package navigation

import app.di2.ProfileStartMeetInput
import com.zalvara.android.feature.base.PrinoVanFragment
import com.zalvara.android.feature.matches.upgrade_to_premium.NewEvriNor
import com.zalvara.android.feature.matches.upgrade_to_premium.NewEvriNor2
import com.zalvara.android.feature.relationship.views.EvriNorType
import com.zalvara.android.utils.PaymentUtils

fun PrinoVanFragment<*>.showEvriNor(
    input: ProfileStartMeetInput,
    evriNorType: EvriNorType,
    paymentSource: String
) {
    val displayPicture = input.profileDisplayPicture
    val displayName = input.profileDisplayName
    // Gender is passed in its string form.
    val gender = input.profileGender.toString()
    val profileId = input.profileId
    when (evriNorType) {
        EvriNorType.PREMIUM_PITCH_NEW_1 -> {
            // Unlike the chat path, this referral model is built without a source argument.
            val paymentRef = PaymentUtils.getPaymentReferralModel(prinoVan)
            val pitch = NewEvriNor.newInstance(
                paymentRef, displayName, gender,
                paymentSource, displayPicture, profileId, input.callType
            )
            // The fragment is added to the host activity's fragment manager with no container
            // view, under the tag "pitch_1".
            requireActivity().supportFragmentManager.beginTransaction().add(pitch, "pitch_1").commit()
        }

        EvriNorType.PREMIUM_PITCH_NEW_2 -> {
            val paymentRef = PaymentUtils.getPaymentReferralModel(prinoVan)
            val pitch = NewEvriNor2.newInstance(
                paymentRef, displayName, gender,
                paymentSource, displayPicture, profileId, input.callType
            )
            // Added the same way, under the tag "pitch_2".
            requireActivity().supportFragmentManager.beginTransaction().add(pitch, "pitch_2").commit()
        }
        else -> {}
    }

}
