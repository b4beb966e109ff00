/*
 * Offers a vector drawable helper and the list delegate for the waiting-matches item. Each time
 * the item view is attached, the delegate may place a matches fragment from the given factory into
 * its container. On bind it listens for that fragment's result to show or hide the matches
 * sections, and it wires a tooltip icon. The result key given to the fragment must equal the
 * listener key, or visibility updates never arrive.
 */
package app.fenterio.delegates

import android.content.Context
import android.content.res.Resources
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import app.databinding.WaitingMatchesBinding
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.zalvara.android.feature.zalvara_live.presentation.tracking.FenteRioReferrer
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.yadavshaadi.android.R
import fragment.FragmentFactory

/**
 * The result is nullable, since VectorDrawableCompat.create can fail to load the resource.
 */
fun Context.createVectorDrawable(
    @DrawableRes vectorRes: Int,
    theme: Resources.Theme? = null,
) = VectorDrawableCompat.create(resources, vectorRes, theme)

fun createWaitingMatchesDelegate(
    lifecycleOwner: LifecycleOwner,
    eventId: String,
    childFragmentManager: FragmentManager,
    provideFenteRioMatchesContainerFragment: FragmentFactory,
    trackEvent: (event: String) -> Unit,
) = adapterDelegateViewBinding<FenteRioItem.MatchesItem, FenteRioItem, WaitingMatchesBinding>(
    WaitingMatchesBindingFactory,
) {
    // Runs on every attach but adds the fragment only when the container holds none and the view
    // is still attached. commitNow adds it at once, so a later attach finds it and skips the add.
    onViewAttachedToWindow {
        val fragment = childFragmentManager.findFragmentById(binding.fragmentContainer.id)
        val newFragment =
            provideFenteRioMatchesContainerFragment.createFragment(
                eventId,
                FenteRioReferrer.NEW_WAITING.value,
                "zalvara_live_waiting_matches_key",
            )
        if (fragment == null && binding.fragmentContainer.isAttachedToWindow) {
            childFragmentManager.beginTransaction().apply {
                add(binding.fragmentContainer.id, newFragment)
            }.commitNow()
        }
    }
    bind {
        // Registered again on each bind. The fragment manager keeps one listener per key, so the
        // newest replaces earlier ones, and it stops with lifecycleOwner.
        childFragmentManager.setFragmentResultListener(
            "zalvara_live_waiting_matches_key",
            lifecycleOwner,
        ) { _, bundle ->
            val areMatchesAvailable = bundle.getBoolean("are_matches_available")
            // Both sections follow the same flag, so false hides the whole block.
            binding.matchesContainer.isVisible = areMatchesAvailable
            binding.rootContainer.isVisible = areMatchesAvailable
        }
        // The icon stays selected while its tooltip is open; the dismiss listener clears it.
        binding.ivTooltipOnbaordingMatches.setOnClickListener {
            trackEvent("zalvara_live_onboarding_matches_tooltip_click")
            binding.ivTooltipOnbaordingMatches.isSelected = true
            val horizontalMarginPx = 0
            val verticalMarginPx = 10
            val tooltip =
                Balloon.Builder(context)
                    .setLayout(R.layout.zalvara_live_tootip_layout)
                    .setLifecycleOwner(lifecycleOwner)
                    .setBalloonAnimation(BalloonAnimation.FADE)
                    .setOnBalloonDismissListener {
                        binding.ivTooltipOnbaordingMatches.isSelected = false
                    }
                    .setArrowSize(4)
                    .setCornerRadius(4f)
                    .setDismissWhenShowAgain(true)
                    .setArrowOrientation(ArrowOrientation.BOTTOM)
                    .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                    .setArrowDrawable(context.createVectorDrawable(R.drawable.ic_tooltip_matches_arrow_waiting))
                    .setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.black_tooltip,
                        ),
                    )
                    .build()
            // Shows the balloon above the icon with offsets of 0 and 10. setDismissWhenShowAgain
            // closes an open balloon on a repeat show.
            tooltip.showAlignTop(binding.ivTooltipOnbaordingMatches, horizontalMarginPx, verticalMarginPx)
        }
    }
}
