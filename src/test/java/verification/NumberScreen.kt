// What the number verification tests share: the way to the number screen from home, and the number
// typed into its edit dialog.
package verification

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import com.yadavshaadi.android.R
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import start.open
import start.waitForStartedActivity
import start.openAccountSettings
import start.tap

/** Home, the account settings, Mobile: the member's email is on file (she signed in with it), so the number screen opens. */
fun openNumberScreen(home: Activity): Activity {
    val settings = openAccountSettings(home)
    tap(settings, "Mobile")
    return open(waitForStartedActivity(settings))
}

/**
 * Edit on the number screen: the country picked from its dialog's code label ("India (+91)"), the
 * number typed and saved; the PIN goes to it.
 */
fun giveNumber(screen: Activity, number: String) {
    screen.findViewById<View>(R.id.tvEditMobileNumber).performClick()
    val dialog = ShadowDialog.getLatestDialog() as AlertDialog
    dialog.findViewById<View>(R.id.lbl_country_code)!!.performClick()
    val picker = ShadowDialog.getLatestDialog() as AlertDialog
    picker.listView.setItemChecked(screen.resources.getStringArray(R.array.country_code).indexOf("India (+91)"), true)
    picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    // the pick runs from the dialog's handler, and clears the number field
    ShadowLooper.idleMainLooper()
    dialog.findViewById<EditText>(R.id.txt_mobile_number)!!.setText(number)
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
}
