/*
 * Handles "SUP_EOI" payloads and picks their large icon. Each payload is saved and counted by
 * type. When more than one is stored, the joined pids fill both subtitle and group key, and the
 * title reports the count. The shared delegate then builds the payload, which is tagged with the
 * INTEREST ordinal. For the icon, several stored payloads give a fixed vector drawable, a single
 * payload uses its own URL or resource name, and a payload without one is left to the shared
 * delegate.
 */
package app.di.experiments

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.webkit.URLUtil
import app.accountsettings.AccountSettingsNavigator
import app.home.events.MainActivityIntents
import app.repo.NotificationRepository
import app.tracking10.NotificationPayload
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.service.fcm.old.NotificationConstant
import com.zalvara.android.utils.ImageUtils
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.yadavshaadi.android.R
import javax.inject.Provider

class SuperInterestNotificationHandler(
    private val preferenceUtil: PreferenceUtil,
    private val repository: NotificationRepository,
    homeActivityIntentSelector: MainActivityIntents,
    paymentMigrationExperiment: Provider<ExperimentBucket>,
    accountSettingsIntentHandler: AccountSettingsNavigator,
) : ZalvaraNotificationDelegate(
    preferenceUtil,
    homeActivityIntentSelector,
    paymentMigrationExperiment,
    accountSettingsIntentHandler
) {

    /**
     * Pipe-joins the pids, so ["3","8"] becomes "3|8"; reduce needs at least one element.
     */
    private fun ArrayList<String>.joinTypes() =
        reduce { acc, type -> "$acc|$type" }

    private fun joinTypes(type: String): String =
        repository.getAllPids(type).joinTypes()

    private fun countTypes(type: String) =
        repository.getNotificationCount(type)

    override fun isSupported(type: String) =
        type == "SUP_EOI"

    override fun populateBundle(data: NotificationPayload): NotificationPayload {
        repository.saveNotificationData(data)
        val count = countTypes(data.type)
        // With a count of 2 the title reads "Woohoo! 2 Super Connects received!", and the
        // contentText is replaced too.
        if (count > 1) {
            val pids = joinTypes(data.type)
            data.subtitle = pids
            data.groupKey = pids
            data.title = "Woohoo! ${count} Super Connects received! \uD83C\uDFC6"
            data.contentText = "Don\u2019t make them wait, respond now!"
            data.actions = data.actions
        }
        val bundle = super.populateBundle(data)
        bundle.extras.putInt(
            "notification_id",
            NotificationConstant.notifyType.INTEREST.ordinal
        )
        return bundle
    }

    override fun loadLargeBitmap(
        context: Context,
        data: NotificationPayload
    ): Bitmap? {
        // Counted again here rather than carried over from populateBundle, so it reflects the
        // repository at load time.
        val count = countTypes(data.type)
        if (count > 1) {
            val bitmapIcon = ImageUtils.getBitmapFromVectorDrawable(
                context,
                R.drawable.super_connect_heart_blue_background
            )
            return bitmapIcon
        } else {
            // A return inside let exits loadLargeBitmap, so the super call runs only when
            // largeIconUrl is null.
            data.largeIconUrl?.let { url ->
                return when {
                    // Only http and https values are fetched as remote images; anything else is
                    // looked up as a drawable through getIconResource.
                    URLUtil.isHttpUrl(url) || URLUtil.isHttpsUrl(url) -> ImageUtils.getBitmap(url)
                    else -> BitmapFactory.decodeResource(
                        context.resources,
                        getIconResource(
                            url
                        )
                    )
                }
            }
            return super.loadLargeBitmap(
                context = context,
                data
            )
        }
    }

}
