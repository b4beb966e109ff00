/*
 * Shows a full-screen priming layer that asks the user for location access so matches near them
 * can be shown, while five decorative views spin in the background. On view creation the fragment
 * builds a location capture handler tied to its lifecycle, then sets the button behaviour from a
 * boolean argument and asks its view model whether the layer should appear at all. The view
 * model's state either reveals the content, or tells the parent listener and removes the fragment.
 * Captured locations and permission outcomes come back through the capture callback and are
 * forwarded to the parent fragment when it implements the listener interface.
 */
package com.zalvara.android.feature.matches.revamp.nearme

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.lifecycle.ViewModelProvider
import com.zalvara.android.feature.location_capture.CaptureGate
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getGender
import com.zalvara.android.feature.location_capture.LocationCaptureCallback
import com.zalvara.android.feature.location_capture.ZalvaraLocationCaptureHandler
import com.zalvara.android.feature.location_capture.ZalvaraLocationTracker
import com.zalvara.android.feature.matches.BaseFragment
import com.zalvara.android.feature.matches.revamp.data.LocationBasedNearMeTracking
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.activity.StoppageItem
import com.yadavshaadi.android.R
import databinding.NearMePrimingLayerBinding
import app.di4.InjectorHolder
import javax.inject.Inject
import locationstatus.LocationStatusUpdater
import nearme.priming.ErrorState2
import nearme.priming.Loading
import nearme.priming.NearMePrimingLayerListener
import nearme.priming.Success as NearMePrimingLayerSuccess
import nearme.priming.NearMePrimingLayerViewModel
import permissions.PermissionHelper
import stoppage.LiveStoppageTracker

class NearMePrimingLayerFragment: BaseFragment(), LocationCaptureCallback {
    companion object {
        @JvmStatic
        fun newInstance(
            isPermissionRequired: Boolean,
            eventReferrer: String
        ): NearMePrimingLayerFragment {
            // Both values travel in the arguments bundle and are read back in onViewCreated, so
            // they survive the fragment being recreated.
            val fragment = NearMePrimingLayerFragment()
            fragment.arguments = Bundle().apply {
                putBoolean("IS_LOCATION_PERMISSION_ALLOWED", isPermissionRequired)
                putString("EVENT_REFERRER", eventReferrer)
            }
            return fragment
        }
    }

    @Inject
    lateinit var preferenceHelper: IPreferenceHelper
    @Inject
    lateinit var zalvaraLocationTracker: ZalvaraLocationTracker
    @Inject
    lateinit var allowCapture: CaptureGate
    @Inject
    lateinit var updateLocationCaptureStatus: LocationStatusUpdater
    private lateinit var zalvaraLocationCaptureHandler: ZalvaraLocationCaptureHandler
    /**
     * Stays null unless the parent fragment implements the listener interface; every call on it is
     * null-safe, so a plain parent just gets no callbacks.
     */
    private var listener: NearMePrimingLayerListener? = null
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var locationTracking: LocationBasedNearMeTracking
    private lateinit var nearMePrimingLayerViewModel: NearMePrimingLayerViewModel
    /**
     * Defaults to true, so a missing argument gives the retry-capture button variant.
     */
    private var locationPermissionAllowed = true
    private var eventReferrer = ""

    lateinit var mBinding: NearMePrimingLayerBinding

    /**
     * Kept as fields so onDetach can drop them; they are rebuilt each time startRotationAnimations
     * runs.
     */
    private  var rotationAnimatorOne : ObjectAnimator ? =null
    private  var rotationAnimatorTwo : ObjectAnimator? =null
    private  var rotationAnimatorthree : ObjectAnimator? =null
    private  var rotationAnimatorfour : ObjectAnimator? =null
    private  var rotationAnimatorfive : ObjectAnimator? =null
    private var animatorSet = AnimatorSet()

    private fun setPermissionTexts() {
        mBinding.setTitle(
            requireContext().getString(
                R.string.permission_layer_title,
                preferenceHelper.loggerMemberName
            )
        )
        mBinding.setSubtitle(requireContext().getString(R.string.allow_location_for_matches_near_me))
    }

    private fun initCaptureHandler() {
        // The view model is scoped to this fragment, so it and its state outlive a view that is
        // destroyed and rebuilt.
        nearMePrimingLayerViewModel = ViewModelProvider(this, viewModelFactory)
            .get(NearMePrimingLayerViewModel::class.java)
        if(parentFragment is NearMePrimingLayerListener){
            listener = parentFragment as NearMePrimingLayerListener
        }
        // The cast to Activity needs the fragment to be attached, which holds because this runs
        // from onViewCreated.
        zalvaraLocationCaptureHandler = ZalvaraLocationCaptureHandler(
            activity as Activity,
            zalvaraLocationTracker,
            allowCapture,
            updateLocationCaptureStatus,
            this
        )
        // Registering as an observer lets the handler follow this fragment's lifecycle events
        // without more calls from here.
        lifecycle.addObserver(zalvaraLocationCaptureHandler)
        requestLocationPermission()
    }

    private fun dismissSelf(){
        // If the fragment is no longer attached the manager is null and nothing is removed.
        fragmentManager?.beginTransaction()?.remove(this)?.commit()
    }

    private fun startRotationAnimations() {
        // With a single value each animator rotates from the view's current angle to 360 or -360
        // degrees, so views one and two spin clockwise and three to five counter-clockwise.
        rotationAnimatorOne = ObjectAnimator.ofFloat(mBinding.rotatingViewOne, View.ROTATION, 360f).apply {
            // Views one, four and five wait 500 ms before starting, so they lag behind views two
            // and three.
            startDelay = 500
            repeatMode = ObjectAnimator.RESTART
            repeatCount = ObjectAnimator.INFINITE
        }
        rotationAnimatorTwo = ObjectAnimator.ofFloat(mBinding.rotatingViewTwo, View.ROTATION, 360f).apply {
            repeatMode = ObjectAnimator.RESTART
            repeatCount = ObjectAnimator.INFINITE
        }
        rotationAnimatorthree = ObjectAnimator.ofFloat(mBinding.rotatingViewThree, View.ROTATION, -360f).apply {
            repeatMode = ObjectAnimator.RESTART
            repeatCount = ObjectAnimator.INFINITE
        }
        rotationAnimatorfour = ObjectAnimator.ofFloat(mBinding.rotatingViewFour, View.ROTATION, -360f).apply {
            startDelay = 500
            repeatMode = ObjectAnimator.RESTART
            repeatCount = ObjectAnimator.INFINITE
        }
        rotationAnimatorfive = ObjectAnimator.ofFloat(mBinding.rotatingViewFive, View.ROTATION, -360f).apply {
            startDelay = 500
            repeatMode = ObjectAnimator.RESTART
            repeatCount = ObjectAnimator.INFINITE
        }

        // Interpolator and duration set on the set apply to every child; with linear timing over
        // 10000 ms each view turns a steady 36 degrees per second.
        animatorSet.interpolator = LinearInterpolator()
        animatorSet.duration = 10000
        animatorSet.playTogether(
            rotationAnimatorOne,
            rotationAnimatorTwo,
            rotationAnimatorthree,
            rotationAnimatorfour,
            rotationAnimatorfive
        )
        animatorSet.start()
    }

    override fun onLocationCaptured(location: Location) {
        // The location is always forwarded first, even when the layer stays on screen.
        listener?.onLocationReceived(location)

        // Only close this layer when the location permission was already allowed
        if(locationPermissionAllowed) {
            // When the flag is false the layer stays up after capture and is closed only by the
            // view-matches or cancel buttons, or by the view model state.
            dismissSelf()
        }
    }

    override fun onPermissionDenied() {
        // Nothing to be done here
    }

    /**
     * The parent is told to switch back before the layer removes itself.
     */
    override fun onRationaleRequired() {
        listener?.onSwitchBackClicked()
        dismissSelf()
    }

    fun requestLocationPermission() {
        permissionHelper.setCallback(object : PermissionHelper.PermissionCallback {
            override fun onPermissionGranted(requestCode: Int) {
                // Nothing to be done in this class
            }

            override fun onPermissionRejectedManyTimes(rejectedPerms: List<String>, requestCode: Int) {
                getTAG()
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to happen here, before onViewCreated reads any of the injected fields.
        InjectorHolder.getInjector().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The fragment's own inflater is used, and the root is inflated without attaching it to
        // the container.
        mBinding = NearMePrimingLayerBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun onDestroyView() {
        animatorSet.cancel()
        // A fresh set means the next view starts from an empty set rather than one still holding
        // animators bound to the destroyed views.
        animatorSet = AnimatorSet()
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing the listener stops late capture or state callbacks from reaching a parent this
        // fragment has left.
        listener = null
        animatorSet.cancel()
        rotationAnimatorOne = null
        rotationAnimatorTwo = null
        rotationAnimatorthree = null
        rotationAnimatorfour = null
        rotationAnimatorfive = null
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results are passed to the capture handler so it can go on to capture or report a denial
        // through this fragment's callbacks.
        zalvaraLocationCaptureHandler.handlePermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs before the arguments are read below, so the flag still has its default of true
        // at this point.
        initCaptureHandler()

        // A missing bundle or key falls back to true, the same as the field default.
        locationPermissionAllowed = arguments?.getBoolean("IS_LOCATION_PERMISSION_ALLOWED", true) ?: true
        eventReferrer = arguments?.getString("EVENT_REFERRER") ?: ""

        // The flag picks both the button label and what a tap does: true retries capture and stays
        // open; false logs the view-matches event and closes the layer.
        if (locationPermissionAllowed) {
            mBinding.textViewAllowAccess.visibility = View.VISIBLE
            mBinding.buttonAction.text = getString(R.string.allow_location_near_me)
            mBinding.buttonAction.setOnClickListener {
                zalvaraLocationCaptureHandler.retryCapture()
                locationTracking.track(preferenceHelper.memberId, LocationBasedNearMeTracking.State.PRIMING_LAYER_ALLOW_LOCATION_CLICK)
            }
        } else {
            mBinding.textViewAllowAccess.visibility = View.GONE
            mBinding.buttonAction.text = getString(R.string.view_matches_in_near_me)
            mBinding.buttonAction.setOnClickListener {
                locationTracking.track(preferenceHelper.memberId, LocationBasedNearMeTracking.State.PRIMING_LAYER_VIEW_MATCHES_NEAR_ME)
                dismissSelf()
            }
        }

        setPermissionTexts()

        // The binding gets a male/female boolean from the stored gender together with the member's
        // image path.
        mBinding.setIsMale(preferenceHelper.getGender() == GenderEnum.MALE)
        mBinding.setImagePath(preferenceHelper.memberInfo.imagePath)
        mBinding.buttonCancel.setOnClickListener {
            locationTracking.track(preferenceHelper.memberId, LocationBasedNearMeTracking.State.PRIMING_LAYER_ALLOW_LOCATION_CANCEL)
            dismissSelf()
        }

        // The observer is bound to the view lifecycle, so it stops when the view is destroyed,
        // while the view model itself lives on.
        nearMePrimingLayerViewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is Loading -> {
                    mBinding.progressBarLoading.visibility = View.VISIBLE
                    mBinding.layoutContent.visibility = View.GONE
                }

                is NearMePrimingLayerSuccess -> {
                    // Content is revealed only when the server-side flag enables the layer;
                    // otherwise the parent is told the layer was dismissed.
                    if (state.isPrimingLayerEnabled) {
                        mBinding.progressBarLoading.visibility = View.GONE
                        mBinding.layoutContent.visibility = View.VISIBLE

                        // When the flag is false, capture starts as soon as the layer is shown,
                        // with no tap needed, and a stoppage event is logged.
                        if(!locationPermissionAllowed) {
                            LiveStoppageTracker.track(StoppageItem.LOCAL_STOPPAGES)
                            zalvaraLocationCaptureHandler.retryCapture()
                        }
                    } else {
                        listener?.onDismissed()
                        dismissSelf()
                    }
                }

                is ErrorState2 -> {
                    // A failed fetch is handled the same way as a disabled layer: the parent is
                    // notified and the layer closes.
                    listener?.onDismissed()
                    dismissSelf()
                }
            }
        }
        // The state is fetched only after the observer is in place, so a Loading state set by the
        // fetch drives the spinner.
        nearMePrimingLayerViewModel.fetchNearMePrimingLayerInfo(eventReferrer)
        startRotationAnimations()
    }
}
