package acceptbanner

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.material.snackbar.Snackbar
import com.yadavshaadi.android.R
import com.zalvara.android.data.preference.monetization_of_accept.accept_recieved.BannerPreference
import com.zalvara.android.utils.constants.AppConstants

/**
 * Tells the member on the home screen of accepts received since the banner last did. "View" asks
 * the home screen (its "launch_panel" receiver) to open the accepted panel. A count is told of
 * once; when the counter is cleared, the next accept is told of again.
 */
class AcceptBannerController(
    private var activity: Activity?,
    private val preference: BannerPreference
) {
    private var snackbar: Snackbar? = null

    fun show() {
        val host = activity ?: return
        val count = preference.getUnseenAcceptCount()
        if (count <= 0) {
            preference.setShownAcceptCount(0)
            return
        }
        if (count == preference.getShownAcceptCount()) return
        val root: View = host.findViewById(android.R.id.content) ?: return
        val message = host.resources.getQuantityString(R.plurals.accept_banner_message, count, count)
        snackbar = Snackbar.make(root, message, Snackbar.LENGTH_LONG)
            .setAction(R.string.accept_banner_action) { openAccepted(host) }
            .also { it.show() }
        preference.setShownAcceptCount(count)
    }

    private fun openAccepted(host: Activity) {
        val intent = Intent("launch_panel")
        intent.putExtra("tab", AppConstants.PANEL_ITEMS.ACCEPTED.ordinal)
        LocalBroadcastManager.getInstance(host).sendBroadcast(intent)
    }

    fun dismiss() {
        snackbar?.dismiss()
        snackbar = null
    }

    fun release() {
        dismiss()
        activity = null
    }
}
