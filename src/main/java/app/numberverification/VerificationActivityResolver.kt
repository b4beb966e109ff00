/*
 * Builds the Intent that opens number verification, choosing the activity from an experiment
 * bucket.
 */
package app.numberverification

import android.content.Context
import android.content.Intent
import com.zalvara.android.feature.mobile_number_verification.presentation.activity.PrinoTixActivity
import com.zalvara.android.feature.number_verification.NewNumberVerificationActivity
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import javax.inject.Provider

class VerificationActivityResolver @javax.inject.Inject constructor(
    private val numberVerificationMigrationExperiment: Provider<ExperimentBucket>,
    private val mContext: Context
) {
    /**
     * The Provider is queried on every call, so a bucket change takes effect on the next intent.
     * Bucket B opens PrinoTixActivity, and every other bucket opens NewNumberVerificationActivity.
     */
    fun createIntent(): Intent =
        when (numberVerificationMigrationExperiment.get()) {
            ExperimentBucket.B -> {
                Intent(mContext, PrinoTixActivity::class.java)
            }
            else -> {
                Intent(mContext, NewNumberVerificationActivity::class.java)
            }
        }
}
