/*
 * Shows a dialog asking the user to exempt the app from battery optimization, or finishes at once
 * if the app is already exempt. onCreate injects dependencies, gets the view model and calls
 * setUp, which chooses between the two. The dialog's buttons open a settings screen, send a
 * do-not-show-again record, or record a dismissal. Each choice is tracked both through
 * TrackerManager and through the view model's Snowplow path. userMovedToSettings links the
 * settings launchers to the dismiss handler.
 */
package com.zalvara.android.feature.stoppage.power_optimize

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import androidx.lifecycle.ViewModelProvider
import app.di4.InjectorHolder
import app.tracking2.TrackerManager
import com.zalvara.android.feature.base.mvp.BaseActivity
import com.zalvara.android.feature.stoppage.power_optimize.api.PowerOptimisationLayerShowStatusData
import com.zalvara.android.tracking.BatteryOptimizationTrackingFirebaseEvent
import com.zalvara.android.utils.constants.AppConstants
import com.yadavshaadi.android.R
import java.net.URLEncoder
import javax.inject.Inject

class PowerOptimizeLayerActivity:BaseActivity(),PowerOptimizeLayerContract.View {

    companion object {
        /**
         * Holds the same value as the literal request code passed by the settings launchers and
         * checked in onActivityResult.
         */
        const val REQUEST_CODE_POWER_OPTIMIZATION = 16931
    }

    @Inject
    lateinit var trackerManager: TrackerManager
    /**
     * Becomes true only once a settings screen has launched without throwing. While it stays
     * false, closing the dialog counts as not now.
     */
    private var userMovedToSettings = false
    lateinit var viewModel:PowerOptimizeLayerContract.Actions

    @Inject
    lateinit var viewModelFactory:ViewModelProvider.Factory



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result for the settings request closes the activity, whatever resultCode is.
        if(requestCode == 16931){
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before the next line, which reads the lateinit viewModelFactory;
        // reading it earlier would throw.
        InjectorHolder.getInjector().inject(this)
        viewModel = ViewModelProvider(this,viewModelFactory).get(PowerOptimizationLayerViewModel::class.java)
        setUp()
    }

    override fun setUp() {

        var manager = this.applicationContext.getSystemService(POWER_SERVICE) as PowerManager

        // The check uses this app's package name, so an app that is already exempt never sees the
        // dialog.
        if(!manager.isIgnoringBatteryOptimizations(this.applicationContext.packageName)){
            showChangeOptimizeSettingLayer()
        }else{
            this.finish()
        }
    }


    override fun showBatteryOptimizeSettings() {
        var intent = Intent()
        val packageName =this.applicationContext.packageName
        // The first attempt opens the general battery optimization list with no data URI.
        intent.setAction(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS);
        try {
            startActivityForResult(intent, 16931)
            userMovedToSettings = true
        } catch (e: Exception) {
            // If that launch throws, retry with the app's package URI attached. If that also
            // throws, fall back to the app details screen.
            try{
                intent.setAction(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS)
                intent.data = Uri.parse("package:$packageName")
                startActivityForResult(intent, 16931)
                userMovedToSettings = true
            }catch (e: Exception) {
                openApplicationDetailsSettings()
            }

        }

    }

    // Fallback: opens the app details settings page
    private fun openApplicationDetailsSettings() {
        val intent = Intent()
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        try {
            startActivityForResult(intent,  16931)
            userMovedToSettings = true
        } catch (e: Exception) {
            try {
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                intent.data = Uri.parse("package:" + getApplicationContext().getPackageName())
                startActivityForResult(intent,  16931)
                userMovedToSettings = true
            } catch (e: Exception) {
                // When every attempt throws, an error message is shown and userMovedToSettings
                // stays false.
                e.printStackTrace()
                showMessage(R.string.undefined_error)
            }

        }
    }

    override fun showChangeOptimizeSettingLayer() {

        // Looking the dialog up by tag lets a fragment that is already attached get a fresh
        // listener instead of a second dialog being added. The viewed event is tracked only when
        // no such fragment exists.
        val existing = supportFragmentManager.findFragmentByTag("power_optimize_layer") as? PowerOptimizationDialogFragment
        if (existing == null) {
            trackOnFirebase(BatteryOptimizationTrackingFirebaseEvent.battery_optimization_viewed)
            trackOnSnowplow(BatteryOptimizationTrackingFirebaseEvent.battery_optimization_viewed)
        }
        val dialog = existing ?: PowerOptimizationDialogFragment()
        dialog.setClickListener(object : PowerOptimizationDialogFragment.PowerOptimizeSettingsListener{
            override fun onChangeSettings() {
                trackOnFirebase(BatteryOptimizationTrackingFirebaseEvent.battery_optimization_go_to_settings)
                trackOnSnowplow(BatteryOptimizationTrackingFirebaseEvent.battery_optimization_go_to_settings)
                showBatteryOptimizeSettings()

            }

            override fun onDoNotShowMeAgainClick() {
                val memberLogin = viewModel.getMemberLogin()
                val accesstoken = viewModel.getAccessToken()
                // The device id is URL-encoded as UTF-8 before it goes into the attributes;
                // Settings uses its no-argument constructor.
                val attribute = PowerOptimisationLayerShowStatusData.Attributes(URLEncoder.encode(AppConstants.DEVICE_ID,"UTF-8"))
                val settings = PowerOptimisationLayerShowStatusData.Settings()
                val statusData = PowerOptimisationLayerShowStatusData.StatusData(attribute,settings)
                val powerOptimisationLayerShowStatusData = PowerOptimisationLayerShowStatusData(statusData)
                viewModel.trackPowerOptimisationSettingsDoNotShow(accesstoken,memberLogin,powerOptimisationLayerShowStatusData)

                trackOnFirebase(BatteryOptimizationTrackingFirebaseEvent.battery_optimization_do_not_show_again)
                trackOnSnowplow(BatteryOptimizationTrackingFirebaseEvent.battery_optimization_do_not_show_again)
                // dismissAllowingStateLoss lets the dismissal proceed even if the activity's state
                // has already been saved.
                dialog.dismissAllowingStateLoss()
            }

            override fun onCloseDialog() {
                // A close that follows a successful settings launch is not counted as not now.
                if(!userMovedToSettings){
                    trackOnFirebase(BatteryOptimizationTrackingFirebaseEvent.battery_optimization_not_now)
                    trackOnSnowplow(BatteryOptimizationTrackingFirebaseEvent.battery_optimization_not_now)
                }

            }

        })
        if (existing == null) {
            // Only a newly created dialog is added; a reused one is already attached under this
            // tag.
            supportFragmentManager.beginTransaction().add(dialog,"power_optimize_layer").commit()
        }

    }


    /**
     * Sends a two-key map: event_type is fixed to battery_optimization and action is the enum
     * constant's name, such as battery_optimization_viewed.
     */
    fun trackOnFirebase(event : BatteryOptimizationTrackingFirebaseEvent){
        val payload = HashMap<String,String>()
        payload.put("event_type","battery_optimization")
        payload.put("action",event.name)
        trackerManager.dispatch(payload)
    }

    fun trackOnSnowplow(event: BatteryOptimizationTrackingFirebaseEvent){
        // The view model adds the member login and event_type before passing the payload to
        // trackingSnowplow.
        viewModel.trackPowerOptimisationSettingsSnowPlow(event)
    }

}
