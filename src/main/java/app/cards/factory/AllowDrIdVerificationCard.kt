package app.cards.factory

import digitalid.DigitalIdVerificationEnabled
import digitalid.DigitalIdVerificationFlag
import javax.inject.Inject

/** The ID verification card among the daily recommendations: allowed while the digital ID verification offer may be shown. */
class AllowDrIdVerificationCard @Inject constructor(private val digitalIdVerificationFlag: DigitalIdVerificationFlag) {
    operator fun invoke(): CardFactoryFlags =
        if (digitalIdVerificationFlag() == DigitalIdVerificationEnabled) CardFactoryFlags.ALLOWED else CardFactoryFlags.NOT_ALLOWED
}
