/*
 * Runs a non-interactive swipe demo on a sample profile card and reports back when it ends. When
 * the view is created, the fragment disables the action buttons, connects itself to the view model
 * through FlowVMConnector and sends Started. A Loaded state fills the front card and the
 * background avatar from the first two profiles. A StartCoach event plays a chained card animation
 * whose last stop sends Completed. A Finished event then notifies the parent fragment, but only if
 * the parent implements IOnDemoFinishListener.
 */
package com.zalvara.android.feature.matches_stack.presentation.swipe_matches_onboarding.fragment

import android.os.Bundle
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import animator.ViewAnimator
import com.zalvara.android.feature.inbox.stack.custom.GlideApp
import com.zalvara.android.feature.inbox.stack.custom.GlideRequests
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import windowinsets.dpToPx
import com.evvitix.helpers.fragment.BaseFragment
import com.zalvara.kmm.core.helpers.view.FlowVMConnector
import com.yadavshaadi.android.R
import databinding.FragmentSwipeMatchesOnboardingBinding
import app.di4.InjectorHolder
import imaging.BitmapPainter
import interpolator.FadeInterpolator
import interpolator.MotionInterpolator
import javax.inject.Inject
import listener.IOnDemoFinishListener
import onboarding.Finished
import onboarding.OnboardingEvent
import onboarding.OnboardingIntent
import onboarding.OnboardingState
import onboarding.ProfileItem
import app.di.providers.RepositoryHolder
import onboarding.StartCoach
import app.icons.ProfileImage
import app.state2.StateListener
import com.bumptech.glide.request.target.CustomTarget as ResourceTarget
import com.bumptech.glide.request.transition.Transition as ResourceTransition

class SwipeMatchesOnboardingFragment : BaseFragment<FragmentSwipeMatchesOnboardingBinding>(),
    StateListener<OnboardingState, OnboardingEvent> {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The view model is created on first access using viewModelFactory, so injection in onCreate
     * must happen before anything touches this property.
     */
    val viewModel: RepositoryHolder by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before onViewCreated, which is the first place viewModel is read.
        injectDependencies()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Besides locking the three buttons, this sets the card's top margin to 56 dp.
        disableButtons()

        observeViewModel()
        // Started is sent only after the connector is set up, so the state and events it produces
        // reach onState and onEvent.
        viewModel.sendIntent(OnboardingIntent.Started)
    }

    override fun getLayoutId(): Int = R.layout.fragment_swipe_matches_onboarding

    override fun onState(state: OnboardingState) {
        when (state) {
            is OnboardingState.Loaded -> {
                // Loaded needs at least two profiles: index 0 fills the front card and index 1
                // fills the background avatar.
                state.profiles[0].loadAvatar(binding.layoutCardMain.imgAvatar)
                state.profiles[1].loadAvatar(binding.imgBackgroundAvatar)
            }
            else -> {}
        }
    }

    private fun observeViewModel() {
        // The connection uses the view lifecycle's scope, so it ends with the view rather than
        // with the fragment.
        FlowVMConnector(this, viewModel).connect(viewLifecycleOwner.lifecycleScope, FlowVMConnector.LaunchWhen.CREATED)
    }


    /**
     * This is built on first use from the binding's context, so it can only be read while the view
     * exists.
     */
    private val glideRequests: GlideRequests by lazy {
        ((GlideApp.with(binding.root.context)))
    }

    override fun onEvent(event: OnboardingEvent) {
        when (event) {
            StartCoach -> {
                animateCoach()
            }

            Finished -> {
                notifyParentFinished()
            }
        }
    }

    private fun notifyParentFinished() {
        (parentFragment as? IOnDemoFinishListener)?.onDemoFinished()
    }

    private fun injectDependencies() {
        InjectorHolder.component().inject(this)
    }

    /**
     * Sends Completed, which is expected to lead to the Finished event.
     */
    private fun onCoachFinished(fragment: SwipeMatchesOnboardingFragment) {
        fragment.viewModel.sendIntent(OnboardingIntent.Completed)
    }

    /**
     * Runs when the first swing stops, hiding the right stamp and overlay before the card swings
     * left.
     */
    private fun hideCardAlphas(fragment: SwipeMatchesOnboardingFragment) {
        try {
            fragment.binding.layoutCardMain.layoutSwipeRight.imgStamp.alpha = 0f
            fragment.binding.layoutCardMain.viewOverlay.alpha = 0f
        } catch (exception: NullPointerException) {
        }
    }

    /**
     * Plays four stages. First the card rotates to 15°, 50 dp right and 10 dp down over 1000 ms,
     * while the right stamp fades in after 500 ms and repeats once. Next it swings to -15°, -50 dp
     * and -10 dp with the left stamp. Then it scales to 1.08 over 500 ms after a 100 ms delay,
     * with the scale-up stamp. Finally it returns to scale 1 over 500 ms and sends Completed.
     */
    private fun animateCoach() {
        val fragment = this
        ViewAnimator
            .animate(binding.layoutCardMain.root)
            .rotation(15f)
            .dp()
            .translationX(50f)
            .dp()
            .translationY(10f)
            .interpolator(MotionInterpolator())
            .onStop { hideCardAlphas(fragment) }
            .duration(1000)
            .andAnimate(binding.layoutCardMain.layoutSwipeRight.imgStamp)
            .fadeIn()
            .interpolator(FadeInterpolator())
            .repeatCount(1)
            .repeatMode(2)
            .startDelay(500)
            .thenAnimate(binding.layoutCardMain.root)
            .rotation(-15f)
            .dp()
            .translationX(-50f)
            .dp()
            .translationY(-10f)
            .interpolator(MotionInterpolator())
            .andAnimate(binding.layoutCardMain.layoutSwipeLeft.imgStamp)
            .fadeIn()
            .interpolator(FadeInterpolator())
            .duration(1000)
            .repeatCount(1)
            .repeatMode(2)
            .thenAnimate(binding.layoutCardMain.root)
            .startDelay(100)
            .scale(1.08f)
            .duration(500)
            .interpolator(DecelerateInterpolator())
            .andAnimate(binding.layoutCardMain.layoutScaleUp.imgStamp)
            .fadeIn()
            .interpolator(FadeInterpolator())
            .thenAnimate(binding.layoutCardMain.root)
            .scale(1f)
            .duration(500)
            .onStop { onCoachFinished(fragment) }
            .start()
    }

    companion object {
        /**
         * The profile type is stored under the "profile_type_constants" key; bundleOf rejects
         * values it cannot put in a Bundle.
         */
        fun newInstance(profileTypeConstants: ProfileTypeConstants) = SwipeMatchesOnboardingFragment().apply {
            arguments = bundleOf("profile_type_constants" to profileTypeConstants)
        }
    }

    private fun setCardMargin(dpMarginTop: Float) {
        binding.layoutCardMain.cardContainer.apply {
            // The cast requires cardContainer to sit in a ConstraintLayout; reassigning
            // layoutParams makes the new margins take effect.
            layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                // All four margins are replaced: left and right become 0, the top uses the given
                // dp, and the bottom is fixed at 56 dp.
                setMargins(
                    0,
                    requireContext().dpToPx(dpMarginTop),
                    0,
                    requireContext().dpToPx(56f)
                )
            }
        }
    }

    private fun disableButtons() {
        with(binding.layoutActionButtons) {
            btnRight.isEnabled = false
            btnMiddle.isEnabled = false
            btnLeft.isEnabled = false
        }
        setCardMargin(56f)
    }

    /**
     * Draws each loaded bitmap with BitmapPainter instead of setting it directly; because
     * onLoadCleared is empty, the view keeps its last image.
     */
    private class CoverImageTarget(private val view: ImageView) : ResourceTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: ResourceTransition<in Bitmap>?) {
            BitmapPainter.with(view.context).from(resource).into(view)
        }
        override fun onLoadCleared(placeholder: Drawable?) {}
    }

    private fun ProfileItem.loadAvatar(view: ImageView) {
        val target = CoverImageTarget(view)

        val profileImage: ProfileImage? = this.profileImage

        // When profileImage is null, no request is made and the view is left unchanged.
        profileImage?.let {
            glideRequests
                .asBitmap()
                .load(it.semiLargeImage)
                .into(target)
        }
    }
}
