package com.zalvara.android.feature.custom

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import com.yadavshaadi.android.R
import com.zalvara.android.utils.constants.ActivityResponseConstants
import com.zalvara.android.utils.tracking.snow_plow.ViewedUnviewedBatchTracking

/**
 * Offers to reach customer care after a screen asked for it (a number the member submitted, a
 * [submitType], needs confirming): call or text the customer care number. Neither places the call
 * or sends the text itself; the dialer or the messages app opens with the number filled in.
 */
class CallSMSDialog(
    private val activity: Activity,
    private val submitType: ActivityResponseConstants.SUBMIT_TYPE,
    private val tracking: ViewedUnviewedBatchTracking?
) {

    fun showCallDialog() {
        if (activity.isFinishing) return
        val number = activity.getString(R.string.customer_care_number)
        AlertDialog.Builder(activity)
            .setTitle(number)
            .setItems(arrayOf(activity.getString(R.string.call_sms_dialog_call), activity.getString(R.string.call_sms_dialog_sms))) { _, which ->
                val intent = if (which == 0) {
                    Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number"))
                } else {
                    Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:$number"))
                }
                try {
                    activity.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // No dialer or messages app on the device: nothing to open.
                }
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }
}
