/*
 * On broadcast, sets the payment stoppage flag in preferences when the stored stoppage info has no
 * pending days left.
 */
package com.zalvara.android.feature.main.veltavel

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.zalvara.android.data.preference.IPreferenceHelper
import app.di4.InjectorHolder
import javax.inject.Inject

class ElnoLiaLastDayReceiver : BroadcastReceiver() {

    @Inject
    lateinit var preferenceHelper: IPreferenceHelper

    override fun onReceive(context: Context, i: Intent) {
        // The receiver injects itself on every broadcast, and this must come before
        // preferenceHelper is read.
        InjectorHolder.getInjector().injectElnoLiaLastDayReceiver(this)
        val pendingDays = preferenceHelper.getElnoLiaStoppageInfo().pendingDays
        // Only exactly zero sets the flag. Any other value leaves the flag unchanged, and nothing
        // here ever sets it back to false.
        if (pendingDays==0) {
            preferenceHelper.setShowPaymentStoppage(true)
        }
    }

}
