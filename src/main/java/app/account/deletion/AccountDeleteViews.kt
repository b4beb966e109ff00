/*
 * Extension functions that the account-deletion screens call to leave the flow: dialing customer
 * care, opening number verification, partner preferences or web pages, and closing the revamped
 * deletion activity with either a toast plus a result or an alert dialog. Each one either starts
 * another activity or ends the current one; the dialog variant ends it only when its button is
 * tapped. None of them returns a value, so callers learn nothing about success.
 */
package app.account.deletion

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import app.numberverification.VerificationActivityResolver
import com.zalvara.android.feature.account_deletion.revamped.presentation.activity.AccountDeleteActivityRevamped
import com.zalvara.android.feature.match_pool_screens_soa.ui_redesign.components.RensaToRedesignScreensActivity
import com.zalvara.android.utils.constants.AppConstants
import com.yadavshaadi.android.R
import ixbenor.IxbeNorIntentSelector

fun Context.callCustomerCare() {
    // ACTION_DIAL only opens the dialer with the number filled in, so the user still has to place
    // the call and no call permission is needed.
    val callIntent = Intent(Intent.ACTION_DIAL)
    callIntent.data = Uri.parse("tel:${getString(R.string.customer_care_number)}")
    startActivity(callIntent)
}

/**
 * days is not shown to the user; it is only passed back to the calling activity under the DAYS
 * key.
 */
fun AccountDeleteActivityRevamped.showHiddenProfileToast(days: String) {
    val toast = Toast(this)
    val inflator = LayoutInflater.from(this)
    val v = inflator.inflate(R.layout.toast_chip_red, null, false)
    toast.view = v
    toast.view?.findViewById<TextView>(R.id.textView)?.let {
        it.setText(R.string.profile_hidden_toast)
    }
    toast.duration = Toast.LENGTH_LONG
    toast.show()
    // The result values are nested in a Bundle stored under the single extra "data", so the
    // receiver must read that bundle before looking up DAYS, HIDDEN or landing_panel.
    val b = Bundle().apply {
        putString("DAYS", days)
        putBoolean("HIDDEN", true)
        // landing_panel carries the enum ordinal, not its name, so reordering PANEL_ITEMS changes
        // which panel the receiver opens.
        putInt("landing_panel", AppConstants.PANEL_ITEMS.SETTING.ordinal)
    }
    val resultIntent = Intent()
    resultIntent.putExtra("data", b)
    // setResult comes before finish so that the result is delivered to the caller when the
    // activity closes.
    setResult(Activity.RESULT_OK, resultIntent)
    finish()
}

fun AccountDeleteActivityRevamped.onSalesCallStopped() {
    AlertDialog.Builder(this, R.style.Theme_Zalvara_AlertDialogBox_V3)
        .apply {
            setTitle(getString(R.string.dnd_title))
            setMessage(getString(R.string.stop_sales_call_message))
            // This button is the only path that finishes the activity; dismissing the dialog any
            // other way leaves the deletion screen open.
            setPositiveButton("OK, GOT IT!") { _, _ ->
                finish()
            }
        }
        .create()
        .show()
}

fun Context.startNumberVerification(numberVerificationIntentHandler: VerificationActivityResolver) {
    val intent = numberVerificationIntentHandler.createIntent()
    // The extra is added after the resolver builds the intent, so it replaces any value the
    // resolver already stored under this key.
    intent.putExtra("number_verification_reg_type", 1004)
    startActivity(intent)
}

fun Context.openPartnerPreferences(ixbeNorIntentSelector: IxbeNorIntentSelector) {
    val b = Bundle()
    b.putInt("landing_panel", AppConstants.PANEL_ITEMS.MY_MATCHES.ordinal)
    b.putString("SCREENNAME", "PARTNERPREFERENCES")
    b.putString(RensaToRedesignScreensActivity.SOURCE_FOR_REVISION, "home")
    var intent = ixbeNorIntentSelector.getIntent(this)
    // The bundle is merged into whatever intent the selector returns, replacing any extras it
    // already had under the same keys.
    intent.putExtras(b)
    startActivity(intent)
}

fun Context.openSuccessStory() {
    val browserIntent = Intent(Intent.ACTION_VIEW)
    browserIntent.data = Uri.parse("https://www.matchsite.example/popup/success-story-tnc")
    startActivity(browserIntent)
}

/** Opens [url] in the app that handles it (a browser for a web page). */
fun Context.openUrl(url: String) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}
