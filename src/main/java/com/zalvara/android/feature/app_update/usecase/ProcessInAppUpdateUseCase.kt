package com.zalvara.android.feature.app_update.usecase

import com.zalvara.android.data.models.relationship.IDateProvider
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.app_update.AppAttributesTracking
import com.zalvara.android.feature.app_update.data.repo.IInAppUpdateRepository
import com.zalvara.android.feature.app_update.entity.inAppUpdateEligibilityChecker

class ProcessInAppUpdateUseCase(
    private val prefs: IPreferenceHelper,
    private val repo: IInAppUpdateRepository,
    private val appAttributesTracking: AppAttributesTracking,
    private val dateProvider: IDateProvider
) {

    /**
     * Tracking runs on every call, before and regardless of the checks; an update the store does
     * not offer (isUpdateAvailable false) makes the result false.
     */
    suspend operator fun invoke(isUpdateAvailable: Boolean): Boolean {
        val abcToken = prefs.abcToken
        val memberLogin = prefs.memberInfo.memberLogin
        appAttributesTracking.trackAttributes(
            abcToken,
            "d6c555cadaa3aa3eb6625c79542bf2291bb469384cdcb2095b0383bdee8b2cc0",
            memberLogin,
            isUpdateAvailable
        )
        // True only when the store offers an update, the repository flag is set and the eligibility
        // checker accepts last-asked time, current time and interval; a false flag skips the checker.
        return when {
            !isUpdateAvailable -> false
            !repo.isInAppUpdateAvailable -> false
            !inAppUpdateEligibilityChecker(
                repo.appUpdateAskedLastTime,
                dateProvider.currentTimestamp,
                repo.inAppUpdateIntervalDuration
            ) -> false
            else -> true
        }
    }
}
