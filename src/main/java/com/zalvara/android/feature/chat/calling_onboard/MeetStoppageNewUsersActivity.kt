/*
 * Runs a short onboarding flow for video meet settings: a gender screen, then a first settings
 * scene, then a list of setting options, then a permission request and a final scene. Each screen
 * is a transition scene swapped into one container, and sceneState records the current stage so
 * back presses, permission results and the action button can branch on it. The chosen setting
 * lives in videoSettings, which mirrors the view model's LiveData and is written back through
 * updateVideoSetting on each change. Permission results reach the callbacks here only because
 * onRequestPermissionsResult forwards them to PermissionHelper.
 */
package com.zalvara.android.feature.chat.calling_onboard

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.transition.Fade
import androidx.transition.Scene
import androidx.transition.Transition
import androidx.transition.TransitionManager
import androidx.core.view.WindowInsetsCompat
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.getGender
import com.zalvara.android.feature.base.BaseActivity
import com.zalvara.android.feature.chat.meet.IZalvaraMeetManager
import com.zalvara.android.feature.chat.meet.MeetPermissionState
import com.zalvara.android.feature.chat.meet.model.VideoSettings
import com.zalvara.android.feature.chat.meet.ui.settings.BelleDexSetup
import com.zalvara.android.feature.chat.meet.ui.settings.BelleDexViewmodel
import com.zalvara.android.feature.chat.meet.ui.settings.VideoSettingsUI
import com.zalvara.android.feature.chat.meet.ui.views.MeetPreferencesDialogOptionsMarginHandler
import com.zalvara.android.feature.chat.meet.utils.ZalvaraMeetPermissionHandler
import com.zalvara.android.feature.stoppage.meet_settings.ConfirmationBottomSheet
import com.zalvara.android.feature.stoppage.meet_settings.PermissionBottomSheet
import com.zalvara.android.utils.doOnApplyWindowInsets
import com.zalvara.android.utils.tracking.FirebaseTracking
import com.yadavshaadi.android.R
import databinding.MeetSettingsGenderBinding
import app.databinding.BelleDexNewUsersBinding
import app.databinding.BelleDexStoppageBinding
import bindings.MeetStoppageNewUsersBinding
import di.injector
import viewinsets.applyWindowInsets as applyInsets
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.inject.chat.ZalvaraMeetTracker as MeetTracker
import navigation.ScreenNavigator
import app.payment.launch.PaymentFlowLauncher
import permissions.PermissionHelper
import app.chat.scenes.showAllSetFinalScene
import app.tracking8.CtaTracker
import javax.inject.Inject
import javax.inject.Provider

class MeetStoppageNewUsersActivity : BaseActivity(), PermissionHelper.PermissionCallback, BelleDexSetup {

    lateinit var binding: MeetStoppageNewUsersBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var ctaTracking: CtaTracker

    /**
     * Last known settings from the view model. It stays null until the first LiveData emission
     * after setupScreen, and that null check is what lets the option list be built just once.
     */
    private var videoSettings: VideoSettings? = null

    /**
     * Kept so onDestroy can cancel the default-setting collection if no recommended value has
     * arrived by then.
     */
    private var defaultSettingJob: Job? = null

    @Inject
    lateinit var appPreferenceHelper: AppPreferenceHelper

    @Inject
    lateinit var zalvaraMeetManager: Provider<IZalvaraMeetManager>

    @Inject
    lateinit var zalvaraMeetTracker: MeetTracker

    @Inject
    lateinit var permissionState: MeetPermissionState

    @Inject
    lateinit var paymentsFlowLauncher: PaymentFlowLauncher

    /**
     * A 500 ms fade-in used for the settings and option scenes; the gender scene is shown without
     * it.
     */
    private val fade = Fade(Fade.IN).apply {
        duration = 500L
    }

    private val clickListener = ClickListener()

    /**
     * Lazy, so the helper is created on first use and registers this activity as its callback
     * before any request. onDestroy also reads it, which creates it there if it was never used.
     */
    private val permissionHelper by lazy {
        PermissionHelper(this).apply {
            setPermissionCallback(this@MeetStoppageNewUsersActivity)
        }
    }

    /**
     * Moves from DefaultSettingState to WarningState once the options are shown, then to
     * PermissionState after the final scene.
     */
    private var sceneState: FlowState = FlowState.DefaultSettingState
    /**
     * Handed to setUpSettings and read back by onSettingOptionClicked to uncheck the other
     * options.
     */
    private var radioButtons: MutableList<RadioButton> = ArrayList()
    /**
     * Scoped to this activity. It must not be read before injector.inject in onCreate has set
     * viewModelFactory.
     */
    private val settingsViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        )[BelleDexViewmodel::class.java]
    }

    // Applies the recommended setting once both sources have emitted, then stops collecting.
    private fun setDefaultSetting() {
        // The collection runs in its own scope rather than the activity's, so it can keep going
        // after back navigation has started; the cancel below or onDestroy ends it.
        val supervisorJob = SupervisorJob()
        defaultSettingJob = supervisorJob

        CoroutineScope(supervisorJob + Dispatchers.Main).launch {
            settingsViewModel.belleDexLiveData.asFlow()
                .combine(settingsViewModel.videoSettingsConfigFlow) { meetSettingState, videoSettingsConfig ->
                    return@combine Pair(meetSettingState, videoSettingsConfig)
                }
                .collect { pair ->
                    val (meetSettingState, videoSettingsConfig) = pair
                    // Takes the first config entry flagged isRecommended. If there is none, or its
                    // value list has no first item, the collection keeps running until the job is
                    // cancelled.
                    val defaultSetting =
                        videoSettingsConfig?.setting?.firstOrNull { it.isRecommended }

                    defaultSetting?.value?.get(0)?.let {
                        // Starts from the LiveData's current settings, not the field, so the copy
                        // reflects the latest emitted state.
                        videoSettings = meetSettingState.videoSettings
                        videoSettings = videoSettings?.copy(
                            setting = it, showWarning = true, warningShown = true
                        )
                        settingsViewModel.updateVideoSetting(videoSettings)
                        // Cancelling the job ends the collection after the first successful apply,
                        // so later emissions never override the default.
                        supervisorJob.cancel()
                    }
                }
        }
    }

    private fun setupSettingsOption(
        settingsSectionView: BelleDexNewUsersBinding,
        currentVideoSettings: VideoSettings
    ) {
        val clickListener =
            View.OnClickListener { view -> onSettingOptionClicked(view) }

        // Every non-null config emission rebuilds the options into the container and moves the
        // flow to WarningState before fading the option scene in.
        settingsViewModel.videoSettingsConfigFlow.onEach { videoSettingsConfig ->
            videoSettingsConfig?.setting?.let {
                it.setUpSettings(
                    settingsSectionView.container,
                    currentVideoSettings,
                    radioButtons,
                    this,
                    clickListener,
                    MeetPreferencesDialogOptionsMarginHandler()
                )
                sceneState = FlowState.WarningState
                runScene(createScene(settingsSectionView), fade)
            }
        }.launchIn(lifecycleScope)
    }

    private fun onSettingOptionClicked(view: View) {
        // Exclusivity between the radio buttons is enforced by hand: each button except the
        // clicked one is unchecked.
        for (radioButton in radioButtons) {
            if (radioButton.id != view.id) {
                radioButton.isChecked = false
            }
        }
        val defaultSetting = settingsViewModel.videoSettingsConfig?.setting?.firstOrNull {
            it.showWarning
        }
        // The option's value is carried in the view tag. For example, if the tag equals the first
        // value of the first config entry with showWarning, both warning flags become true; any
        // other tag sets them false.
        val selectedChoice: String = view.tag.toString()
        videoSettings = videoSettings?.copy(
            setting = selectedChoice,
            showWarning = selectedChoice == defaultSetting?.value?.get(0),
            warningShown = selectedChoice == defaultSetting?.value?.get(0)
        )
        settingsViewModel.updateVideoSetting(videoSettings)
    }

    /**
     * Setting PermissionState afterwards makes a later back press take the plain dismiss branch.
     */
    private fun showFinalScene() {
        showAllSetFinalScene()
        sceneState = FlowState.PermissionState
    }

    private fun onActionButtonClicked() {
        // Looks up the config entry whose first value matches the current choice. A
        // warning-flagged entry, or the literal choice "none", leads to the confirmation sheet;
        // any other choice goes straight to permissions.
        val defaultSetting = settingsViewModel.videoSettingsConfig?.setting?.find {
            videoSettings?.setting == it.value?.get(0)
        }
        if (defaultSetting?.showWarning == true || videoSettings?.setting == "none") {
            showConfirmationWarning()
        } else {
            showPermissionLayer()
        }
    }

    /**
     * Shows the first settings scene at once and prepares the option page, which only appears once
     * setupSettingsOption receives config. A missing videoSettings in the first emission throws
     * instead of building an empty list.
     */
    private fun setupScreen() {
        val settingsSectionBinding = BelleDexStoppageBinding.inflate(
            layoutInflater, binding.sceneContainer, false
        )
        runScene(createScene(settingsSectionBinding), fade)

        val nextPageBinding = BelleDexNewUsersBinding.inflate(
            layoutInflater, binding.sceneContainer, false
        )
        nextPageBinding.setSubtitle(appPreferenceHelper.loggerMemberName)
        nextPageBinding.actionButton.setOnClickListener { onActionButtonClicked() }
        settingsViewModel.belleDexLiveData.observe(
            this
        ) { videoSyncState: VideoSettingsUI ->
            if (videoSettings == null) {
                val settings = videoSyncState.videoSettings
                    ?: throw IllegalArgumentException("Video Settings should not be null")
                setupSettingsOption(nextPageBinding, settings)
            }
            videoSettings = videoSyncState.videoSettings
        }
    }

    /**
     * Entry screen. The back button and the action button share the ClickListener, which
     * dispatches on view id.
     */
    private fun setupGenderSection() {
        binding.backButton.setOnClickListener(clickListener)
        val settingsSectionBinding = MeetSettingsGenderBinding
            .inflate(layoutInflater, binding.sceneContainer, false)
        settingsSectionBinding.setSubtitle(appPreferenceHelper.getGender())
        runScene(createScene(settingsSectionBinding))
        settingsSectionBinding.actionButton.setOnClickListener(clickListener)
    }

    /**
     * Each listener on the sheet only records a CTA event.
     */
    private fun showConfirmationWarning() {
        ctaTracking.trackCtaClick("meet_stoppage_new_users", "present_warning")
        val confirmationBottomSheet = ConfirmationBottomSheet().also {
            it.setOnDismissListener {
                ctaTracking.trackCtaClick("meet_stoppage_new_users", "close_no_one_warning_clicked")
            }
            it.setOnProceedListener {
                ctaTracking.trackCtaClick("meet_stoppage_new_users", "confirm_no_one_warning_clicked")
            }
            it.setOnCancelListener {
                ctaTracking.trackCtaClick("meet_stoppage_new_users", "cancel_no_one_warning_clicked")
            }
        }
        supportFragmentManager.beginTransaction()
            .add(confirmationBottomSheet, "Confirmation BottomSheet")
            .commit()
    }

    /**
     * The outcome arrives through onPermissionGranted or onPermissionRejectedManyTimes.
     */
    private fun askForPermission() {
        ZalvaraMeetPermissionHandler.requestSdkPermissions(
            permissionHelper = permissionHelper,
            permissionsListener = this
        )
    }

    /**
     * When meetPermissionHandled is not true (false or null), the explanation sheet is shown first
     * and its allow button starts the request. Otherwise the request starts directly.
     */
    private fun showPermissionLayer() {
        val permissionBottomSheet = PermissionBottomSheet().also {
            it.onAllowClick {
                ctaTracking.trackCtaClick("meet_stoppage_new_users", "permission_click")
                it.dismissAllowingStateLoss()
                askForPermission()
            }
            it.onCloseClick {
                ctaTracking.trackCtaClick("meet_stoppage_new_users", "close_permission")
            }
        }
        if (permissionState.meetPermissionHandled.value != true) {
            ctaTracking.trackCtaClick("meet_stoppage_new_users", "present_permission")
            supportFragmentManager.beginTransaction()
                .add(permissionBottomSheet, "Permission BottomSheet")
                .commit()
        } else {
            askForPermission()
        }
    }

    /**
     * A null transition applies the scene with no animation.
     */
    fun runScene(scene: Scene, transition: Transition? = null) =
        TransitionManager.go(scene, transition)

    /** The scene helpers' name for runScene. */
    fun transitionTo(scene: Scene, transition: Transition? = null) = runScene(scene, transition)

    /** The scene helpers' names for the screen's binding, tracker and payment launcher. */
    val viewBinding: MeetStoppageNewUsersBinding get() = binding
    val eventTracker: CtaTracker get() = ctaTracking
    val paymentNavigator: PaymentFlowLauncher get() = paymentsFlowLauncher

    /**
     * Entering the scene puts the binding's root into sceneContainer in place of the current
     * content.
     */
    fun createScene(sceneBinding: ViewDataBinding): Scene =
        Scene(binding.sceneContainer, sceneBinding.root)

    /**
     * In WarningState, leaving is allowed only when the current choice is a warning-flagged entry;
     * any other choice triggers the permission request instead. In DefaultSettingState, the
     * recommended setting is applied on the way out.
     */
    override fun onBackPressed() {
        if (sceneState == FlowState.WarningState) {
            val defaultSetting = settingsViewModel.videoSettingsConfig?.setting?.find {
                videoSettings?.setting == it.value?.get(0)
            }
            if (defaultSetting?.showWarning == true) {
                ctaTracking.trackCtaClick("meet_stoppage_new_users", "onboarding_dismiss")
                ScreenNavigator.goBack(this)
            } else {
                askForPermission()
            }
        } else if (sceneState == FlowState.DefaultSettingState) {
            setDefaultSetting()
            ctaTracking.trackCtaClick("meet_stoppage_new_users", "onboarding_dismiss")
            ScreenNavigator.goBack(this)
        } else {
            ctaTracking.trackCtaClick("meet_stoppage_new_users", "onboarding_dismiss")
            ScreenNavigator.goBack(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.layout_meet_stoppage_new_users
        )
        injector.inject(this)
        FirebaseTracking.trackEvent("meet_onboarding")
        setupGenderSection()
        binding.root.doOnApplyWindowInsets { view, windowInsetsCompat, _ ->
            view.applyInsets(windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars()))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops setDefaultSetting's collection, which runs outside lifecycleScope and would not
        // end with the activity otherwise.
        defaultSettingJob?.cancel()
        permissionHelper.release()
    }

    /**
     * The session is updated before the flag is set. A grant from the option stage shows the final
     * scene; a grant from any other stage just leaves the screen.
     */
    override fun onPermissionGranted(requestCode: Int) {
        zalvaraMeetManager.get().updateSession()
        permissionState.permissionGranted = true
        if (sceneState == FlowState.WarningState) {
            showFinalScene()
        } else {
            ScreenNavigator.goBack(this)
        }
    }

    /**
     * Rejected permissions are recorded, then the screen closes.
     */
    override fun onPermissionRejectedManyTimes(rejectedPerms: MutableList<String>, requestCode: Int) {
        zalvaraMeetTracker.trackPermissionsRejected(rejectedPerms)
        ScreenNavigator.goBack(this)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Forwarding to the helper is what turns raw results into the callbacks above.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * The three stages the back button and permission results branch on.
     */
    private sealed class FlowState {
        object PermissionState: FlowState()
        object WarningState: FlowState()
        object DefaultSettingState: FlowState()
    }

    companion object

    /**
     * Matches the view id against the back button and btn_setup; any other id does nothing.
     */
    @SuppressLint("NonConstantResourceId")
    private inner class ClickListener : View.OnClickListener {

        override fun onClick(v: View) {
            when (v.id) {
                binding.backButton.id -> {
                    onBackPressed()
                }
                R.id.btn_setup -> {
                    ctaTracking.trackCtaClick("meet_stoppage_new_users", "setup_video_call_clicked")
                    setupScreen()
                }
            }
        }
    }
}
