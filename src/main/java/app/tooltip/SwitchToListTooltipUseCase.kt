package app.tooltip

import com.zalvara.android.data.preference.PreferenceUtil
import javax.inject.Inject

/**
 * The tooltip that points from the swipe stack to the list view: it shows once, after the member
 * has opened the stack [VIEWS_BEFORE_TOOLTIP] times (counted in the preferences).
 */
class SwitchToListTooltipUseCase @Inject constructor(private val preferences: PreferenceUtil) {

    fun recordStackView() {
        preferences.setPreference(KEY_STACK_VIEWS, preferences.getPreferenceInt(KEY_STACK_VIEWS) + 1)
    }

    /** True once, when the count is reached; showing it is recorded here. */
    fun shouldShowTooltip(): Boolean {
        if (preferences.getBooleanPreference(KEY_TOOLTIP_SHOWN, false)) return false
        if (preferences.getPreferenceInt(KEY_STACK_VIEWS) < VIEWS_BEFORE_TOOLTIP) return false
        preferences.setPreference(KEY_TOOLTIP_SHOWN, true)
        return true
    }

    private companion object {
        const val KEY_STACK_VIEWS = "switch_to_list_tooltip_stack_views"
        const val KEY_TOOLTIP_SHOWN = "switch_to_list_tooltip_shown"
        const val VIEWS_BEFORE_TOOLTIP = 3
    }
}
