/*
 * Handles "EOI" payloads. Each one is saved to the repository and counted by type. When more than
 * one is stored, the payload gets the joined pids as its group key and a counting message. The
 * shared delegate then builds it, and the INTEREST ordinal is added as notification_id.
 */
package app.di.experiments

import app.accountsettings.AccountSettingsNavigator
import app.home.events.MainActivityIntents
import app.repo.NotificationRepository
import app.tracking10.NotificationPayload
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import javax.inject.Provider

class InterestNotificationHandler(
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
     * Joins pids with "|", so ["7","9"] gives "7|9"; reduce needs a non-empty list.
     */
    private fun ArrayList<String>.joinTypes() =
        reduce { acc, type -> "$acc|$type" }

    private fun joinTypes(type: String): String =
        repository.getAllPids(type).joinTypes()

    private fun countTypes(type: String) =
        repository.getNotificationCount(type)

    override fun isSupported(type: String) = type == "EOI"

    override fun populateBundle(data: NotificationPayload): NotificationPayload {
        repository.saveNotificationData(data)
        val count = countTypes(data.type)

        // A count of 1 or less keeps the payload text and only sets the title, so the title is
        // overwritten in both branches.
        if (count > 1) {
            data.groupKey = joinTypes(data.type)
            data.title = "New ${ZalvaraUtils.getInterestsInvitations()}"
            data.contentText = "You have received $count new invitations"
            data.actions = data.actions
        } else {
            data.title = "New Invitations"
        }
        val bundle = super.populateBundle(data)
        // Put after super.populateBundle returns, so this id is written last.
        bundle.extras.putInt(
            "notification_id",
            com.zalvara.android.service.fcm.old.NotificationConstant.notifyType.INTEREST.ordinal
        )
        return bundle
    }
}
