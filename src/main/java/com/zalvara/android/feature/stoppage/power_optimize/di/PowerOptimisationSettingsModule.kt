package com.zalvara.android.feature.stoppage.power_optimize.di

import com.zalvara.android.feature.stoppage.power_optimize.IPowerOptimisationTrackingRepo
import com.zalvara.android.feature.stoppage.power_optimize.PowerOptimizationTrackingRepo
import dagger.Module
import dagger.Provides

@Module
class PowerOptimisationSettingsModule {
    /**
     * Callers asking for IPowerOptimisationTrackingRepo receive the injected
     * PowerOptimizationTrackingRepo instance itself.
     */
    @Provides
    fun getPowerOptimisationSettingsRepo(repo:PowerOptimizationTrackingRepo):IPowerOptimisationTrackingRepo = repo
}
