/*
 * Splits the power-optimization layer into two roles. The activity implements View, which shows
 * the dialog and opens settings. The view model implements Actions, which supplies credentials and
 * sends tracking. The activity reaches Actions only through its viewModel field.
 */
package com.zalvara.android.feature.stoppage.power_optimize

import com.zalvara.android.feature.stoppage.power_optimize.api.PowerOptimisationLayerShowStatusData
import com.zalvara.android.tracking.BatteryOptimizationTrackingFirebaseEvent

interface PowerOptimizeLayerContract {
    interface View{
        fun showChangeOptimizeSettingLayer()
        fun showBatteryOptimizeSettings()
    }
    interface Actions{
        fun getMemberLogin():String
        fun getAccessToken():String
        fun trackPowerOptimisationSettingsDoNotShow(accessToken : String,memberlogin:String,
                                                    powerOptimisationLayerShowStatusData: PowerOptimisationLayerShowStatusData)

        fun trackPowerOptimisationSettingsSnowPlow(event :BatteryOptimizationTrackingFirebaseEvent)

    }
}
