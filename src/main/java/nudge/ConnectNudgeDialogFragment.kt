package nudge

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.yadavshaadi.android.R

/**
 * The connect-now nudge of a profile page: asks the member to connect with the profile on show.
 * "Connect" hands back to the page ([NudgeCallback.navigateBack] of the page that showed it, so
 * the page can take the member to its actions); closing the nudge runs [onDismiss].
 */
class ConnectNudgeDialogFragment : DialogFragment() {

    var callback: NudgeCallback? = null
    var onDismiss: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.nudge_connect_title)
            .setMessage(R.string.nudge_connect_message)
            .setPositiveButton(R.string.nudge_connect_now) { _, _ -> callback?.navigateBack() }
            .setNegativeButton(R.string.nudge_not_now) { _, _ -> onDismiss?.invoke() }
            .create()
    }

    override fun onDestroy() {
        // The page is not kept once the nudge is gone.
        callback = null
        onDismiss = null
        super.onDestroy()
    }

    companion object {
        const val TAG = "ConnectNudge"
    }
}
