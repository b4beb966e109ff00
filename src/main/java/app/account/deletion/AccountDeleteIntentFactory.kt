/*
 * Chooses which account-deletion screen to open from the secure-deletion experiment bucket and
 * returns an explicit Intent for it, built with the injected Context. Nothing is started here; the
 * caller must launch the Intent.
 */
package app.account.deletion

import android.content.Context
import android.content.Intent
import com.zalvara.android.feature.account_deletion.revamped.presentation.activity.AccountDeleteActivityRevamped
import com.zalvara.android.feature.account_deletion.views.AccountDeleteActivity
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket

class AccountDeleteIntentFactory(
    private val mContext: Context,
    private val secureDeletionExperiment: ExperimentBucket
) {
    fun buildDeleteIntent(): Intent {
        // Only bucket B gets the revamped activity; every other bucket falls back to the original
        // deletion activity.
        return if (secureDeletionExperiment == ExperimentBucket.B) {
            Intent(mContext, AccountDeleteActivityRevamped::class.java)
        } else {
            Intent(mContext, AccountDeleteActivity::class.java)
        }
    }
}
