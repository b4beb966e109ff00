package com.zalvara.android.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens the app's page in the store, where the member can rate or update it. */
object StoreUtils {

    /**
     * Opens the store app on this app's page; without a store app, the page opens in the browser.
     * A null context does nothing.
     */
    @JvmStatic
    fun redirectToPlayStoreRatingPage(context: Context?) {
        context ?: return
        val packageName = context.packageName
        val marketIntent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(marketIntent)
        } catch (e: ActivityNotFoundException) {
            val webIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
            ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                context.startActivity(webIntent)
            } catch (ignored: ActivityNotFoundException) {
                // No store and no browser: nothing can show the page.
            }
        }
    }
}
