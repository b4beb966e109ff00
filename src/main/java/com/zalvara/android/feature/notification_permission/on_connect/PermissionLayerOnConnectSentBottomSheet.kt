/*
 * Shows a bottom sheet asking the user to turn on notifications, with a profile image or initial
 * and a title built from userName. Creation injects dependencies, obtains the ViewModel and logs a
 * displayed event; view creation binds state, dispatches an Add action, fills the image and wires
 * the two buttons. Yes either launches the system POST_NOTIFICATIONS request or opens app
 * settings, depending on the OS check, the current denial and a persisted denial count. The result
 * callback raises that count on denial, logs the outcome and dismisses the sheet, while Not now
 * only logs and dismisses.
 */
package com.zalvara.android.feature.notification_permission.on_connect

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.di4.InjectorHolder
import app.notification.permission.ContextualLayerAction
import app.notification.permission.ContextualLayerEffect
import app.notification.permission.ContextualLayerState
import app.notification.permission.ContextualLayerViewModel
import app.notification2.NotificationUtils
import app.state2.StateListener
import app.databinding.NotificationPermissionOnInterestSentBinding as FragmentNotificationPermissionOnInterestSentBinding
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.gender
import com.zalvara.android.data.preference.persistable_preferences.IPersistablePreferencesHelper
import com.zalvara.android.feature.inbox.stack.custom.GlideApp
import com.zalvara.android.feature.inbox.stack.custom.GlideRequests
import com.zalvara.android.feature.notification_permission.data.tracking.ContextualNotificationPermissionTracking
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.evvitix.helpers.fragment.BaseBottomSheetDialogFragment
import com.yadavshaadi.android.R
import contextual_tracking.ContextualLayerTracking
import ui.binding.ViewBinder
import javax.inject.Inject

class PermissionLayerOnConnectSentBottomSheet : BaseBottomSheetDialogFragment<FragmentNotificationPermissionOnInterestSentBinding>(), StateListener<ContextualLayerState, ContextualLayerEffect> {


    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: ContextualLayerViewModel
    @Inject
    lateinit var preferenceHelper: IPreferenceHelper

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var contextualLayerTracking: ContextualLayerTracking

    @Inject
    lateinit var iPersistantPreferenceHelper: IPersistablePreferencesHelper

    /**
     * Resolved on first access and cached by lazy, so if context is null at that moment the
     * provider stays null and later image loads are silently skipped.
     */
    private val glideRequestsProvider: GlideRequests? by lazy {
        context?.let { GlideApp.with(it) }
    }

    /**
     * Both are read only once, in bindProfileImage during onViewCreated, so they must be set
     * before the view is created for the sheet to show them.
     */
    var photoUrl: String? = null
    var userName: String? = null

    /**
     * Registered as a property initializer so registration happens before the fragment is created,
     * as the Activity Result API requires; the callback routes to onPermissionResult.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted -> onPermissionResult(isGranted) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come before the factory and tracking fields are read on the following
        // lines, or those lateinit reads throw.
        InjectorHolder.injector.inject(this)
        setStyle(STYLE_NORMAL, R.style.Theme_Zalvara_BottomSheet_ZalvaraMeet)
        viewModel = ViewModelProvider(this, viewModelFactory).get(ContextualLayerViewModel::class.java)

        // Logged in onCreate, so it fires each time a fragment instance is created rather than
        // each time the view is shown.
        contextualLayerTracking.trackEvent(
            ContextualNotificationPermissionTracking.Events.NEW_CONTEXTUAL_LAYER_ON_INTEREST_SENT_DISPLAYED)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses viewLifecycleOwner, which exists only once the view has been created, so this call
        // cannot move to onCreate.
        observeState()
        loadViewModelData()
        bindProfileImage()
        setupClickListeners()
    }

    override fun getLayoutId(): Int = R.layout.fragment_notification_permission_on_interest_sent

    override fun onState(state: ContextualLayerState) {
    }

    override fun onEvent(event: ContextualLayerEffect) {
    }


    private fun requestNotificationPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33; below that this method does
        // nothing. The permission-layer event is logged as soon as the request is launched, not
        // when the result comes back.
        if (Build.VERSION.SDK_INT >= 33) {
            permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            contextualLayerTracking.trackEvent(
                ContextualNotificationPermissionTracking.Events.NEW_CONTEXTUAL_LAYER_ON_INTEREST_SENT_ANDROID_PERMISSION_LAYER_DISPLAYED)
        }
    }


    private fun setupClickListeners() {
        binding.yesButton.setOnClickListener { onYesClicked(it) }
        binding.notNowButton.setOnClickListener { onNotNowClicked(it) }
    }

    private fun onYesClicked(view: View) {
        activity?.let { activity ->
            contextualLayerTracking.trackEvent(ContextualNotificationPermissionTracking.Events.NEW_CONTEXTUAL_LAYER_ON_INTEREST_SENT_YES_CLICKED)
            // Example: with the OS check passing and permission denied, a stored count of 0 or 1
            // shows the system request, while a count of 2 or more, or permission not denied,
            // sends the user to app settings.
            if (NotificationUtils.isTiramisuOrAbove() &&
                NotificationUtils.isNotificationPermissionDenied(activity)
                && iPersistantPreferenceHelper.notificationPermissionDeniedCount < 2) {
                requestNotificationPermission()
            } else {
                openAppNotificationSettings(activity)
                trackSettingsNavigation()
                // Only the settings path dismisses here; the request path dismisses later, in
                // onPermissionResult.
                dismissAllowingStateLoss()
            }
        }
    }

    private fun onNotNowClicked(view: View) {
        contextualLayerTracking.trackEvent(ContextualNotificationPermissionTracking.Events.NEW_CONTEXTUAL_LAYER_ON_INTEREST_SENT_NOT_NOW_CLICKED)
        dismissAllowingStateLoss()
    }

    private fun loadViewModelData() {
        // Dispatched after observeState has already bound the ViewModel to the view lifecycle.
        viewModel.handleAction(ContextualLayerAction.Add)

    }

    // Handle settings navigation
    private fun openAppNotificationSettings(activity: FragmentActivity) {
        NotificationUtils.openAppSettings(activity)
    }

    /**
     * Both outcomes dismiss the sheet, but only a denial changes persisted state.
     */
    private fun onPermissionResult(isGranted: Boolean) {
        if (isGranted) {
            contextualLayerTracking.trackEvent(ContextualNotificationPermissionTracking.Events.NEW_CONTEXTUAL_LAYER_ON_INTEREST_SENT_PERMISSION_ALLOWED)
            dismissAllowingStateLoss()
        } else {
            // Each denial adds one to the stored count, so after two denials recorded here the Yes
            // button switches to the settings path.
            iPersistantPreferenceHelper.setNotificationPerimissionDeniedCount(iPersistantPreferenceHelper.notificationPermissionDeniedCount + 1)
            contextualLayerTracking.trackEvent(ContextualNotificationPermissionTracking.Events.NEW_CONTEXTUAL_LAYER_ON_INTEREST_SENT_PERMISSION_DENIED)
            dismissAllowingStateLoss()
        }
    }

    private fun observeState() {
        ViewBinder(this, viewModel).bind(viewLifecycleOwner)
    }

    // Configure image loading
    private fun bindProfileImage() {
        // A MALE user gets the female placeholder and a FEMALE user the male one. The when covers
        // both GenderEnum values with no else, so adding a value to GenderEnum stops this
        // compiling until it is handled.
        val placeholderResId = when (preferenceHelper.gender) {
            GenderEnum.MALE -> R.drawable.ic_female_round_placeholder_56dp
            GenderEnum.FEMALE -> R.drawable.ic_male_round_placeholder_150dp
        }

        // A non-empty photoUrl takes priority; otherwise a non-empty userName fills initialText
        // with its first character, for example "abc" gives "a".
        if (!photoUrl.isNullOrEmpty()) {
            with(binding) {
                profileImage.visibility = View.VISIBLE
                initialText.visibility = View.GONE
                glideRequestsProvider?.load(photoUrl)
                    ?.placeholder(placeholderResId)
                    ?.into(profileImage)
            }
        } else if (!userName.isNullOrEmpty()) {
            binding.initialText.text = userName?.first().toString()
        }
        // Runs whichever branch above was taken, passing userName as the format argument.
        binding.titleText.text = getString(R.string.label_would_you_like_to_know_he_she_responds, userName)
    }


    private fun trackSettingsNavigation() {
        // Chooses the event with the same OS check that onYesClicked uses.
        if (NotificationUtils.isTiramisuOrAbove()) {
            contextualLayerTracking.trackEvent(ContextualNotificationPermissionTracking.Events.NEW_CONTEXTUAL_LAYER_ON_INTEREST_SENT_OS13_OR_ABOVE_NAVIGATED_TO_APP_INFO)
        } else
            contextualLayerTracking.trackEvent(ContextualNotificationPermissionTracking.Events.NEW_CONTEXTUAL_LAYER_ON_INTEREST_SENT_OS12_OR_BELOW_NAVIGATED_TO_APP_INFO)

    }
}
