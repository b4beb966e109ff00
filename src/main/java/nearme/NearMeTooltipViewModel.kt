package nearme

import androidx.lifecycle.ViewModel
import com.zalvara.android.data.preference.PreferenceUtil
import javax.inject.Inject

/**
 * The near-me listing's switch-back-to-my-location tooltip: shown the first time the member picks
 * a place other than their own city, never again after that (kept in the preferences).
 */
class NearMeTooltipViewModel @Inject constructor(
    private val preferences: PreferenceUtil
) : ViewModel() {

    fun shouldShowTooltip(): Boolean = !preferences.getBooleanPreference(KEY_SWITCH_BACK_TOOLTIP_SHOWN, false)

    fun onTooltipShown() {
        preferences.setPreference(KEY_SWITCH_BACK_TOOLTIP_SHOWN, true)
    }

    private companion object {
        const val KEY_SWITCH_BACK_TOOLTIP_SHOWN = "near_me_switch_back_tooltip_shown"
    }
}
