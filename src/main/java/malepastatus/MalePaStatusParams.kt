/*
 * Carries the one status MalePaStatusUseCase.execute sends to the status manager.
 */
package malepastatus

import com.zalvara.android.feature.phone_verify_gamification.usecase.MalePaStatus

data class MalePaStatusParams(val status: MalePaStatus)
