/*
 * Handles "SUP_ACC" payloads and their large icon. populateBundle saves each payload and counts
 * the stored ones of that type. When more than one exists, it puts the joined pids into both
 * subtitle and group key with a count title, lets the shared delegate build the payload and tags
 * it with the ACCEPTS ordinal. loadLargeBitmap repeats the count: several stored payloads get a
 * fixed vector icon, while a single one uses its own icon URL or resource name, falling back to
 * the shared delegate when it has none.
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

class SuperAcceptNotificationHandler(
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

    private val delegateName = "SuperAcceptDelegate"


    /**
     * Pipe-joins the pids, so ["4","5"] becomes "4|5"; reduce needs a non-empty list.
     */
    private fun ArrayList<String>.joinTypes() =
        reduce { acc, type -> "$acc|$type" }

    private fun joinTypes(type: String): String =
        repository.getAllPids(type).joinTypes()

    private fun countTypes(type: String) =
        repository.getNotificationCount(type)

    override fun isSupported(type: String) =
        type == "SUP_ACC"

    override fun populateBundle(data: NotificationPayload): NotificationPayload {
        repository.saveNotificationData(data)
        val count = countTypes(data.type)
        if (count > 1) {
            // Computed once so that subtitle and group key hold the same string.
            val pids = joinTypes(data.type)
            data.subtitle = pids
            data.groupKey = pids
            data.title = "You've got $count Super Accepts! \uD83D\uDE32"
            data.contentText = "Well done! Make your next move now!"
            data.actions = data.actions
        }
        val bundle = super.populateBundle(data)
        bundle.extras.putInt(
            "notification_id",
            NotificationConstant.notifyType.ACCEPTS.ordinal
        )
        return bundle
    }

    override fun loadLargeBitmap(
        context: Context,
        data: NotificationPayload
    ): Bitmap? {
        // Read from the repository again, so the icon choice follows the stored count at the
        // moment the bitmap is loaded.
        val count = countTypes(data.type)
        if (count > 1) {
            val bitmapIcon = ImageUtils.getBitmapFromVectorDrawable(
                context,
                R.drawable.super_connect_heart_blue_background
            )
            return bitmapIcon
        } else {
            // The returns inside let leave loadLargeBitmap itself, so only a null largeIconUrl
            // reaches the super call.
            data.largeIconUrl?.let { url ->
                return when {
                    // http or https URLs go to ImageUtils.getBitmap; any other value is treated as
                    // a name, resolved through getIconResource and decoded from the app resources.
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
