package bannerprompt

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.home.main.MainScreenBase
import com.google.android.material.snackbar.Snackbar
import com.yadavshaadi.android.R
import com.zalvara.android.data.preference.monetization_of_accept.accept_recieved.BannerPreference
import com.zalvara.android.utils.constants.AppConstants

/**
 * The home screen's prompt about accepted invitations: when more members accepted the member's
 * invitations than the prompt last showed, a bar names how many, and its action opens the
 * Accepted tab. Each count is prompted once.
 */
class BannerPromptController(
    private val host: AppCompatActivity,
    private val preference: BannerPreference
) {

    private var snackbar: Snackbar? = null

    fun init() {
        val unseen = preference.getUnseenAcceptCount()
        if (unseen <= 0 || unseen <= preference.getShownAcceptCount()) return
        val content = host.findViewById<View>(android.R.id.content) ?: return
        preference.setShownAcceptCount(unseen)
        snackbar = Snackbar.make(
            content,
            host.resources.getQuantityString(R.plurals.banner_prompt_accepted, unseen, unseen),
            Snackbar.LENGTH_LONG
        ).setAction(R.string.banner_prompt_view) {
            (host as? MainScreenBase)?.selectSubTab(AppConstants.SUBTAB.ACCEPTED)
        }.also { it.show() }
    }

    fun isShowing(): Boolean = snackbar?.isShown == true

    fun hide() {
        snackbar?.dismiss()
    }

    fun destroy() {
        hide()
        snackbar = null
    }
}
