/*
 * Shows a registration screen that offers a profile verification badge. It sends buttons and a
 * tooltip icon to the host activity and to a Balloon popup. The screen's display and each of the
 * three shown clicks send one CTA tracking event through trackEvent. In onViewCreated, injection
 * must run before setupContent, because both the experiment bucket and the tracker are lateinit
 * fields.
 */
package com.zalvara.android.feature.reg_blue_tick.presentation.fragment

import app.ui.actions.ScreenActions
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.evvitix.helpers.performance_tracking.FirebasePerformanceBaseFragmentDatabinding
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.yadavshaadi.android.R
import databinding.RegistrationBlueTickBinding
import app.di4.InjectorHolder
import drawables.createVectorDrawable
import spans.span
import app.tracking3.CtaTracker
import app.tracking3.TrackingData
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider

class RegistrationBlueTickFragment :
    FirebasePerformanceBaseFragmentDatabinding<RegistrationBlueTickBinding>() {

    @Inject
    lateinit var blueTickTracking: CtaTracker

    /**
     * Provider resolves the bucket when get() is called, and that happens once, in setupContent,
     * while the view is being set up.
     */
    @Inject
    @field:Named("CA001142")
    lateinit var blueTickRatExperimentFor149: Provider<ExperimentBucket>

    /**
     * Stays null until setupTooltip runs. The click handler reaches it with a safe call.
     */
    private var tooltip: Balloon? = null

    override fun getLayoutId(): Int = R.layout.fragment_registration_blue_tick

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(
            view,
            savedInstanceState
        )

        // Must come first: setupContent reads blueTickRatExperimentFor149 and trackEvent uses
        // blueTickTracking, so calling either earlier throws UninitializedPropertyAccessException.
        setupInjection()
        setupContent()
        setupTooltip()

        trackEvent("verify_profile_page_shown")
    }

    private fun setupInjection() {
        InjectorHolder.getComponent().injectRegistrationBlueTickFragment(this)
    }

    private fun setupTooltip() {
        // Passing viewLifecycleOwner lets Balloon tie the popup to the fragment's view lifecycle.
        // Its dismiss listener clears the icon's selected state that the icon's click handler
        // sets.
        tooltip = Balloon.Builder(requireContext()).setLayout(R.layout.blue_tick_govt_id_info_tooltip).setLifecycleOwner(viewLifecycleOwner)
            .setDismissWhenTouchOutside(true)
            .setBalloonAnimation(BalloonAnimation.FADE)
            .setElevation(4)
            .setCornerRadius(12f)
            .setDismissWhenClicked(true)
            .setOnBalloonDismissListener { binding.icTooltip.isSelected = false }
            .setArrowOrientation(ArrowOrientation.TOP)
            .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            .setArrowDrawable(requireContext().createVectorDrawable(R.drawable.ic_tooltip_matches_arrow_waiting))
            .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.black_tooltip))
            .build()
    }

    private fun setupContent() {
        // Continue calls onDismiss and skip calls onClear on the host. Each only does so if the
        // activity implements ScreenActions; otherwise the click only sends its tracking event.
        binding.btnContinue.setOnClickListener {
            trackEvent("verify_profile_continue_clicked")
            (requireActivity() as? ScreenActions)?.onDismiss()
        }

        binding.icTooltip.setOnClickListener {
            // Marks the icon selected while the tooltip is open. The Balloon dismiss listener
            // resets it.
            binding.icTooltip.isSelected = true
            trackEvent("verify_profile_tooltip_clicked")
            tooltip?.showAlignBottom(binding.icTooltip)
        }

        // Previous price shown struck through
        binding.tvStrikethroughPrice.text = span {
            strikethrough {
                text("399")
            }
        }.build()
        // Only bucket B picks offer_blue_tick_original_amount. Every other bucket value gets
        // offer_blue_tick_original_amount_99.
        binding.tvOriginalAmount.setText(
            if (blueTickRatExperimentFor149.get() == ExperimentBucket.B) R.string.offer_blue_tick_original_amount else R.string.offer_blue_tick_original_amount_99
        )

        binding.btnSkip.setOnClickListener {
            trackEvent("verify_profile_skip_clicked")
            (requireActivity() as? ScreenActions)?.onClear()
        }
    }

    /**
     * Sends exactly one MelneNexCta per call, with the event name passed through unchanged.
     */
    fun trackEvent(eventName: String) {
        // Sends the name unchanged, so the screen's four event names reach the tracker as written.
        blueTickTracking.trackCta(
            TrackingData.MelneNexCta(
                eventName
            )
        )
    }
}
