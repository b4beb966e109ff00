package onboarding2

import com.zalvara.android.feature.bulk_interest.repo.onboarding.OnboardingRepo
import javax.inject.Inject

class TriggerTypeHolder @Inject constructor() {
    private var triggerType: OnboardingRepo.TriggerType? = null

    fun getTriggerType() : OnboardingRepo.TriggerType? {
        return triggerType
    }

    /**
     * Null or empty input leaves the stored type unchanged, while an unknown name clears it to
     * null.
     */
    fun setTriggerType(value: String?) {
        if (value.isNullOrEmpty()) return
        triggerType = try {
            OnboardingRepo.TriggerType.valueOf(value)
        } catch (ex: Exception) {
            null
        }
    }
}
