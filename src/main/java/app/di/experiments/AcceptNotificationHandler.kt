/*
 * Handles payloads of type "ACC". Each one is saved to the notification repository. When more than
 * one is stored for that type, the payload is regrouped under the joined pids with a counting
 * message before the shared delegate builds it. The result is tagged with the ACCEPTS notification
 * id.
 */
package app.di.experiments

import app.accountsettings.AccountSettingsNavigator
import app.repo.NotificationRepository
import app.home.events.MainActivityIntents
import app.tracking10.NotificationPayload
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.service.fcm.old.NotificationConstant
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import javax.inject.Provider

class AcceptNotificationHandler(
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

    private val delegateName = "AcceptDelegate"


    /**
     * Folds the pids into one pipe-separated key, so ["a","b","c"] becomes "a|b|c"; reduce needs
     * at least one element.
     */
    private fun ArrayList<String>.joinTypes() =
        reduce { acc, type -> "$acc|$type" }

    private fun joinTypes(type: String): String =
        repository.getAllPids(type).joinTypes()

    private fun countTypes(type: String) =
        repository.getNotificationCount(type)

    /**
     * Exact, case-sensitive match, so "acc" is not handled here.
     */
    override fun isSupported(type: String) = type == "ACC"

    override fun populateBundle(data: NotificationPayload): NotificationPayload {
        // Saving comes before counting, so the count is read after this payload is stored; with a
        // count of 3 the text reads "3 new accepts".
        repository.saveNotificationData(data)
        val count = countTypes(data.type)
        if (count > 1) {
            data.groupKey = joinTypes(data.type)
            data.contentText = "Congratulations! You have received $count new accepts"
            data.actions = data.actions
        }
        data.toString()
        val bundle = super.populateBundle(data)
        bundle.extras.putInt(
            "notification_id",
            NotificationConstant.notifyType.ACCEPTS.ordinal
        )
        return bundle
    }
}
