/*
 * Drives a four-box OTP entry screen through extension functions on its view binding.
 * setupOtpBoxes wires the key, text and click listeners. renderSendOtpState maps each send or
 * verify state to verify-button clickability, error cards, and the resend and timer views.
 * fillOtpAndSubmit handles a code read automatically. Optional panels are shown by adding them to
 * rootContainer and hidden by removing them, so the container's child list is shared state that
 * these functions read and change. The code is the boxes' text joined in order, and it counts as
 * complete only at four characters.
 */
package app.accountdelete2

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import account.deletion.viewmodel.OtpState as SendOtpState
import account.deletion.viewmodel.VerificationState
import app.databinding.AccountDeleteOtpVerificationBinding
import com.zalvara.android.feature.forgot_password.CutCopyPasteEditText
import com.zalvara.android.utils.extensions.isDrawnAndVisibleOnScreen
import com.yadavshaadi.android.R

/**
 * Fixed box order; focus moves and code assembly both depend on this index order.
 */
private fun AccountDeleteOtpVerificationBinding.otpBoxes()
        : List<CutCopyPasteEditText> {
    return listOf(otpField1, otpField2, otpField3, otpField4)
}

fun AccountDeleteOtpVerificationBinding.clearOtpFields() {
    // Clearing text fires each box's watcher, which moves focus between boxes; the next loop then
    // drops that focus, so the order of the two loops matters.
    otpBoxes().forEach { it.setText("") }
    otpBoxes().forEach { it.clearFocus() }
}

private fun AccountDeleteOtpVerificationBinding.lockOtpInput(lock: Boolean) {
    // removeView does nothing for a view that is not a child, so these calls hide the panels
    // whatever their current state; only a real lock also stops input and verification.
    rootContainer.removeView(clAutoReading)
    rootContainer.removeView(clResendOTP)
    rootContainer.removeView(tvResendOTPTimer)
    if (lock) {
        otpBoxes().forEach { it.isFocusable = false }
        verifyButton.isClickable = false
    }
}

fun AccountDeleteOtpVerificationBinding.fillOtpAndSubmit(
    otp: String,
    submitOTP: () -> Unit
) {
    rootContainer.removeView(clAutoReading)
    // A code that is not exactly four characters is ignored after the auto-reading panel is
    // hidden; for "1234" each box gets one digit, and submitOTP runs once all four are set.
    if (otp.length == 4) {
        otpField1.setText(otp.substring(0, 1))
        otpField2.setText(otp.substring(1, 2))
        otpField3.setText(otp.substring(2, 3))
        otpField4.setText(otp.substring(3, 4))
        submitOTP()
    }
}

/**
 * Empty boxes add nothing, so boxes holding "1", "", "3", "4" yield "134" of length 3, which
 * callers treat as incomplete.
 */
fun AccountDeleteOtpVerificationBinding.getOtpText(): String = "${otpField1.text}${otpField2.text}${otpField3.text}${otpField4.text}"

fun AccountDeleteOtpVerificationBinding.onAutoReadingFailed() {
    // The failure card appears only while the auto-reading panel is actually visible, but the
    // panel and timer are hidden and resend is offered in every case.
    if (clAutoReading.isDrawnAndVisibleOnScreen()) {
        val errorText = root.context.getString(R.string.auto_reading_unsuccessful)
        showErrorCard(title = null, subtitle = errorText)
    }
    hideAutoReadingViews()
    showResendOption()
}

fun AccountDeleteOtpVerificationBinding.showResendCounter(millis: Long) {
    // Integer division truncates, so 29999 ms shows as "29 secs".
    tvResendOTPTimer.text = root.context.getString(R.string.resend_otp_counter, "${millis / 1000} secs")
}

fun AccountDeleteOtpVerificationBinding.renderSendOtpState(
    sendOtpState: VerificationState.OtpVerification,
    onStartTimer: () -> Unit
) {
    val loading = sendOtpState.otpState is SendOtpState.Loading
    // Every settled state first recomputes verify clickability from the entered code and hides the
    // resend panel; branches below may show it again.
    if (!loading) {
        verifyButton.isClickable = getOtpText().length == 4
        rootContainer.removeView(clResendOTP)
    }
    when (sendOtpState.otpState) {
        is SendOtpState.Loading -> {
            // While a request is in flight, any old error is hidden and verification is blocked
            // regardless of the code.
            rootContainer.removeView(clErrorContainer)
            verifyButton.isClickable = false
        }

        is SendOtpState.Sent -> {
            // The returned email fills the field only if it is still empty, and the boxes are
            // wiped for the new code; on success the countdown views appear before the caller
            // starts its timer.
            prefillIfEmpty(sendOtpState.otpState.email)
            clearOtpFields()
            if (sendOtpState.otpState.success) {
                showResendTimer()
                onStartTimer()
            } else {
                showResendOption()
                showErrorCard(title = null, subtitle = "Something went wrong, Please try again")
            }
        }

        is SendOtpState.ResendBlocked -> {
            // Input is locked only when no email is shown; with an email present the panels are
            // still hidden but the boxes stay usable. A null message falls back to the resource
            // text.
            lockOtpInput(emailText.text.isNullOrEmpty())
            showErrorCard(
                title = root.context.getString(R.string.cannot_resend_otp_header),
                subtitle = sendOtpState.otpState.message ?: root.context.getString(R.string.cannot_resend_otp_msg)
            )
        }

        is SendOtpState.VerifyBlocked -> {
            // A verification limit always locks the boxes and the verify button.
            lockOtpInput(true)
            showErrorCard(
                title = root.context.getString(R.string.cannot_verify_otp_header),
                subtitle = sendOtpState.otpState.message ?: root.context.getString(R.string.otp_limit_exceed)
            )
        }

        is SendOtpState.InvalidOtp -> {
            // A wrong code leaves entry open and offers a resend under a title-only card.
            showResendOption()
            showErrorCard(
                title = root.context.getString(`in`.juspay.hypersdk.R.string.invalid_otp),
                subtitle = null
            )
        }

        is SendOtpState.Failed -> {
            showResendOption()
            showErrorCard(title = null, subtitle = sendOtpState.otpState.message)
        }

        else -> Unit
    }
}

fun AccountDeleteOtpVerificationBinding.resetOtpScreen() {
    clearOtpFields()
    hideAutoReadingViews()
    emailText.setText("")
    rootContainer.removeView(clResendOTP)
}

private fun AccountDeleteOtpVerificationBinding.showResendTimer() {
    // addView needs each view to have no parent, so this relies on these panels having been
    // removed before; the timer is also forced visible.
    rootContainer.addView(clAutoReading)
    rootContainer.addView(tvResendOTPTimer)
    tvResendOTPTimer.visibility = View.VISIBLE
}

fun AccountDeleteOtpVerificationBinding.hideAutoReadingViews() {
    rootContainer.removeView(clAutoReading)
    rootContainer.removeView(tvResendOTPTimer)
}

private fun AccountDeleteOtpVerificationBinding.prefillIfEmpty(email: String) {
    if (emailText.text.isNullOrEmpty()) {
        emailText.setText(email)
    }
}

fun AccountDeleteOtpVerificationBinding.setupOtpBoxes(
    hideKeyboard: () -> Unit,
    submitOTP: (String) -> Unit
) {
    val boxes = otpBoxes()
    boxes.forEachIndexed { index, otpField ->

        // Backspace on an empty box clears and focuses the previous one
        otpField.setOnKeyListener { view, keyCode, event ->
            when (keyCode) {
                // Box 1 has no case because no box precedes it; returning false lets the box still
                // handle the key, so a non-empty box deletes its own character.
                KeyEvent.KEYCODE_DEL -> {
                    // Only key-down is acted on, so one press clears at most one previous box.
                    if (event?.action == KeyEvent.ACTION_DOWN) {
                        view?.let {
                            when (it.id) {
                                R.id.edt_otp_2 -> {
                                    if (otpField2.text?.isEmpty() == true) {
                                        otpField1.setText("")
                                        otpField1.requestFocus()
                                    }
                                }

                                R.id.edt_otp_3 -> {
                                    if (otpField3.text?.isEmpty() == true) {
                                        otpField2.setText("")
                                        otpField2.requestFocus()
                                    }
                                }

                                R.id.edt_otp_4 -> {
                                    if (otpField4.text?.isEmpty() == true) {
                                        otpField3.setText("")
                                        otpField3.requestFocus()
                                    }
                                }
                            }
                        }
                    }
                    false
                }

                else -> false
            }
        }

        otpField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
                // Do nothing
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                // Any edit hides the error card and the auto-reading panel.
                rootContainer.removeView(clErrorContainer)
                rootContainer.removeView(clAutoReading)

                // Clamping keeps focus in range: clearing box 1 keeps focus on box 1, and filling
                // box 4 keeps focus on box 4.
                if (charSequence.isNullOrBlank()) {
                    // Move to the previous field
                    val prevIndex = (index - 1).coerceAtLeast(0)
                    boxes[prevIndex].requestFocus()
                } else {
                    // Move to the next field
                    val nextIndex = (index + 1).coerceAtMost(boxes.size - 1)
                    boxes[nextIndex].requestFocus()
                }

                // Collect text from all OTP fields
                val otp: String = boxes.fold("") { acc, field -> acc + field.text }

                // Re-attached on each edit; a click then posts a select-all, so typing into a
                // filled box replaces its digit.
                otpField.setOnClickListener(OtpBoxClickListener(otpField))
                // Clickability follows the same four-character rule that the verify click checks
                // again.
                verifyButton.isClickable = otp.length == 4

                // Hide the keyboard if OTP is complete
                if (otp.length == 4) {
                    hideKeyboard()
                }
            }

            override fun afterTextChanged(editable: Editable?) {
                // Do nothing
            }
        })
    }

    verifyButton.setOnClickListener { view ->
        rootContainer.removeView(clAutoReading)

        val enteredOTP = getOtpText()

        // The handler re-checks the length, so a partial code is not submitted even if the button
        // was left clickable.
        if (enteredOTP.length == 4) {
            submitOTP(enteredOTP)
        }
    }
}

private fun AccountDeleteOtpVerificationBinding.showErrorCard(title: String?, subtitle: String?) {
    rootContainer.addView(clErrorContainer)
    clErrorContainer.visibility = View.VISIBLE

    // Null and empty both hide a line; its old text is left in place, but the view is GONE.
    val hasTitle = !title.isNullOrEmpty()
    val hasMessage = !subtitle.isNullOrEmpty()

    if(hasTitle) {
        tvErrorTitle.text = title
    }

    tvErrorTitle.visibility = if (hasTitle) View.VISIBLE else View.GONE

    if(hasMessage) {
        tvErrorMessage.text = subtitle
    }

    tvErrorMessage.visibility = if (hasMessage) View.VISIBLE else View.GONE
}

private fun AccountDeleteOtpVerificationBinding.showResendOption() {
    // The resend panel is not added while the countdown is visible on screen, so this function
    // does not show the two together.
    if (!tvResendOTPTimer.isDrawnAndVisibleOnScreen()) {
        rootContainer.addView(clResendOTP)
        clResendOTP.visibility = View.VISIBLE
    }
}
