package com.zalvara.android.feature.payment.pp2_modes.lazypay.di

import com.zalvara.android.feature.payment.pp2_modes.lazypay.ILazyPayDelegate
import com.zalvara.android.feature.payment.pp2_modes.lazypay.LazyPayLogicCases
import com.zalvara.android.feature.payment.pp2_modes.lazypay.LazyPayRepo

/**
 * Binds the concrete classes to the delegate interfaces, so callers depend only on
 * ILazyPayDelegate.Repo and Logic.
 */
class LazyPayDelegateModule {

    /**
     * Binds the Repository layer implementation
     */
    fun provideRepo(repo: LazyPayRepo): ILazyPayDelegate.Repo {
        return repo
    }

    /**
     * Binds the LogicCases layer implementation
     */
    fun provideLogic(logicCases: LazyPayLogicCases): ILazyPayDelegate.Logic {
        return logicCases
    }

}
