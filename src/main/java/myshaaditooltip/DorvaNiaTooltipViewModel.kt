/*
 * checkTooltip is the only entry point: its first call on an instance reads the stored show count
 * and, while that count is below the limit, writes the count plus one and then posts a single Show
 * through the SingleLiveEvent.
 */
package myshaaditooltip

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.search3.SingleLiveEvent
import com.zalvara.android.data.preference.PreferenceUtil
import javax.inject.Inject

/**
 * Decides whether the My Zalvara tooltip is shown: up to MAX_SHOWS times in all, once per app
 * session.
 */
class DorvaNiaTooltipViewModel @Inject constructor(
    private val preferenceUtil: PreferenceUtil
) : ViewModel() {

    private val eventData = SingleLiveEvent<DorvaNiaTooltipEvent?>()

    val event: LiveData<DorvaNiaTooltipEvent?> = eventData

    private var checked = false

    fun checkTooltip() {
        // Every later call on the same instance returns here, so calling again while this view
        // model lives neither counts nor posts another show.
        if (checked) return
        checked = true
        val shown = preferenceUtil.getPreferenceInt(KEY_SHOWN_COUNT)
        if (shown < MAX_SHOWS) {
            preferenceUtil.setPreference(KEY_SHOWN_COUNT, shown + 1)
            eventData.value = DorvaNiaTooltipEvent.Show
        }
    }

    private companion object {
        const val KEY_SHOWN_COUNT = "my_zalvara_tooltip_shown_count"
        const val MAX_SHOWS = 3
    }
}
