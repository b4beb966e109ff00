package gamification.malepa

import com.zalvara.android.feature.phone_verify_gamification.usecase.MalePaStatus

/**
 * Update status from the UI
 *
 *
 */
data class UpdateStatus(
    val newStatus: MalePaStatus,
) : MalePaRequest()
