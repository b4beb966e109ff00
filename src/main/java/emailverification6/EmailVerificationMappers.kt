/*
 * Converts the email resend and update network responses into their domain result types, copying
 * only the success flag across.
 */
package emailverification6

import app.email.ResendEmail as ResendEmailResult
import app.email.UpdateEmail as UpdateEmailResult
import com.zalvara.android.feature.email_verification.data.email_verification.repository.network.model.ResendEmailNetworkModel
import com.zalvara.android.feature.email_verification.data.email_verification.repository.network.model.UpdateEmailNetworkModel

/** Map network → domain */
fun ResendEmailNetworkModel.toResendResult(): ResendEmailResult =
    ResendEmailResult(
        success = success
    )

/**
 * Same one-field copy as the resend mapper, applied to the update response.
 */
fun UpdateEmailNetworkModel.toUpdateResult(): UpdateEmailResult =
    UpdateEmailResult(
        success = success
    )
