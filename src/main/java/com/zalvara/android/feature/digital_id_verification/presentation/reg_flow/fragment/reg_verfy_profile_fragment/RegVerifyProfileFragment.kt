/*
 * Shows the verify-profile page during registration. Select ID tracks a click and opens ID
 * verification through DigitalIdVerificationNavigator, passing resultLauncher so the outcome comes
 * back here. Skip tracks a click and closes at once. When the launched flow returns RESULT_OK or
 * code 90, the host activity finishes with RESULT_OK and source "reg_flow". Any other code keeps
 * the user on this page.
 */
package com.zalvara.android.feature.digital_id_verification.presentation.reg_flow.fragment.reg_verfy_profile_fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import com.zalvara.android.feature.digital_id_verification.IdOption
import com.zalvara.android.feature.digital_id_verification.presentation.reg_flow.tracking.RegIdVerificationTrackingEvent
import com.evvitix.helpers.performance_tracking.FirebasePerformanceBaseFragmentDatabinding
import com.yadavshaadi.android.R
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import app.databinding.VerifyProfileBinding
import app.di4.InjectorHolder
import digitalid.navigation.DigitalIdVerificationNavigator
import digitalid.navigation.IdOptionCallback
import digitalid.tracking.RegIdVerificationTracker
import javax.inject.Inject

class RegVerifyProfileFragment : FirebasePerformanceBaseFragmentDatabinding<VerifyProfileBinding>() {
    @Inject
    lateinit var tracker: RegIdVerificationTracker
    override fun getLayoutId() = R.layout.fragment_verify_profile
    /**
     * Registered as a property initializer, so it exists before the fragment is created, as the
     * Activity Result API requires; registering from a click handler would throw
     * IllegalStateException.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityForResult()) { result: ActivityResult ->
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    closeWithResult()
                }

                // Code 90 is treated exactly like RESULT_OK. Codes matched by neither branch, such
                // as RESULT_CANCELED, do nothing.
                90 -> {
                    closeWithResult()
                }
            }
        }

    private fun injectDependencies() {
        InjectorHolder.injector().inject(this)
    }

    private fun closeWithResult() {
        val resultIntent = Intent().apply { putExtra("source_extra", "reg_flow") }
        // requireActivity throws if the fragment is detached. The whole host activity is finished
        // rather than just this fragment, which ends the registration step.
        requireActivity().apply {
            setResult(Activity.RESULT_OK, resultIntent)
            finish()
        }
    }

    private fun bindClicks() {
        binding.selectIdButton.setOnClickListener {
            tracker.trackEvent(RegIdVerificationTrackingEvent.SELECT_ID_CLICKED_ON_VERIFY_PROFILE_PAGE)
            DigitalIdVerificationNavigator.showForResult(
                childFragmentManager,
                "reg_flow",
                resultLauncher,
                OptionPickListener()
            )
        }

        binding.skipButton.setOnClickListener {
            tracker.trackEvent(RegIdVerificationTrackingEvent.SKIP_CLICKED_ON_VERIFY_PROFILE_PAGE)
            closeWithResult()
        }

    }

    /**
     * This runs from onViewCreated, so the page-shown event fires again each time the view is
     * recreated, for example after a configuration change.
     */
    private fun trackPageShown() {
        tracker.trackEvent(RegIdVerificationTrackingEvent.VERIFY_PROFILE_PAGE_SHOWN_DURING_REG)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectDependencies()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClicks()
        trackPageShown()
    }

    /**
     * The picked option is ignored here; this page reacts only to the activity result delivered
     * through resultLauncher.
     */
    class OptionPickListener: IdOptionCallback {
        override fun onIdSelected(option: IdOption) {
            //no-op
        }
    }

    companion object {
        fun newInstance(): RegVerifyProfileFragment {
            return RegVerifyProfileFragment()
        }
    }
}
