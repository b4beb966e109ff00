package com.zalvara.android.feature.matches.upgrade_to_premium

import com.zalvara.android.data.models.PaymentReferralModel
import com.zalvara.android.feature.chat.meet.receivers.CallType

/**
 * The second variant of the one-profile premium pitch: the same sheet, headed with the profile's
 * name as the one to contact.
 */
class NewEvriNor2 : NewEvriNor() {

    override fun title(displayName: String?): String =
        if (displayName.isNullOrBlank()) super.title(displayName) else "Contact $displayName directly"

    companion object {
        fun newInstance(
            paymentReferralModel: PaymentReferralModel,
            displayName: String?,
            gender: String?,
            paymentSource: String?,
            displayPicture: String?,
            profileId: String?,
            callType: CallType? = null,
        ): NewEvriNor2 = NewEvriNor.fillArguments(
            NewEvriNor2(), paymentReferralModel, displayName, gender, paymentSource, displayPicture,
            profileId, callType,
        ) as NewEvriNor2
    }
}
