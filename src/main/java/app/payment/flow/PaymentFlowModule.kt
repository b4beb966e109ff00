package app.payment.flow

import app.callbacks.ResultCallback
import app.tracking8.SnowplowPayloadTracker
import com.zalvara.android.feature.premium_bottom_nav.usecase.get_premium_bottom_nav_payment_referral.GetDrameVioPaymentReferral
import com.zalvara.android.feature.premium_bottom_nav.usecase.get_premium_bottom_nav_payment_referral.IGetDrameVioPaymentReferral
import dagger.Module
import dagger.Provides

/**
 * The payment funnel's trackers (the flow state kept in the payment preferences is PaymentModule's): the
 * tracker that sends the funnel's payloads, and the referral the premium bottom-nav pages pay from.
 */
@Module
object PaymentFlowModule {

    @Provides
    fun provideResultCallback(tracker: SnowplowPayloadTracker): ResultCallback = tracker

    @Provides
    fun provideDrameVioPaymentReferral(useCase: GetDrameVioPaymentReferral): IGetDrameVioPaymentReferral = useCase
}
