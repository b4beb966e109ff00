/*
 * Builds the adapter delegate for the OnboardingDivider row, whose view holds a fragment
 * container, a matches group and a tooltip icon. When the row's view attaches to the window, a
 * matches fragment is added to the container unless one is already there. On bind, a fragment
 * result listener shows or hides the group from the fragment's reply, and the tooltip icon opens a
 * Balloon popup. The result key passed to newInstance and the key listened for must stay
 * identical, or the group's visibility never changes.
 */
@file:JvmName("MatchesDelegateFactory")

package app.live.delegates

import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import app.databinding.FenteRioOnboardingMatchesBinding
import dsl.ListAdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.adapter.EventDetailsListingAdapterStates.CTAClickTracker
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_matches_container_fragment.fragment.FenteRioMatchesContainerFragment
import com.zalvara.android.utils.extensions.getVectorDrawable
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.yadavshaadi.android.R
import listitem.DisplayableItem
import live.onboarding.OnboardingDivider

/**
 * Renders an OnboardingDivider row that hosts a FenteRioMatchesContainerFragment and shows its
 * matches group only when that fragment reports matches.
 */
fun createMatchesDelegate(
    childFragmentManager: FragmentManager,
    lifecycleOwner: LifecycleOwner,
    eventId: String,
    tracker: CTAClickTracker,
    referrer: String
): AdapterDelegate<List<DisplayableItem>> {
    return ListAdapterDelegate<OnboardingDivider, DisplayableItem, FenteRioOnboardingMatchesBinding>(
        createLayoutInflater = { layoutInflater, parent ->
            FenteRioOnboardingMatchesBinding.inflate(layoutInflater, parent, false)
        },
        checkIfOff = { item, _, _ -> item is OnboardingDivider },
        block = {
            onViewAttachedToWindow {
                // Looking up the container first keeps a row that detaches and reattaches, for
                // example when scrolled back into view, from adding a second fragment to the same
                // container.
                val fragment =
                    childFragmentManager.findFragmentById(binding.fragmentContainer.id)
                val fragment1 =
                    FenteRioMatchesContainerFragment.newInstance(
                        eventId,
                        referrer,
                        "zalvara_live_onboarding_matches_key"
                    )
                // Both conditions must hold: no fragment yet, and the container still attached to
                // the window at this moment.
                if (fragment == null && binding.fragmentContainer.isAttachedToWindow) {
                    with(childFragmentManager.beginTransaction()) {
                        add(binding.fragmentContainer.id, fragment1)
                        // commit() schedules the transaction instead of running it at once, so
                        // findFragmentById sees the new fragment only after the manager executes
                        // it.
                        commit()
                    }
                }
            }
            bind {
                // Registering again with the same key on each bind replaces the earlier listener.
                // Results are delivered only while lifecycleOwner is at least STARTED. A bundle
                // without the flag reads as false and hides the group.
                childFragmentManager.setFragmentResultListener(
                    "zalvara_live_onboarding_matches_key",
                    lifecycleOwner
                ) { _, bundle ->
                    binding.onboardingMatchesGroup.isVisible = bundle.getBoolean("are_matches_available")
                }

                binding.ivTooltipOnbaordingMatches.setOnClickListener {
                    // The icon stays selected while the popup is shown, and the dismiss listener
                    // below clears it again.
                    binding.ivTooltipOnbaordingMatches.isSelected = true
                    tracker.trackEvent("zalvara_live_onboarding_matches_tooltip_click")
                    // A new popup is built on every click, with the context and colors resolved at
                    // that time.
                    val balloon = Balloon.Builder(context)
                        .setLayout(R.layout.zalvara_live_tootip_layout)
                        .setLifecycleOwner(binding.lifecycleOwner)
                        .setBalloonAnimation(BalloonAnimation.FADE)
                        .setOnBalloonDismissListener { binding.ivTooltipOnbaordingMatches.isSelected = false }
                        .setArrowSize(4)
                        .setCornerRadius(4F)
                        .setDismissWhenClicked(true)
                        .setArrowOrientation(ArrowOrientation.BOTTOM)
                        .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                        .setArrowDrawable(
                            context.getVectorDrawable(R.drawable.ic_tooltip_matches_arrow_waiting)
                        )
                        .setBackgroundColor(
                            ContextCompat.getColor(
                                context,
                                R.color.verification_popup_background
                            )
                        )
                        .build()
                    // Shows the popup above the icon, offset by 0 horizontally and 10 vertically.
                    balloon.showAlignTop(binding.ivTooltipOnbaordingMatches, 0, 10)
                }
            }
        },
        viewGroupflaterInflater = { LayoutInflater.from(it.context) })
}
