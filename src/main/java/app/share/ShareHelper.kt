package app.share

import android.content.Context
import android.content.Intent

/**
 * Hands a profile's link to the apps that share text, through the system chooser titled with the
 * profile's name.
 */
object ShareHelper {

    @JvmStatic
    fun shareProfile(context: Context, profileName: String, link: String) {
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, profileName)
            .putExtra(Intent.EXTRA_TEXT, link)
        val chooser = Intent.createChooser(intent, profileName)
        if (context !is android.app.Activity) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(chooser)
    }
}
