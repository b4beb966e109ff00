/*
 * Declares one call that tracks power optimisation settings from a member login, a screen name and
 * layer status data.
 */
package com.zalvara.android.feature.stoppage.power_optimize

import com.zalvara.android.feature.stoppage.power_optimize.api.PowerOptimisationLayerShowStatusData

interface IPowerOptimisationTrackingRepo {

    fun trackPowerOptimizeSettings(memberLogin: String, screenName : String, powerOptimizationData: PowerOptimisationLayerShowStatusData)
}
