/*
 * Measures how the total count of matches changes around a switch toggle and reports it as one
 * payload. begin stores the new switch value and who caused it, reads the current matches total
 * and marks a report as pending. dispatch later reads the total again, sends both totals to the
 * tracker and clears all state. A dispatch with no begin before it sends nothing. onEnabledChanged
 * starts a System-caused report unless a User report is waiting.
 */
package com.zalvara.android.tracking

import android.annotation.SuppressLint
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import app.tracking8.MostPreferredListener
import app.count.ProfileCountViewModel

class MostPreferredTracking constructor(
    private val preferenceHelper: IPreferenceHelper,
    private val countRepo: ProfileCountViewModel,
    private val mostPreferredTracker:MostPreferredListener
) {
    enum class ActionBy{
        User,
        System
    }
    /**
     * Set only by begin and cleared only by reset, so it is never null while pending is true.
     */
    private var actionBy: ActionBy?=null
    private var enabled = false
    private var oldPool = 0
    private var newPool = 0
    private var pending = false

    fun begin(enabled:Boolean,actionBy:ActionBy){
        this.actionBy = actionBy
        this.enabled = enabled
        // A missing count or a null total counts as 0; a total of 120 stores oldPool 120.
        oldPool = countRepo.getCount(ProfileTypeConstants.matches)?.total ?: 0
        pending = true
    }
    fun dispatch(){
        if(!pending) return
        // If the total is now 95, the payload carries old_rensato 120 and new_rensato 95.
        newPool = countRepo.getCount(ProfileTypeConstants.matches)?.total ?: 0
        mostPreferredTracker.track(buildPayload())
        logState("Dispatch")
        // Clearing pending here makes a second dispatch return early until begin runs again.
        reset()
    }

    /**
     * actionBy is null before the first begin and after every reset.
     */
    fun onEnabledChanged(enabled: Boolean) {
        // a pending user action is not overridden by a system change
        if (actionBy != ActionBy.User){
            // A System report that has not been dispatched yet is restarted, so oldPool is
            // replaced by the current total.
            begin(enabled, ActionBy.System)
        }
    }

    /**
     * triggered_by is "user" or "system", taken from the lowercased enum name.
     */
    @SuppressLint("DefaultLocale")
    private fun buildPayload(): Payload {
        return Payload(
            memberlogin = preferenceHelper.memberId,
            platform = "app-native-android",
            app_version = "9.51.1",
            switch_value = enabled,
            triggered_by = actionBy.toString().lowercase(),
            old_rensato = oldPool,
            new_rensato = newPool
        )
    }

    private fun logState(state:String){
       "state: $state / actionby: $actionBy enabled: $enabled oldPool: $oldPool newPool: $newPool"
    }
    private fun reset(){
        newPool=0
        oldPool=0
        actionBy = null
        pending=false
    }
    data class Payload(
        val memberlogin: String,
        val platform: String,
        val app_version: String,
        val switch_value: Boolean,
        val triggered_by: String,
        val old_rensato: Int,
        val new_rensato: Int) {
        /**
         * Every value is sent as a string, e.g. switch_value true becomes "true" and old_rensato
         * 120 becomes "120".
         */
        fun toMap():Map<String,String> = mapOf(
            "memberlogin" to memberlogin,
        "platform" to       platform      ,
        "app_version" to      app_version     ,
        "switch_value" to      switch_value.toString()    ,
        "triggered_by" to      triggered_by  ,
        "old_rensato" to     old_rensato.toString()  ,
        "new_rensato" to     new_rensato.toString()  ,)
    }
}
