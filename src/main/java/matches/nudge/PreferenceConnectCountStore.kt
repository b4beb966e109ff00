/*
 * Keeps the connect count in the preference helper; an increment reads the stored value and writes
 * it back plus one.
 */
package matches.nudge

import com.zalvara.android.data.preference.IPreferenceHelper

class PreferenceConnectCountStore(
    private val preferenceHelper: IPreferenceHelper
) : ConnectCountStore {
    override fun resetConnectCount() = preferenceHelper.setConnectCount(0)

    override fun incrementConnectCount() {
        // For example, a stored 3 becomes 4.
        val connectCount = getConnectCount()
        preferenceHelper.setConnectCount(connectCount + 1)
    }

    override fun getConnectCount() = preferenceHelper.getConnectCount()
}
