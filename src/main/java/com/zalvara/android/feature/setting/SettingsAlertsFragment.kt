/*
 * Builds a scrolling column of switches in code, one for each ALERTS entry, in list order.
 * Toggling a switch writes its preference right away and raises a flag. onStop reads the flag,
 * clears it and enqueues a single NotificationStateChangeWorker run, so several toggles in one
 * visit lead to one run.
 */
package com.zalvara.android.feature.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.yadavshaadi.android.R
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.service.notificationSettings.NotificationStateChangeWorker

/**
 * The member's alerts: one switch per kind of notification (recent visitors, interests,
 * acceptances, matches ...). Each switch is the "Y"/"N" preference the notification code reads;
 * leaving the screen reports the changed channels (NotificationStateChangeWorker).
 */
class SettingsAlertsFragment : Fragment() {

    /**
     * Set by any toggle and cleared in onStop; it is not kept in the saved instance state.
     */
    private var changed = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val preferences = PreferenceUtil.getInstance(context)
        val list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        ALERTS.forEach { (key, label) ->
            list.addView(SwitchCompat(context).apply {
                // Switches built in code have no id otherwise, and the platform saves and restores
                // view state only for views that have an id.
                id = View.generateViewId()
                text = getString(label)
                // Any stored value other than "Y" shows the switch off.
                isChecked = preferences.getPreference(key) == "Y"
                // The listener is attached after isChecked is set, so the initial state neither
                // writes the preference nor marks the screen changed.
                setOnCheckedChangeListener { _, checked ->
                    preferences.setPreference(key, if (checked) "Y" else "N")
                    changed = true
                }
            }, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        }
        return ScrollView(context).apply { addView(list) }
    }

    override fun onStop() {
        super.onStop()
        // The flag is cleared before enqueueing, so a later stop with no new toggles does not
        // report again.
        if (changed) {
            changed = false
            WorkManager.getInstance(requireContext().applicationContext)
                .enqueue(OneTimeWorkRequestBuilder<NotificationStateChangeWorker>().build())
        }
    }

    /**
     * The order of ALERTS is the on-screen order of the switches.
     */
    private companion object {
        /** Preference key of each alert, with its label. */
        val ALERTS = listOf(
            "rv" to R.string.search_alert_recent_visitors,
            "eoi" to R.string.search_alert_interests,
            "acc" to R.string.search_alert_acceptances,
            "pi" to R.string.search_alert_pending_interests,
            "nm" to R.string.search_alert_new_matches,
            "pm" to R.string.search_alert_premium_matches,
            "dr" to R.string.search_alert_daily_recommendations,
            "sh" to R.string.search_alert_shortlists
        )
    }
}
