package deletionui

import android.content.Context
import app.numberverification.VerificationActivityResolver

/**
 * Opens phone-number verification from the delete flow (registration type 1004, the one the
 * delete flow's retry uses).
 */
fun startNumberVerification(context: Context, numberVerificationIntentHandler: VerificationActivityResolver) {
    val intent = numberVerificationIntentHandler.createIntent()
    intent.putExtra("number_verification_reg_type", 1004)
    context.startActivity(intent)
}
