/*
 * Handles "REM" payloads. Each one is saved and counted by type. Once more than one is stored, the
 * payload is grouped under the joined pids, its text reports the count, and its actions are
 * replaced by one "View All" button. The shared delegate then builds it and tags it with the
 * REMIND ordinal.
 */
package app.di.experiments

import app.accountsettings.AccountSettingsNavigator
import app.home.events.MainActivityIntents
import app.notifications.style.NotificationAction
import app.repo.NotificationRepository
import app.tracking10.NotificationPayload
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.service.fcm.old.NotificationConstant
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import javax.inject.Provider

class ReminderNotificationHandler(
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
     * Pipe-joins the pids, so ["1","2"] becomes "1|2"; reduce needs at least one element.
     */
    private fun ArrayList<String>.joinTypes() =
        reduce { acc, type -> "$acc|$type" }

    private fun joinTypes(type: String): String =
        repository.getAllPids(type).joinTypes()

    private fun countTypes(type: String) =
        repository.getNotificationCount(type)

    override fun isSupported(type: String) = type == "REM"

    override fun populateBundle(data: NotificationPayload): NotificationPayload {
        repository.saveNotificationData(data)
        val count = countTypes(data.type)

        // The count is read only after this payload has been saved.
        if (count > 1) {
            data.groupKey = joinTypes(data.type)
            data.contentText = "You have received $count new ${ZalvaraUtils.getInterestsInvitations().toLowerCase()} Reminder"
            // Any incoming actions are dropped in favour of a single button whose icon name
            // follows the opposite gender read from preferences: "Male" selects the male icon, and
            // anything else selects the female one.
            data.actions = listOf(
                NotificationAction(
                    "View All",
                    mapOf("button_msg" to "VIEW ALL"),
                    null,
                    if (ZalvaraUtils.getOppGender(preferenceUtil) == "Male")
                        "icon_button_male"
                    else "icon_button_female"
                ).apply {
                    // Extras are applied while the action is built, before it is placed in the
                    // list.
                    applyExtrasToBundle()
                }
            )
        }
        data.toString()
        val bundle = super.populateBundle(data)
        bundle.extras.putInt(
            "notification_id",
            NotificationConstant.notifyType.REMIND.ordinal
        )
        return bundle
    }
}
