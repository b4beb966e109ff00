/*
 * Passes the do-not-show-again record, with the access token and member login, straight to the API
 * client without changing it. It runs on the caller's thread, which is the IO dispatcher when
 * called from the view model.
 */
package com.zalvara.android.feature.stoppage.power_optimize

import com.zalvara.android.feature.stoppage.power_optimize.api.PowerOptimisationApi
import com.zalvara.android.feature.stoppage.power_optimize.api.PowerOptimisationLayerShowStatusData

class PowerOptimizationTrackingRepo(var apiClient:PowerOptimisationApi): IPowerOptimisationTrackingRepo {

    override fun trackPowerOptimizeSettings(accessToken: String,memberlogin:String,data: PowerOptimisationLayerShowStatusData) {
        apiClient.trackDoNotShowAgainPowerSettings(accessToken,memberlogin,data)
    }

}
