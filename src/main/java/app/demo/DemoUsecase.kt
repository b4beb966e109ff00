package app.demo

import com.zalvara.android.data.preference.PreferenceUtil

/**
 * The swipe stack's first-time demo and the listing's switcher tooltip, remembered in the
 * preferences: the demo shows on the first stack opening only; the tooltip pointing to the stack
 * shows once, after the member has seen the listing [LISTINGS_BEFORE_TOOLTIP] times.
 */
class DemoUsecase(private val preferences: PreferenceUtil) {

    fun onListingCreated() {
        preferences.setPreference(KEY_LISTINGS, preferences.getPreferenceInt(KEY_LISTINGS) + 1)
    }

    fun onStackOpened() {
        preferences.setPreference(KEY_STACK_OPENS, preferences.getPreferenceInt(KEY_STACK_OPENS) + 1)
    }

    /** True until the demo has been shown once; showing it is recorded here. */
    fun shouldShowDemo(): Boolean {
        if (preferences.getBooleanPreference(KEY_DEMO_DONE, false)) return false
        preferences.setPreference(KEY_DEMO_DONE, true)
        return true
    }

    fun isDemoCompleted(): Boolean = preferences.getBooleanPreference(KEY_DEMO_DONE, false)

    fun shouldShowSwitcherTooltip(): Boolean =
        !preferences.getBooleanPreference(KEY_TOOLTIP_SHOWN, false) &&
            preferences.getPreferenceInt(KEY_LISTINGS) >= LISTINGS_BEFORE_TOOLTIP

    fun markSwitcherTooltipShown() {
        preferences.setPreference(KEY_TOOLTIP_SHOWN, true)
    }

    private companion object {
        const val KEY_LISTINGS = "stack_demo_listing_count"
        const val KEY_STACK_OPENS = "stack_demo_stack_open_count"
        const val KEY_DEMO_DONE = "stack_demo_completed"
        const val KEY_TOOLTIP_SHOWN = "stack_switcher_tooltip_shown"
        const val LISTINGS_BEFORE_TOOLTIP = 2
    }
}
