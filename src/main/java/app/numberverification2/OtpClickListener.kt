package app.numberverification2

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import kotlin.jvm.internal.Ref

/**
 * Captures the labels, the code, the views and resultRef when it is built. Later clicks use these
 * fixed references.
 */
class OtpClickListener(
    val labels: Array<String>,
    val memberLogin: String,
    val otpCode: String,
    val context: Context,
    val messageView: TextView,
    val resultRef: Ref.IntRef,
    val actions: NumberVerificationDialogs,
    val otpInput: EditText
) : View.OnClickListener {
    /**
     * Passes every captured value plus the clicked view, in this order, to the static
     * showCountryPicker.
     */
    override fun onClick(view: View) {
        // Delegate to NumberVerificationDialogs.showCountryPicker
        NumberVerificationDialogs.showCountryPicker(
            labels,
            memberLogin,
            otpCode,
            context,
            messageView,
            resultRef,
            actions,
            otpInput,
            view
        )
    }

}
