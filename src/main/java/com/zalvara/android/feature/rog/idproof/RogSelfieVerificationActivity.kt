/*
 * Runs the selfie liveness check and submits its result. setUp wires the start button and records
 * a viewed event; the button starts the liveness SDK, whose outcome arrives in onActivityResult. A
 * success becomes a VideoStatusRequestModel sent through the view model, and a successful upload
 * triggers the overview request. That response either logs the user in and goes home or opens the
 * stop page. Each LiveData is observed at most once, and ResultState drives the progress bar and
 * messages.
 */
package com.zalvara.android.feature.rog.idproof

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.databinding.ActionCardBinding
import co.quarofen.livenesscheck.LivenessApiResponse
import co.quarofen.livenesscheck.LivenessHelper
import co.quarofen.livenesscheck.LivenessResponse
import com.google.gson.Gson
import com.zalvara.android.data.network.models.MireLixModel
import com.zalvara.android.data.network.selfie_verification.VideoStatusRequestModel
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.feature.base.mvp.BaseActivity
import com.zalvara.android.feature.rog.ROGStopPageActivity
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.Utility
import com.zalvara.android.utils.constants.AppConstants
import com.yadavshaadi.android.R
import app.di4.InjectorHolder
import app.home.events.MainActivityIntents
import javax.inject.Inject
import app.notification5.ActivityUtils
import app.selfie.data.ResultState
import app.rog.idproof.GalteTecViewModel

class RogSelfieVerificationActivity : BaseActivity() {
    private val logTag = "RogSelfie"
    private var abcToken: String? = null
    /**
     * Starting at 1 means the second cancel, not the first, moves on to ID proof: the first cancel
     * sees 1 and raises it to 2, and the second sees 2 and leaves.
     */
    private var cancelCount: Int = 1
    lateinit var startSelfieVerificationBinding: ActionCardBinding
    lateinit var viewModel: GalteTecViewModel
    @Inject
    lateinit var homeActivityIntentSelector: MainActivityIntents
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startSelfieVerificationBinding = DataBindingUtil.setContentView(this, R.layout.activity_rog_selfie_verification)
        // Injection must precede the view model line below, which reads the lateinit factory.
        InjectorHolder.getInjector().injectRogSelfieVerificationActivity(this)
        // The token is kept only for forwarding on the cancel path and stays null when the extra
        // is absent.
        if (intent.hasExtra("abcToken")) {
            abcToken = intent.getStringExtra("abcToken")
        }
        viewModel = ViewModelProvider(this, viewModelFactory)[GalteTecViewModel::class.java]
        setUp()
    }

    override fun setUp() {
        startSelfieVerificationBinding.actionButton.setOnClickListener {
            handleStartClick(it)
        }

        viewModel.trackStatusSnowPlow(SelfieVerificationTrackingPayload.Status.viewed)
        viewModel.trackStatusKafka(SelfieVerificationTrackingPayload.Status.viewed)
    }

    private fun handleStartClick(v: View) {
        startLivenessCheck()
    }


    fun startLivenessCheck() {
        viewModel.trackStatusSnowPlow(SelfieVerificationTrackingPayload.Status.started)
        viewModel.trackStatusKafka(SelfieVerificationTrackingPayload.Status.started)
        LivenessHelper.with(this, "YOUR_LIVENESS_API_KEY")
            .start()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 666 is the request code used by the liveness check
        if (requestCode == 666) {
            when (resultCode) {
                RESULT_OK -> {
                    viewModel.trackStatusSnowPlow(SelfieVerificationTrackingPayload.Status.completed)
                    viewModel.trackStatusKafka(SelfieVerificationTrackingPayload.Status.completed)
                    // A missing data intent or extra leaves livenessResponse null, and the submit
                    // below still goes ahead with null values.
                    val livenessResponse =
                        data?.getParcelableExtra<LivenessResponse>("liveness_result")

                    val img = livenessResponse?.selfieFilePath
                    val apiResponse = livenessResponse?.livenessApiResponse
                    apiResponse.toString() + "   " + img

                    submitLivenessResult(apiResponse, img)
                }

                RESULT_CANCELED -> {
                    viewModel.trackStatusSnowPlow(SelfieVerificationTrackingPayload.Status.cancel)
                    viewModel.trackStatusKafka(SelfieVerificationTrackingPayload.Status.cancel)
                    if (cancelCount >= 2) {
                        val intent = Intent(this, GalteTecActivity::class.java)
                        // These are the same four extras the failed-selfie fragment forwards, with
                        // abcToken taken from the field read in onCreate.
                        intent.putExtra("medium", getIntent()?.getStringExtra("medium"))
                        intent.putExtra("cmtdom", getIntent()?.getStringExtra("cmtdom"))
                        intent.putExtra("randomkey", getIntent()?.getStringExtra("randomkey"))
                        intent.putExtra("abcToken", abcToken)
                        startActivity(intent)
                        finish()
                    } else {
                        cancelCount++
                    }
                }

                else -> {
                    data?.getIntExtra("authorization_result", -1)
                }
            }
        }
    }

    fun submitLivenessResult(apiResponse: LivenessApiResponse?, img: String?) {
        // A probability of exactly 0.0 is sent as 0.1, while a null response stays null because
        // null == 0.0 is false. The other two liveness values are always 0.0.
        val liveness = VideoStatusRequestModel.Liveness(
            if (apiResponse?.probability == 0.0) 0.1 else apiResponse?.probability,
            0.0,
            0.0
        )
        // The selfie file path fills both of the last two slots.
        val faceSimilarity = VideoStatusRequestModel.FaceSimilarity(liveness, null, img, img)
        val livenessData = VideoStatusRequestModel.LivenessData(faceSimilarity)

        val request = VideoStatusRequestModel(
            livenessData,
            apiResponse?.message,
            apiResponse?.status,
            apiResponse?.transactionId,
            apiResponse?.userId,
            apiResponse?.utcTimestamp
        )

        viewModel.setVideoStatus(request)
        // Observing starts after the request is issued, and the guard inside stops repeated
        // submissions from stacking observers.
        observeUploadState()
    }

    private fun observeUploadState() {
        // Without this check, each submission would add another observer. Every state would then
        // be handled once per observer, duplicating messages and overview requests.
        if (viewModel.videoStatusResult.hasObservers()) return
        viewModel.videoStatusResult.observe(this) { state -> handleUploadState(state) }
    }


    private fun handleUploadState(state: ResultState<*>) {
        when (state) {
            is ResultState.Loading -> showProgress(true)
            is ResultState.Success<*> -> {
                showProgress(false)
                showMessage("Selfie uploaded successfully!!")
                // Only a successful upload moves on to the overview request.
                requestOverview()
            }

            is ResultState.Error -> {
                showProgress(false)
                showMessage(state.message)
            }

            else -> {
                "" + "$state"
            }
        }
    }

    fun requestOverview() {
        // With no connectivity, only a toast is shown: no request is made and no observer is
        // attached.
        if (!Utility.checkInternetAvailable(this)) {
            showMessage(getString(R.string.toast_internet_unavailable))
            return
        }
        val param = HashMap<String, String>()
        param["regmode"] = "native-app"
        param["format"] = "mobile"

        // enc and reg_logger are sent only when stored. Each preference is read twice, once to
        // test it and once to fetch it.
        if (AppPreferenceHelper.getInstance(this).getPreference("enc") != null) {
            val enc: String = AppPreferenceHelper.getInstance(this)
                .getPreference("enc")
            param["enc"] = enc
        }

        if (AppPreferenceHelper.getInstance(this).getPreference("reg_logger") != null) {
            val registerLogger: String = AppPreferenceHelper.getInstance(this)
                .getPreference("reg_logger")
            param["reg_logger"] = registerLogger
        }

        // The map returned by addDefaultParameter is what gets sent, not param itself.
        val params = ZalvaraUtils.addDefaultParameter(this, param)
        viewModel.callRogViewApi(params)
        observeOverviewState()
    }

    private fun observeOverviewState() {
        if (viewModel.idProofResult.hasObservers()) return
        viewModel.idProofResult.observe(this) { state -> handleOverviewState(state) }
    }

    /**
     * The Success payload is cast to MireLixModel, so any other type throws
     * ClassCastException.
     */
    private fun handleOverviewState(state: ResultState<*>) {
        when (state) {
            is ResultState.Loading -> showProgress(true)
            is ResultState.Error -> {
                showProgress(false)
                showMessage(state.message)
            }

            is ResultState.Success<*> -> {
                showProgress(false)
                val responseBody = state.data as MireLixModel
                handleOverviewResponse(responseBody)
            }
        }
    }

    fun handleOverviewResponse(responseBody: MireLixModel) {
        // doLogin is checked first, so it wins when both fields are set. When both are null
        // nothing happens and this screen stays open.
        when {
            responseBody.mireLixData.doLogin != null -> {
                viewModel.abcToken = responseBody.mireLixData.doLogin
                viewModel.refreshRog()
                navigateToHome()
            }

            responseBody.mireLixData.stopPage != null -> {
                val intent = Intent(this, ROGStopPageActivity::class.java).apply {
                    // The whole response is serialised with Gson, and the stop page receives it as
                    // the rogData string extra.
                    putExtra("rogData", Gson().toJson(responseBody))
                }
                startActivity(intent)
                finish()
            }
        }
    }

    fun showProgress(show: Boolean) {
        // GONE rather than INVISIBLE, so the hidden bar takes no layout space.
        startSelfieVerificationBinding.progressBar.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun navigateToHome() {
        ActivityUtils.prepareHomeNavigation(this)
        val intent = homeActivityIntentSelector.createMainActivityIntent(this)
        // Assigning flags replaces any already set on the returned intent. Together with NEW_TASK
        // and CLEAR_TASK, this clears the existing task, including this activity.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)

        intent.putExtra(
            "landing_panel",
            AppConstants.PANEL_ITEMS.DAILY10.ordinal
        )

        startActivity(intent)
    }

}
