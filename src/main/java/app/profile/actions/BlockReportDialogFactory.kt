/*
 * Builds the block confirmation dialog and the request parameter maps for the block and
 * report-misuse actions. The dialog's OK handler copies the report-misuse checkbox state into the
 * listener before forwarding the click, so the listener can read that state inside onClick.
 */
package app.profile.actions

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.widget.CheckBox
import androidx.appcompat.app.AlertDialog
import com.zalvara.android.data.preference.PreferenceManager
import com.yadavshaadi.android.R

object BlockReportDialogFactory {

    /**
     * Returns the configured builder, not a dialog; the caller must create and show it. The title
     * names the partner read from preferences.
     */
    fun createBlockDialog(
        activity: Context, cancelClickListener: DialogInterface.OnClickListener?,
        okListener: BooleanClickListener
    ): AlertDialog.Builder {
        val builder = AlertDialog.Builder(activity, R.style.MyDialog)
        val inflater = LayoutInflater.from(activity)
        val dialogView = inflater.inflate(R.layout.block_dialog, null, true)
        val partner = PreferenceManager.getHimHerPartner(activity)
        builder.setTitle("Are you sure you want to Block $partner?")
        builder.setView(dialogView)

        val reportMisuseCheckbox = dialogView.findViewById<CheckBox>(R.id.chk_report_misuse)

        builder.setNegativeButton("CANCEL", cancelClickListener)
        builder.setPositiveButton("OK") { dialog: DialogInterface, which: Int ->
            okListener.setChecked(reportMisuseCheckbox.isChecked)
            okListener.onClick(dialog, which)
        }

        return builder
    }

    /**
     * Both param builders share one map shape and differ only in from_action; block_misuse_status
     * is report_misuse in both.
     */
    fun blockParams(reportMisuseInput: DialogMessage): Map<String, String> =
        reportMisuseParams(reportMisuseInput, "block")

    fun reportParams(reportMisuseInput: DialogMessage): Map<String, String> =
        reportMisuseParams(reportMisuseInput, "report_misuse")


    private fun reportMisuseParams(reportMisuseInput: DialogMessage, action: String): Map<String, String> =
        mutableMapOf(
            "profile_name" to reportMisuseInput.profileName,
            "from_action" to action,
            "block_misuse_status" to "report_misuse"

        )
}
