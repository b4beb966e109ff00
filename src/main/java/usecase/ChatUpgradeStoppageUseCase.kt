package usecase

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import javax.inject.Inject

/** Whether chat stops a member with an upgrade page: free members outside the control bucket (A). */
class ChatUpgradeStoppageUseCase @Inject constructor(
    private val preferenceHelper: IPreferenceHelper,
    private val chatUpgradeStoppageExperiment: ExperimentBucket
) {

    fun isStoppageRequired(): Boolean =
        chatUpgradeStoppageExperiment != ExperimentBucket.A && "true" != preferenceHelper.memberInfo.premiumStatus

    /** The experiment bucket the stoppage's tracking is labelled with. */
    fun analyticsLabel(): ExperimentBucket = chatUpgradeStoppageExperiment
}
