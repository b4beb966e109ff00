/*
 * Counts the resend wait down in one-second ticks and writes the whole seconds left into the
 * fragment's timer text. When time runs out, it sends LoadingState2 to the fragment's view model.
 */
package com.zalvara.android.feature.mobile_number_verification.presentation.fragment

import android.os.CountDownTimer
import com.yadavshaadi.android.R
import app.numberverification.state.LoadingState2

class ResendOtpTimer(
    timerInMsRess: Long,
    private val fragment: PrinoTixFragment
) : CountDownTimer(timerInMsRess, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        // Integer division floors, so 29 500 ms left shows 29.
        fragment.binding.tvResendTimer.text = fragment.getString(R.string.you_can_resend_otp_in, millisUntilFinished.div(1000).toInt())
    }

    override fun onFinish() {
        fragment.viewModel.add(LoadingState2)
    }
}
