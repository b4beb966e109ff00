/*
 * Dagger wiring for the power-optimisation layer. The app's Retrofit builds a
 * PowerOptimisationApi, which is wrapped in PowerOptimizationTrackingRepo. That repo is then
 * exposed as IPowerOptimisationTrackingRepo and passed, with the preference helper and Snowplow
 * tracking, into PowerOptimizationLayerViewModel. The view model goes into the multibound
 * ViewModel map under its class key.
 */
package com.zalvara.android.feature.stoppage.power_optimize.di

import androidx.lifecycle.ViewModel
import app.di6.ViewModelKey
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.stoppage.power_optimize.IPowerOptimisationTrackingRepo
import com.zalvara.android.feature.stoppage.power_optimize.PowerOptimisationTrackingSnowplow
import com.zalvara.android.feature.stoppage.power_optimize.PowerOptimizationLayerViewModel
import com.zalvara.android.feature.stoppage.power_optimize.PowerOptimizationTrackingRepo
import com.zalvara.android.feature.stoppage.power_optimize.api.PowerOptimisationApi
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import retrofit2.Retrofit

@Module
class PowerOptimisationSettingsModule {
    /**
     * Binds the interface to the concrete repo built below; with no scope annotation, each
     * injection builds a new repo and API client.
     */
    @Provides
    fun getPowerOptimisationSettingsRepo(repo:PowerOptimizationTrackingRepo):IPowerOptimisationTrackingRepo = repo

    /** The repository sends the member's "do not show again" through the app's Retrofit client. */
    @Provides
    fun providePowerOptimisationTrackingRepo(retrofit: Retrofit): PowerOptimizationTrackingRepo =
        PowerOptimizationTrackingRepo(PowerOptimisationApi(retrofit))

    /** PowerOptimizeLayerActivity's view model, from the app's view-model factory. */
    @Provides
    @IntoMap
    @ViewModelKey(PowerOptimizationLayerViewModel::class)
    fun providePowerOptimizationLayerViewModel(
        repo: IPowerOptimisationTrackingRepo,
        pref: IPreferenceHelper,
        tracking: PowerOptimisationTrackingSnowplow
    ): ViewModel = PowerOptimizationLayerViewModel(repo, pref, tracking)
}
