package com.zalvara.android.feature.payment.pp2_modes.lazypay.di

import com.zalvara.android.feature.payment.pp2_modes.lazypay.ILazyPayDelegate
import com.zalvara.android.feature.payment.pp2_modes.lazypay.LazyPayLogicCases
import com.zalvara.android.feature.payment.pp2_modes.lazypay.LazyPayRepo
import androidx.lifecycle.ViewModel
import app.di6.ViewModelKey
import com.zalvara.android.feature.payment.pp2_modes.lazypay.LazyPayViewModel
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

/**
 * Binds the concrete classes to the delegate interfaces, so callers depend only on
 * ILazyPayDelegate.Repo and Logic.
 */
@Module
class LazyPayDelegateModule {

    /**
     * Binds the Repository layer implementation
     */
    @Provides
    fun provideRepo(repo: LazyPayRepo): ILazyPayDelegate.Repo {
        return repo
    }

    /**
     * Binds the LogicCases layer implementation
     */
    @Provides
    fun provideLogic(logicCases: LazyPayLogicCases): ILazyPayDelegate.Logic {
        return logicCases
    }


    /** The LazyPay section's view model, in the graph's view model factory. */
    @Provides
    @IntoMap
    @ViewModelKey(LazyPayViewModel::class)
    fun provideViewModel(viewModel: LazyPayViewModel): ViewModel = viewModel
}
