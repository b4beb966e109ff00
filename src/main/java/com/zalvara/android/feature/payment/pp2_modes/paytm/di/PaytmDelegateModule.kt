package com.zalvara.android.feature.payment.pp2_modes.paytm.di

import com.zalvara.android.feature.payment.pp2_modes.paytm.IPaytmDelegate
import com.zalvara.android.feature.payment.pp2_modes.paytm.PaytmDelegateLogicCases
import com.zalvara.android.feature.payment.pp2_modes.paytm.PaytmDelegateRepo

/**
 * Binds the concrete repo and logic classes to the IPaytmDelegate interfaces and returns the same
 * instances unchanged.
 */
class PaytmDelegateModule {
    fun provideRepo(repo:PaytmDelegateRepo) : IPaytmDelegate.Repo{
        return repo
    }

    fun provideLogic(logicCases:PaytmDelegateLogicCases) : IPaytmDelegate.Logic{
        return logicCases
    }
}
