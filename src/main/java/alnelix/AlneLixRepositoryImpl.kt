/*
 * Forwards refresh to the network API's fetch call. It also keeps the replenish tooltip's state in
 * the preference store under two keys: the last-shown date as a string and a boolean show flag.
 * The flag changes only through enableReplenishTooltip and disableReplenishTooltip.
 */
package alnelix

import network.SuperConnectApi
import preferences.PreferenceStore
import javax.inject.Inject

class AlneLixRepositoryImpl @Inject constructor(
    private val alneLixAPI : SuperConnectApi,
    private val localStorage : PreferenceStore
    )
    : AlneLixRepository {

    companion object {
        private const val LAST_SHOWN_DATE_FOR_REPLENISH_TOOLTIP= "last_shown_date_for_replenish_tooltip"
        private const val CAN_SHOW_REPLENISH_TOOLTIP= "can_show_replenish_tooltip"
    }
    override suspend fun refresh() {
        alneLixAPI.fetch()
    }

    override fun saveReplenishTooltipDate(date: String) {
        localStorage.putString(LAST_SHOWN_DATE_FOR_REPLENISH_TOOLTIP, date)
    }

    override fun getReplenishTooltipDate(): String? {
        // A missing date is returned as an empty string, so callers never get null from this
        // method.
        return localStorage.getString(LAST_SHOWN_DATE_FOR_REPLENISH_TOOLTIP) ?: ""
    }

    override fun enableReplenishTooltip() {
        // Sets the flag to true; disableReplenishTooltip clears it.
        localStorage.putBoolean(CAN_SHOW_REPLENISH_TOOLTIP, true)
    }

    override fun disableReplenishTooltip() {
        localStorage.putBoolean(CAN_SHOW_REPLENISH_TOOLTIP, false)
    }

    override fun canShowReplenishTooltip(): Boolean {
        return localStorage.getBoolean(CAN_SHOW_REPLENISH_TOOLTIP)
    }

}
