/*
 * Shows a bottom sheet confirming phone verification, optionally with up to three profile pictures
 * and a "+N" overflow badge. The companion show stores the event source in the arguments, attaches
 * a dismiss callback and shows the dialog. A global layout listener added in onCreateView forces
 * the sheet open, and each time the behavior reaches STATE_EXPANDED the fragment reports Shown to
 * the view model and animates its content in. View states bound in onViewCreated set isVerified,
 * the pictures and the message, and a DelayFinishedEvent dismisses the sheet.
 */
package com.zalvara.android.feature.phone_verify_gamification.presentation.phone_verified.fragment

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.drawable.Animatable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvara.android.utils.extensions.loadCircularImageOfProfile
import com.yadavshaadi.android.R
import animator.ViewAnimator
import ui.binding.ViewBinder
import bravoza.BravoZa
import app.databinding.PhoneVerifiedBinding
import app.di4.InjectorHolder
import javax.inject.Inject
import app.bravoza.BravoZaEvent
import app.bravoza.BravoZaState as ConnectedProfilesLoaded
import app.bravoza.BravoZaViewState
import app.bravoza.DelayFinishedEvent
import app.bravoza.PhoneVerifiedAction
import app.bravoza.PhoneVerifiedViewModel
import app.state2.StateListener

/**
 * Implements StateListener so that the binding made in observeViewModel can deliver view states to
 * onState and one-off events to onEvent.
 */
class PhoneVerifiedFragment : BottomSheetDialogFragment(),
    StateListener<BravoZaViewState, BravoZaEvent> {

    private lateinit var binding: PhoneVerifiedBinding
    /**
     * Assigned only in readEventSource during onViewCreated; every action sent to the view model
     * reads it, so none may be sent before then.
     */
    private lateinit var eventSource: String
    private val tag = "PhoneVerifiedFragment"

    /**
     * Held only in this field and not in the arguments, so a fragment recreated by the system has
     * no callback.
     */
    private var dismissCallback: (() -> Unit)? = null
    /**
     * Mirrors shouldShowProfiles from the latest state; animateContentIn uses it to decide whether
     * the profile picture container becomes visible.
     */
    private var isVerified = false
    /**
     * The global layout listener fires on every layout pass, so this records which behavior
     * already has the sheet callback and stops it being added again.
     */
    private var sheetCallbackBehavior: BottomSheetBehavior<*>? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The delegate is lazy, so viewModelFactory must be injected in onCreate before the view model
     * is first used.
     */
    val viewModel: PhoneVerifiedViewModel by viewModels { viewModelFactory }

    companion object {

        @JvmStatic
        fun show(
            fragmentManger: FragmentManager,
            eventSource: String,
            dismissCallback: (() -> Unit)? = null
        ) {
            val fragment = PhoneVerifiedFragment()
            val args = Bundle()
            // The key must match the one read in readEventSource.
            args.putString(
                "event_source",
                eventSource
            )
            fragment.arguments = args
            fragment.setDismissCallback(dismissCallback)
            fragment.show(
                fragmentManger,
                "layer_phone_verified"
            )
        }
    }

    fun setDismissCallback(callback: (() -> Unit)?) {
        dismissCallback = callback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.LordeTorUploadBottomSheetTheme)
        // Runs after super.onCreate and before any view exists, so the factory is set before
        // observeViewModel touches the view model.
        inject()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = PhoneVerifiedBinding.inflate(inflater, container, false)
        // The listener stays registered for every layout pass until onDismiss removes it.
        addLayoutListener(binding.root)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The listener is removed before the callback runs, so nothing expands the sheet again
        // while it closes.
        removeLayoutListener(binding.root)
        dismissCallback?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        readEventSource()
        setupClickListeners()
        observeViewModel()
    }

    /**
     * Example: shouldShowProfiles true with four profiles reports ConnectionAvailable, shows three
     * pictures with a "+1" badge and sets the plural message.
     */
    override fun onState(state: BravoZaViewState) {
        when (state) {
            is ConnectedProfilesLoaded -> {
                isVerified = state.shouldShowProfiles
                if (state.shouldShowProfiles) {
                    viewModel.handleAction(
                        PhoneVerifiedAction.ConnectionAvailable(
                            source = eventSource
                        )
                    )
                    bindProfilePics(state.profiles)
                } else {
                    viewModel.handleAction(
                        PhoneVerifiedAction.ConnectionNotAvailable(
                            source = eventSource
                        )
                    )
                }
                // The message depends only on the profile count, so it is set even when pictures
                // are not shown.
                binding.tvMessage.text = getSentMessage(state.profiles.size)
            }
        }
    }

    override fun onEvent(event: BravoZaEvent) {
        when (event) {
            DelayFinishedEvent -> dismissIfShowing()
        }
    }

    private fun inject() {
        InjectorHolder.getInjector().inject(this)
    }

    private fun addLayoutListener(view: View) {
        view.viewTreeObserver?.addOnGlobalLayoutListener(layoutListener)
    }

    private fun removeLayoutListener(view: View) {
        view.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
    }

    /**
     * The lambda reads binding only when it fires, which is after onCreateView has assigned it.
     */
    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        expandBottomSheet(binding.root)
    }

    @SuppressLint("SetTextI18n")
    private fun bindProfilePics(profiles: List<BravoZa>) {
        // Example: with five profiles the else branch loads three pictures, the badge is visible
        // and reads "+2"; with exactly three the badge is gone.
        val count = profiles.size
        when (count) {
            1 -> {
                binding.profilePicContainer.ivPic1.visibility = View.VISIBLE
                binding.profilePicContainer.ivPic1.loadCircularImageOfProfile(profiles[0].displayPicture)
                binding.profilePicContainer.ivPic1.loadCircularImageOfProfile(profiles[0].displayPicture)
            }

            2 -> {
                binding.profilePicContainer.ivPic1.loadCircularImageOfProfile(profiles[0].displayPicture)
                binding.profilePicContainer.ivPic2.loadCircularImageOfProfile(profiles[1].displayPicture)
                binding.profilePicContainer.ivPic1.visibility = View.VISIBLE
                binding.profilePicContainer.ivPic2.visibility = View.VISIBLE
            }

            else -> {
                binding.profilePicContainer.ivPic1.loadCircularImageOfProfile(profiles[0].displayPicture)
                binding.profilePicContainer.ivPic2.loadCircularImageOfProfile(profiles[1].displayPicture)
                binding.profilePicContainer.ivPic3.loadCircularImageOfProfile(profiles[2].displayPicture)
                binding.profilePicContainer.ivPic1.visibility = View.VISIBLE
                binding.profilePicContainer.ivPic2.visibility = View.VISIBLE
                binding.profilePicContainer.ivPic3.visibility = View.VISIBLE
            }
        }
        binding.profilePicContainer.containerCount.visibility =
            if (count > 3) View.VISIBLE else View.GONE
        binding.profilePicContainer.countText.text = "+${count - 3}"
    }

    private fun dismissIfShowing() {
        // Guards against dismissing a dialog that is missing or already hidden when the event
        // arrives.
        if (dialog?.isShowing == true) {
            dialog?.dismiss()
        }
    }

    // Opens the sheet fully; once expanded, restores auto peek height and plays the content animation.
    private fun expandBottomSheet(view: View) {
        // The sheet's parent carries CoordinatorLayout params holding the BottomSheetBehavior; if
        // either is absent the method does nothing.
        val parent = view.parent as View?
        val params = parent?.layoutParams as? CoordinatorLayout.LayoutParams
        val behavior = params?.behavior
        if (behavior is BottomSheetBehavior<*>) {
            // Peek height is zeroed while expanding and set back to PEEK_HEIGHT_AUTO only once the
            // sheet is fully expanded.
            behavior.setPeekHeight(0)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // Compared by identity, so a new behavior instance gets its own callback while
            // repeated layouts reuse the existing one.
            if (sheetCallbackBehavior === behavior) return
            sheetCallbackBehavior = behavior
            behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Each transition into STATE_EXPANDED reports Shown again and replays the
                    // content animation.
                    if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                        behavior.peekHeight = BottomSheetBehavior.PEEK_HEIGHT_AUTO
                        viewModel.handleAction(
                            PhoneVerifiedAction.Shown(
                                eventSource,
                            )
                        )
                        animateContentIn()
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // no-op
                }
            })
        }
    }

    private fun readEventSource() {
        // A missing argument or a null value both give an empty source.
        eventSource = arguments?.getString("event_source", "") ?: ""
    }

    private fun animateContentIn() {
        val views = listOf(
            binding.ivTick,
            binding.btnClose,
            binding.tvSubtitle,
            binding.btnContinue,
            binding.tvMessage,
            binding.profilePicContainer.root
        )


        // Every view starts transparent; only the profile container may stay GONE, when the state
        // said not to show profiles.
        views.forEach {
            it.alpha = 0f
            if (it != binding.profilePicContainer.root) {
                it.visibility = View.VISIBLE
            } else {
                if (isVerified) {
                    it.visibility = View.VISIBLE
                } else {
                    it.visibility = View.GONE
                }
            }
        }

        // The tick scales from 0 to 1 with an overshoot after a 200 ms delay, switches to its
        // animated drawable when that stops, and then the remaining views fade in over 200 ms.
        ViewAnimator
            .animate(
                binding.ivTick
            )
            .scale(0f, 1f)
            .alpha(1f)
            .duration(200)
            .startDelay(200)
            .interpolator(OvershootInterpolator())
            .onStop {
                startTickAnimation()
            }
            .thenAnimate(
                binding.btnClose,
                binding.tvSubtitle,
                binding.btnContinue,
                binding.tvMessage,
                binding.profilePicContainer.root
            )
            .scale(1f)
            .alpha(0f, 1f)
            .duration(200)
            .interpolator(LinearInterpolator())
            .start()
    }

    private fun setupClickListeners() {
        binding.btnClose.setOnClickListener { dismiss() }
    }

    private fun startTickAnimation() {
        // The drawable is replaced before starting, and the resource must yield an Animatable for
        // the cast to succeed.
        binding.ivTick.setImageResource(R.drawable.green_tick_animation)
        val drawable = binding.ivTick.drawable
        (drawable as Animatable).start()
    }

    private fun observeViewModel() {
        // Binding to viewLifecycleOwner ties the delivery of states and events to the view's
        // lifetime rather than the fragment's.
        ViewBinder(this, viewModel)
            .bind(viewLifecycleOwner)
    }

    private fun getSentMessage(count: Int): String {
        // Counts of 0 and 1 both take the single message; only two or more take the plural one.
        return if (count > 1)
            getString(R.string.req_sent_message_verified_layer_multiple)
        else
            getString(R.string.req_sent_message_verified_layer_single)
    }
}
