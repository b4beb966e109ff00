package consultant

import android.app.AlertDialog
import android.content.Context
import com.zalvara.android.data.network.models.MiniProfileData

/**
 * Offers a VIP member's relationship consultant for the given profile: names the member and shows
 * the masked number the consultant will call from. Closed with its single button.
 */
class VipConsultantDialog(
    private val context: Context,
    private val profile: MiniProfileData,
) {
    fun show(): AlertDialog =
        AlertDialog.Builder(context)
            .setTitle(profile.display_name ?: profile.memberlogin)
            .setMessage(profile.maskedPhoneNumber ?: "")
            .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
            .show()
}
