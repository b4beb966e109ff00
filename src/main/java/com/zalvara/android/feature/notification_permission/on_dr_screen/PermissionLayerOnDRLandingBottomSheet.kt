/*
 * Shows a bottom sheet that asks the user to turn on notifications and reports each step to
 * contextual tracking. onCreate injects dependencies, builds the ContextualLayerViewModel and
 * tracks the display. onViewCreated binds the view model to this fragment for the view lifecycle,
 * sends an Add action and wires the two buttons. Allow either starts the in-app POST_NOTIFICATIONS
 * request or opens app settings. A refused request raises a persisted denial count that later
 * decides between these two paths, and every dismissal runs the host's optional callback.
 */
package com.zalvara.android.feature.notification_permission.on_dr_screen

import android.Manifest
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.zalvara.android.data.preference.persistable_preferences.IPersistablePreferencesHelper
import com.zalvara.android.feature.notification_permission.data.tracking.ContextualNotificationPermissionTracking.Events
import com.evvitix.helpers.fragment.BaseBottomSheetDialogFragment
import com.yadavshaadi.android.R
import app.notification.permission.ContextualLayerAction
import app.notification.permission.ContextualLayerEffect
import app.notification.permission.ContextualLayerState
import app.notification.permission.ContextualLayerViewModel
import app.databinding.NotificationPermissionOnDrLandingBinding
import app.di4.InjectorHolder
import javax.inject.Inject
import app.state2.StateListener
import app.notification2.NotificationUtils
import contextual_tracking.ContextualLayerTracking
import ui.binding.ViewBinder

class PermissionLayerOnDRLandingBottomSheet : BaseBottomSheetDialogFragment<NotificationPermissionOnDrLandingBinding>(),
    StateListener<ContextualLayerState, ContextualLayerEffect> {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var contextualLayerTracking: ContextualLayerTracking

    @Inject
    lateinit var iPersistantPreferenceHelper: IPersistablePreferencesHelper

    lateinit var viewModel: ContextualLayerViewModel
    /**
     * Registered as a property initializer so it happens before the fragment is started, as the
     * Activity Result API requires; each result goes to onPermissionResult.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            onPermissionResult(isGranted)
        }



    override fun getLayoutId(): Int = R.layout.fragment_notification_permission_on_dr_landing

    override fun onState(state: ContextualLayerState) {

    }

    /**
     * Kept only in this field and read from onDismiss; null means no one is notified.
     */
    private var onDismissCallback: (() -> Unit)? = null
    fun setOnDismissCallback(callback: (() -> Unit)?) { onDismissCallback = callback }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog is built, for the bottom sheet theme to apply.
        setStyle(0, R.style.Theme_Zalvara_BottomSheet_ZalvaraMeet)
        // Injection has to precede the next line, which reads the lateinit viewModelFactory and
        // would throw if it were unset.
        InjectorHolder.injector.inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory)[ContextualLayerViewModel::class.java]
        // Runs on every onCreate, so a recreated fragment tracks the display again.
        contextualLayerTracking.trackEvent(Events.NEW_CONTEXTUAL_LAYER_DR_DISPLAYED)

    }

    /**
     * Below API 33 this does nothing: no request is launched and no event is tracked.
     */
    private fun requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            contextualLayerTracking.trackEvent(Events.NEW_CONTEXTUAL_LAYER_DR_ANDROID_PERMISSION_LAYER_DISPLAYED)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback?.invoke()
    }

    override fun onEvent(event: ContextualLayerEffect) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses viewLifecycleOwner, which is only available once the view exists, so this cannot
        // move to onCreate.
        observeState()

        triggerInitialState()

        setupClickListeners()
    }

    private fun setupClickListeners() {
        binding.allowButton.setOnClickListener {
            onAllowClicked(it)
        }
        binding.maybeLaterButton.setOnClickListener {
            onMaybeLaterClicked(it)
        }
    }

    /**
     * With a denial count of 0 or 1, on API 33+ with the permission denied, the system dialog is
     * shown. At a count of 2, or when any other check fails, app settings open and the sheet
     * closes.
     */
    private fun onAllowClicked(view: View) {
        activity?.let { activity ->
            // Ask in-app while fewer than two denials are recorded; otherwise open the app settings.
            if (NotificationUtils.isTiramisuOrAbove() &&
                NotificationUtils.isNotificationPermissionDenied(activity) &&
                iPersistantPreferenceHelper.notificationPermissionDeniedCount < 2) {
                requestNotificationPermission()
            } else  {
                NotificationUtils.openAppSettings(activity)
                trackAppInfoNavigation()
                dismissAllowingStateLoss()
            }
        }
        // Tracked after either branch and also when activity is null, in which case nothing else
        // happens.
        contextualLayerTracking.trackEvent(Events.NEW_CONTEXTUAL_LAYER_DR_ALLOW_CLICKED)
    }

    private fun onMaybeLaterClicked(view: View) {
        contextualLayerTracking.trackEvent(Events.NEW_CONTEXTUAL_LAYER_DR_MAYBE_LATER_CLICKED)
        dismissAllowingStateLoss()
    }

    private fun triggerInitialState() {
        viewModel.handleAction(ContextualLayerAction.Add)
    }

    /**
     * Each result closes the sheet; only a refusal changes stored state.
     */
    private fun onPermissionResult(isGranted: Boolean) {
        if (isGranted) {
            contextualLayerTracking.trackEvent(Events.NEW_CONTEXTUAL_LAYER_DR_PERMISSION_ALLOWED)
            dismissAllowingStateLoss()
        } else {
            // Read-then-write increment, so a count of 1 becomes 2 and the next Allow click goes
            // to app settings instead.
            iPersistantPreferenceHelper.setNotificationPerimissionDeniedCount(iPersistantPreferenceHelper.notificationPermissionDeniedCount + 1)
            contextualLayerTracking.trackEvent(Events.NEW_CONTEXTUAL_LAYER_DR_PERMISSION_DENIED)
            dismissAllowingStateLoss()
        }
    }

    private fun observeState() {
        // The binder is tied to the view lifecycle, so state delivery stops when the view is
        // destroyed.
        val viewBinder = ViewBinder(this, viewModel)
        viewBinder.bind(viewLifecycleOwner)
    }

    private fun trackAppInfoNavigation() {
        // The event name records whether the settings trip happened on API 33+ or on an older
        // release.
        if (NotificationUtils.isTiramisuOrAbove()) {
            contextualLayerTracking.trackEvent(Events.NEW_CONTEXTUAL_LAYER_DR_OS13_OR_ABOVE_NAVIGATE_TO_APP_INFO)
        } else {
            contextualLayerTracking.trackEvent(Events.NEW_CONTEXTUAL_LAYER_DR_OS12_OR_BELOW_NAVIGATED_TO_APP_INFO)
        }
    }
}
