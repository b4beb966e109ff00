/*
 * Binds each EMI screen's interfaces to concrete classes for Dagger: the delegate, plans and card
 * details logic and repo classes are handed out as their Logic and Repo interfaces. Each of the
 * three view models is also put into a ViewModel multibinding map keyed by its class, where a
 * factory can look it up. Because every provider just returns its argument, the real construction
 * happens through the concrete classes' injectable constructors.
 */
package com.zalvara.android.feature.payment.pp2_modes.new_emi.di

import com.zalvara.android.feature.payment.pp2_modes.new_emi.INewEmiDelegate
import com.zalvara.android.feature.payment.pp2_modes.new_emi.NewEmiDelegateLogicCases
import com.zalvara.android.feature.payment.pp2_modes.new_emi.NewEmiDelegateRepo
import com.zalvara.android.feature.payment.pp2_modes.new_emi.emi_card_details.CardDetailsLogicCases
import com.zalvara.android.feature.payment.pp2_modes.new_emi.emi_card_details.CardDetailsRepo
import com.zalvara.android.feature.payment.pp2_modes.new_emi.emi_card_details.IEmiCardDetails
import com.zalvara.android.feature.payment.pp2_modes.new_emi.emi_plans.EmiPlansLogicCases
import com.zalvara.android.feature.payment.pp2_modes.new_emi.emi_plans.EmiPlansRepo
import com.zalvara.android.feature.payment.pp2_modes.new_emi.emi_plans.IEmitPlans
import androidx.lifecycle.ViewModel
import app.di6.ViewModelKey
import com.zalvara.android.feature.payment.pp2_modes.new_emi.NewEmiDelegateViewModel
import com.zalvara.android.feature.payment.pp2_modes.new_emi.emi_card_details.CardDetailsViewModel
import com.zalvara.android.feature.payment.pp2_modes.new_emi.emi_plans.EmiPlansViewModel
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
class NewEmiDelegateModule {

    /**
     * These providers carry no scope annotation of their own, so any sharing of instances depends
     * on the concrete classes.
     */
    @Provides fun provideNewEmiDelegateLogic(logicCases: NewEmiDelegateLogicCases): INewEmiDelegate.Logic {
        return logicCases
    }

    @Provides fun provideNewEmiDelegateRepo(repo: NewEmiDelegateRepo): INewEmiDelegate.Repo {
        return repo
    }

    @Provides  fun provideEmiPlansLogic(logicCases: EmiPlansLogicCases): IEmitPlans.Logic {
        return logicCases
    }

    @Provides fun provideEmiPlansRepo(repo: EmiPlansRepo): IEmitPlans.Repo {
        return repo
    }

    @Provides  fun provideCardDetailsLogic(logicCases: CardDetailsLogicCases): IEmiCardDetails.Logic {
        return logicCases
    }

    @Provides fun provideCardDetailsRepo(repo: CardDetailsRepo): IEmiCardDetails.Repo {
        return repo
    }

    /** The EMI screens' view models, in the graph's view model factory. */
    @Provides @IntoMap @ViewModelKey(NewEmiDelegateViewModel::class)
    fun provideNewEmiDelegateViewModel(viewModel: NewEmiDelegateViewModel): ViewModel = viewModel

    /**
     * Keys must be unique within the map. A second binding for the same ViewModel class would be a
     * Dagger duplicate-key error.
     */
    @Provides @IntoMap @ViewModelKey(EmiPlansViewModel::class)
    fun provideEmiPlansViewModel(viewModel: EmiPlansViewModel): ViewModel = viewModel

    /**
     * CardDetailsViewModel gets its IEmiCardDetails.Logic from provideCardDetailsLogic above,
     * which in turn receives its repo through provideCardDetailsRepo.
     */
    @Provides @IntoMap @ViewModelKey(CardDetailsViewModel::class)
    fun provideCardDetailsViewModel(viewModel: CardDetailsViewModel): ViewModel = viewModel
}
