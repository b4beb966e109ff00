package com.zalvara.android.feature.stoppage.number_verification

import android.app.Activity
import android.content.IntentFilter
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.databinding.ActivityNumberVerificationStoppageLayoutBinding
import app.di4.InjectorHolder
import app.numberverification2.NumberVerificationDialogs
import app.numberverification2.NumberVerificationState
import app.numberverification2.NumberVerificationViewModel
import app.numberverification2.NumberVerificationViewModel2
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.yadavshaadi.android.R
import com.zalvara.android.feature.base.BaseActivity
import com.zalvara.android.feature.number_verification.SmsBroadcastReciever
import com.zalvara.android.feature.number_verification.StateModelType
import com.zalvara.kmm.members.number_verification.data.repository.network.model.VerifyOtpRequestDataModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The number verification stoppage: a PIN goes to the member's number on file, is read from the
 * SMS (SmsBroadcastReciever) or typed, and verified through the number verification screen's view
 * model (NumberVerificationViewModel2). A wrong PIN shows the server's message; a failed or timed
 * out SMS read shows the auto-reading message with the resend part.
 */
class NumberVerificationStoppageActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var numberVerificationDialogs: NumberVerificationDialogs

    lateinit var binding: ActivityNumberVerificationStoppageLayoutBinding

    private lateinit var viewModel: NumberVerificationViewModel

    private val smsReceiver = SmsBroadcastReciever(OtpReceivedRef(this), OtpTimedOutRef(this), OtpErrorRef(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_number_verification_stoppage_layout)
        // Injection must run before the view model is created, since viewModelFactory is injected.
        InjectorHolder.getInjector().inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory)[NumberVerificationViewModel2::class.java]
        viewModel.stateLiveData.observe(this) { state -> state?.let { updateState(it) } }

        binding.tvStoppageNumber.text = "${viewModel.getCountryCode()} ${viewModel.mobileNumber}"
        binding.btnStoppageVerify.setOnClickListener { OtpAndVerifyRefOne(this)() }
        binding.etStoppageOtp.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) OtpAndVerifyRefTwo(this)()
            false
        }
        showResendPart()
        startSmsRetriever()
        // The PIN goes out once the screen opens, to the number on file.
        lifecycleScope.launch { viewModel.resendOtp() }
    }

    /** Verifies the PIN in the field against the member's number ("code-number"); anything but four digits is refused here. */
    internal fun getOtpAndVerify() {
        val otp = binding.etStoppageOtp.text.toString()
        if (otp.length != 4) {
            showError(getString(R.string.valid_pin_error))
            return
        }
        binding.tvStoppageError.visibility = View.GONE
        viewModel.verifyOtp(
            VerifyOtpRequestDataModel(otp, "${viewModel.getCountryCode()}-${viewModel.mobileNumber}", "verified")
        )
    }

    /** The PIN read from the SMS is filled in and verified at once. */
    internal fun otpReceived(otp: String) {
        binding.etStoppageOtp.setText(otp)
        OtpAndVerifyRefThree(this)()
    }

    internal fun otpTimedOut() {
        showError(getString(R.string.auto_reading_unsuccessful))
    }

    internal fun otpError() {
        showError(getString(R.string.auto_reading_unsuccessful))
    }

    /** The resend part of the text: a new PIN to the same number. */
    internal suspend fun handleClickablePartClick() {
        binding.etStoppageOtp.setText("")
        viewModel.resendOtp()
    }

    private fun updateState(state: NumberVerificationState) {
        when (state.stateModelType) {
            StateModelType.SEND_OTP_ERROR -> state.errorString?.let { showError(it) }
            StateModelType.VERIFY_OTP_ERROR -> state.errorString?.let {
                showError(it)
                numberVerificationDialogs.showErrorDialog(it, this)
            }
            StateModelType.VERIFY_OTP_SUCCESS -> {
                viewModel.setMobileVerified("Y")
                viewModel.setLoggerMobile("${viewModel.getCountryCode()}-${viewModel.mobileNumber}")
                setResult(Activity.RESULT_OK)
                finish()
            }
            else -> {}
        }
    }

    private fun showError(message: String) {
        binding.tvStoppageError.visibility = View.VISIBLE
        binding.tvStoppageError.text = message
    }

    private fun showResendPart() {
        val text = SpannableStringBuilder(getString(R.string.resend_footer)).append(" ")
        val start = text.length
        text.append(getString(R.string.resend_otp))
        text.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                lifecycleScope.launch(block = OtpVerifyCoroutine(this@NumberVerificationStoppageActivity))
            }
        }, start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // LinkMovementMethod is needed for the ClickableSpan to receive taps.
        binding.tvStoppageResend.movementMethod = LinkMovementMethod.getInstance()
        binding.tvStoppageResend.text = text
    }

    private fun startSmsRetriever() {
        val task = SmsRetriever.getClient(this).startSmsRetriever()
        task.addOnSuccessListener { IgnoreVoidCallback(it) }
        task.addOnFailureListener { e -> FirebaseCrashlytics.getInstance().recordException(e) }
    }

    override fun onStart() {
        super.onStart()
        // Registered here and unregistered in onStop, as the number screen does.
        applicationContext.registerReceiver(
            smsReceiver, IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION), SmsRetriever.SEND_PERMISSION, null
        )
    }

    override fun onStop() {
        super.onStop()
        try {
            applicationContext.unregisterReceiver(smsReceiver)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
