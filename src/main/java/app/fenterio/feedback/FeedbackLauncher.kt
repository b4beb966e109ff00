package app.fenterio.feedback

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_webview.activity.FenteRioEventWebViewActivity

/**
 * Entry points for opening pages inside [FenteRioEventWebViewActivity].
 */
interface FeedbackLauncher {
    companion object {
        /**
         * Launch the feedback page for the provided event id.
         */
        fun launchFeedback(
            context: Context,
            eventId: String,
        ) {
            // The event id is inserted without encoding, so it must already be safe in a path.
            val url = "https://feedback.example/live-feedback/$eventId"
            // Unlike launchUrlWithHelp, no "help_enable" extra is set here.
            val intent = Intent(context, FenteRioEventWebViewActivity::class.java)
            intent.putExtra("url", url)
            context.startActivity(intent)
        }

        /**
         * Open the web view for the "url" entry of the bundle, if present.
         */
        @JvmStatic
        fun openFeedbackFromBundle(
            context: Context,
            bundle: Bundle?,
        ) {
            // A null bundle or a missing "url" entry opens nothing.
            bundle?.let { b ->
                val fullUrl = b.getString("url", null)
                if (fullUrl != null) {
                    launchUrlWithHelp(context, fullUrl)
                }
            }
        }

        /**
         * Launch the generic Zalvara Live Event web view with the provided URL.
         */
        @JvmStatic
        fun launchFeedbackUrl(
            context: Context,
            url: String?,
        ) = launchUrlWithHelp(context, url)

        /**
         * Opens FenteRioEventWebViewActivity with the given url.
         * By default this will open with `help_enable = false`.
         */
        fun launchUrlWithHelp(
            context: Context,
            url: String?,
            helpEnable: Boolean = false,
        ) {
            // No new-task flag is added, so context should be an Activity.
            val intent = Intent(context, FenteRioEventWebViewActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("help_enable", helpEnable)
            context.startActivity(intent)
        }
    }
}
