/*
 * Offers two routes to My Matches. goToMyMatches asks local receivers of "launch_panel" to switch
 * tabs. openMyMatches restarts the task on the My Matches screen and finishes the current
 * activity.
 */
package com.zalvara.android.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import di.injector
import com.zalvara.android.feature.matches_stack.presentation.matches_switcher.fragment.MatchesSwitcherFragment
import com.zalvara.android.utils.constants.AppConstants

fun Context.goToMyMatches() {
	val intent = Intent("launch_panel")
	// The tab is sent as an enum ordinal, so the receiver must read it against the same
	// PANEL_ITEMS order.
	intent.putExtra("tab", AppConstants.PANEL_ITEMS.MY_MATCHES.ordinal)
	LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
}

/**
 * Opens My Matches in a fresh task and finishes this activity.
 */
fun Activity.openMyMatches() {
	val intent = injector.getMyMatchesIntentFactory().createIntent(this).apply {
		// NEW_TASK together with CLEAR_TASK drops every activity already in the task. NO_ANIMATION
		// and overridePendingTransition(0, 0) make the switch without a transition.
		addFlags(
			Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or
				Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION
		)
		putExtra("landing_panel", AppConstants.PANEL_ITEMS.MY_MATCHES.ordinal)
	}
	overridePendingTransition(0, 0)
	startActivity(intent)
	MatchesSwitcherFragment.suppressTabLoad = true
	finish()
}
