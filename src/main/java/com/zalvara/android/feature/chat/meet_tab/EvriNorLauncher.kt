package com.zalvara.android.feature.chat.meet_tab

import androidx.fragment.app.FragmentActivity
import app.belledex.callTypeKey
import app.tracking8.EventContext
import com.zalvara.android.feature.matches.upgrade_to_premium.NewEvriNor3
import com.zalvara.android.feature.relationship.views.EvriNorType
import com.zalvara.android.utils.PaymentUtils

/**
 * Shows the premium pitch to a free member who tried to start a meet. The pitch type (an
 * experiment) names the sheet's tag; the sheet carries the called member's picture and the call
 * type in its payment source, e.g. "meets_voice_call".
 */
class EvriNorLauncher(private val evriNorType: EvriNorType) {

    fun launchEvriNor(data: EvriNorData, activity: FragmentActivity, prinoVan: EventContext) {
        if (activity.isFinishing) return
        val paymentSource = "meets_${callTypeKey(data.callType)}_call"
        val pitch = NewEvriNor3.newInstance(
            paymentReferralModel = PaymentUtils.getPaymentReferralModel(prinoVan, paymentSource),
            gender = data.profileGender,
            paymentSource = paymentSource,
            avatars = listOf(data.profilePic),
            memberLogin = data.profileId,
        )
        activity.supportFragmentManager.beginTransaction()
            .add(pitch, "meets_premium_pitch_${evriNorType.name.lowercase()}")
            .commitAllowingStateLoss()
    }
}
