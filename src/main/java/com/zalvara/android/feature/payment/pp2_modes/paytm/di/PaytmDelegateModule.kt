/*
 * Dagger bindings for the Paytm delegate section. The concrete repo and logic classes are exposed
 * under their IPaytmDelegate interfaces. The view model is added to a map keyed by its class,
 * which lets a ViewModelProvider factory build it on request.
 */
package com.zalvara.android.feature.payment.pp2_modes.paytm.di

import com.zalvara.android.feature.payment.pp2_modes.paytm.PaytmDelegateViewModel

import androidx.lifecycle.ViewModel

import app.di6.ViewModelKey

import dagger.Module

import dagger.Provides

import dagger.multibindings.IntoMap

import com.zalvara.android.feature.payment.pp2_modes.paytm.IPaytmDelegate
import com.zalvara.android.feature.payment.pp2_modes.paytm.PaytmDelegateLogicCases
import com.zalvara.android.feature.payment.pp2_modes.paytm.PaytmDelegateRepo

@Module
class PaytmDelegateModule {
    /**
     * Returns the injected instance unchanged, so anything asking for IPaytmDelegate.Repo receives
     * a PaytmDelegateRepo.
     */
    @Provides
    fun provideRepo(repo:PaytmDelegateRepo) : IPaytmDelegate.Repo{
        return repo
    }

    @Provides
    fun provideLogic(logicCases:PaytmDelegateLogicCases) : IPaytmDelegate.Logic{
        return logicCases
    }

    /** The Paytm section's view model, in the graph's view model factory. */
    @Provides
    @IntoMap
    @ViewModelKey(PaytmDelegateViewModel::class)
    fun provideViewModel(viewModel: PaytmDelegateViewModel): ViewModel = viewModel
}
