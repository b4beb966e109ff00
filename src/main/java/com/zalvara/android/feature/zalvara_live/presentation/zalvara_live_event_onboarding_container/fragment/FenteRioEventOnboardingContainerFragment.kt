/*
 * Hosts a listing screen and a video screen as child fragments in one container and switches
 * between them through the child fragment manager. On view creation it seeds a timer state flow
 * from the "wait_time" argument and adds the listing screen once. onVideoSelected stacks the video
 * screen on top with a back-stack entry. Back presses first dismiss popup views, then either pop
 * the video screen or hand control to the parent ScreenController.
 */
package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_onboarding_container.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.transition.Slide
import androidx.transition.TransitionManager
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_onboarding_listing.fragment.FenteRioOnboardingListingFragment
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_onboarding_video.fragment.FenteRioOnboardingVideoFragment
import com.evvitix.helpers.fragment.BaseFragment
import com.yadavshaadi.android.R
import app.contracts.ScreenController
import app.contracts.TimerController
import databinding.FragmentShaadiLiveEventOnboardingContainerBinding
import app.di4.InjectorHolder
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import layers.LayersHelper
import live.onboarding.OnboardingViewModel
import live.onboarding.VideoData
import tagging.TagProvider

// Hosts the onboarding listing and video screens of a Zalvara Live event
class FenteRioEventOnboardingContainerFragment : BaseFragment<FragmentShaadiLiveEventOnboardingContainerBinding>(),
        TagProvider, TimerController, ScreenController {

    private val viewModel by viewModels<OnboardingViewModel> { viewModelFactory }
    /**
     * Bundle.getLong returns 0 for a missing key, so 0 is treated as absent and gives null, as do
     * null arguments.
     */
    private val waitTime: Long? by lazy { arguments?.getLong("wait_time").takeIf { it != 0L } }
    /**
     * Starts as null and receives the wait time only when one was passed.
     */
    private val waitTimeState = MutableStateFlow<Long?>(null)

    override fun getLayoutId(): Int = R.layout.fragment_zalvara_live_event_onboarding_container

    companion object {
        fun newInstance(onboardingData: Bundle?): Fragment {
            val fragment = FenteRioEventOnboardingContainerFragment()
            // The same bundle is later handed unchanged to the listing screen.
            fragment.arguments = onboardingData
            return fragment
        }
    }


    override val TAG: String get() {
        return "FenteRioEventOnboardingFragment"
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListingFragment()
        // viewModel is created lazily, so it must not be touched before this injection sets
        // viewModelFactory, or the lateinit access throws.
        injectDependencies()
    }


    override fun onBackPress() {
        handleBackPress()
    }

    private fun handleBackPress(){
        // Popups take priority: one back press clears every popup view and does nothing else.
        if(hasPopups()){
            removePopups()
        }else{
            // With the video screen added over the listing, the most recently added fragment in
            // the container, the video screen, is returned.
            val frag = childFragmentManager.findFragmentById(binding.rootContainer.id)
            if (frag!=null){
                when(frag){
                    is FenteRioOnboardingListingFragment ->{
                        // Back on the listing screen leaves onboarding via the parent; the click
                        // is tracked even if the parent is not a ScreenController.
                        val parentScreenController = parentFragment as? ScreenController
                        parentScreenController?.onBackPress()
                        viewModel.trackEvent("zalvara_live_onboarding_back_click")
                    }
                    is FenteRioOnboardingVideoFragment ->  {
                        // Reverses the "listing" transaction, removing the video screen and
                        // revealing the listing again.
                        childFragmentManager.popBackStack()
                    }
                }
            }
        }
    }

    private fun injectDependencies() {
        InjectorHolder.getInjector().inject(this)
    }


    private fun hasPopups(): Boolean {
        return binding.flPopups.childCount != 0
    }

    private fun removePopups() {
        val transition = Slide(Gravity.BOTTOM)
        transition.setDuration(300)
        // Must start before removeAllViews so the removal animates as a 300 ms slide to the
        // bottom.
        TransitionManager.beginDelayedTransition(binding.flPopups, transition)
        binding.flPopups.removeAllViews()
    }

    private fun setupListingFragment() {
        // For example, wait_time 5000 sets the flow to 5000; a missing value leaves it null.
        waitTime?.toLong()?.let{
            observeTimer().value = it
        }
        // Skips the add when a restored child already occupies the container, which avoids a
        // duplicate listing screen after recreation.
        if (childFragmentManager.findFragmentById(R.id.root_container) == null) {
            childFragmentManager.commit {
                replace(R.id.root_container, FenteRioOnboardingListingFragment.newInstance(arguments))
            }
        }
    }

    override fun observeTimer(): MutableStateFlow<Long?> = waitTimeState

    override fun showContent() {
        val parentScreenController = parentFragment as? ScreenController
        parentScreenController?.showContent()
    }

    override fun pause() {
        val layersHelper = LayersHelper()
        layersHelper.attach(binding.flLayers)
    }


    override fun reset() {
        val parentScreenController = parentFragment as? ScreenController
        parentScreenController?.reset()
    }

    override fun updateState(visited: Boolean, position: Int) {
        // Closes the video screen through the back logic before recording the visit and position.
        handleBackPress()
        viewModel.onOnboardingVideoVisited(visited, position)
    }

    fun onVideoSelected(videoData: VideoData) {
        // The tag check stops repeated selections from stacking a second video screen.
        if (childFragmentManager.findFragmentByTag("VIDEO_PLAYBACK_FRAG") == null) {
            childFragmentManager.commit(allowStateLoss = true) {
                addToBackStack("listing")
                val fragment = FenteRioOnboardingVideoFragment.newInstance(
                    videoData.videoURL,
                    videoData.thumbnail,
                    videoData.position
                )
                // Slides in from the end edge and out toward the start over 300 ms.
                fragment.setEnterTransition(Slide(Gravity.END))
                val exitSlide = Slide(Gravity.START)
                exitSlide.setDuration(300)
                fragment.setExitTransition(exitSlide)
                add(R.id.root_container, fragment, "VIDEO_PLAYBACK_FRAG")
            }
        }
    }

    override fun start() {
        // Removes itself from the parent's manager; with no parent fragment nothing happens.
        parentFragment?.childFragmentManager?.commit(allowStateLoss = true) {
            remove(this@FenteRioEventOnboardingContainerFragment)
        }
    }

}
