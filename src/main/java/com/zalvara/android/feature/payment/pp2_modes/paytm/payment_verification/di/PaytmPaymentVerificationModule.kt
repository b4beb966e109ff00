package com.zalvara.android.feature.payment.pp2_modes.paytm.payment_verification.di

import com.zalvara.android.feature.payment.pp2_modes.paytm.payment_verification.IPaytmPaymentVerification
import com.zalvara.android.feature.payment.pp2_modes.paytm.payment_verification.PaytmPaymentVerificationLogicCases
import com.zalvara.android.feature.payment.pp2_modes.paytm.payment_verification.PaytmPaymentVerificationRepo

/**
 * Binds the concrete logic and repo classes to the IPaytmPaymentVerification interfaces, so
 * callers depend only on those interfaces.
 */
class PaytmPaymentVerificationModule {

    fun provideLogic(logicCases: PaytmPaymentVerificationLogicCases): IPaytmPaymentVerification.Logic {
        return logicCases
    }

    fun provideRepo(repo: PaytmPaymentVerificationRepo): IPaytmPaymentVerification.Repo {
        return repo
    }
}
