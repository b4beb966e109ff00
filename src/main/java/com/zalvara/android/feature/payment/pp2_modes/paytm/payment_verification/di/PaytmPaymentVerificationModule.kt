/*
 * Binds the Paytm payment verification interfaces to concrete classes and adds the view model to
 * the ViewModelKey map. Each provider returns its injected argument unchanged. Dagger therefore
 * builds each concrete class through its own injectable constructor, and this module only decides
 * which class backs each interface or key.
 */
package com.zalvara.android.feature.payment.pp2_modes.paytm.payment_verification.di

import com.zalvara.android.feature.payment.pp2_modes.paytm.payment_verification.PaytmPaymentVerificationViewModel

import androidx.lifecycle.ViewModel

import app.di6.ViewModelKey

import dagger.Module

import dagger.Provides

import dagger.multibindings.IntoMap

import com.zalvara.android.feature.payment.pp2_modes.paytm.payment_verification.IPaytmPaymentVerification
import com.zalvara.android.feature.payment.pp2_modes.paytm.payment_verification.PaytmPaymentVerificationLogicCases
import com.zalvara.android.feature.payment.pp2_modes.paytm.payment_verification.PaytmPaymentVerificationRepo

@Module
class PaytmPaymentVerificationModule {

    /**
     * Requests for IPaytmPaymentVerification.Logic receive the PaytmPaymentVerificationLogicCases
     * instance that Dagger built.
     */
    @Provides
    fun provideLogic(logicCases: PaytmPaymentVerificationLogicCases): IPaytmPaymentVerification.Logic {
        return logicCases
    }

    /**
     * Requests for IPaytmPaymentVerification.Repo receive PaytmPaymentVerificationRepo in the same
     * way.
     */
    @Provides
    fun provideRepo(repo: PaytmPaymentVerificationRepo): IPaytmPaymentVerification.Repo {
        return repo
    }

    /** The Paytm payment check's view model, in the graph's view model factory. */
    @Provides
    @IntoMap
    @ViewModelKey(PaytmPaymentVerificationViewModel::class)
    fun provideViewModel(viewModel: PaytmPaymentVerificationViewModel): ViewModel = viewModel
}
