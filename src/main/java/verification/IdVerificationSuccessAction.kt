package verification

import com.zalvara.android.feature.digital_id_verification.IdOption

/** What the ID verification success screen asks of its view model. */
sealed class IdVerificationSuccessAction {
    data class LoadOption(val option: IdOption, val source: String) : IdVerificationSuccessAction()
    object Continue : IdVerificationSuccessAction()
}
