/*
 * Shows a stoppage screen that inflates an onboarding layout, waits for the view model's video
 * settings and option config, builds radio options into that layout and swaps it in as a
 * transition scene. The action button sends the user either to a confirmation sheet or to the
 * permission path, depending on the selected option. The permission path shows a permission sheet,
 * or requests permissions straight away once meet permission has been handled. A grant swaps in a
 * confirmation layout with fades before leaving, and a rejection leaves at once. The videoSettings
 * field is the shared selection: live data sets it, and radio clicks overwrite it and push it back
 * to the view model.
 */
package com.zalvara.android.feature.stoppage.meet_settings

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.RadioButton
import androidx.databinding.DataBindingUtil
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.transition.Fade
import androidx.transition.Scene
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.feature.chat.meet.MeetPermissionState
import com.zalvara.android.feature.chat.meet.model.VideoSettings
import com.zalvara.android.feature.chat.meet.ui.settings.BelleDexSetup
import com.zalvara.android.feature.chat.meet.ui.settings.BelleDexViewmodel
import com.zalvara.android.feature.chat.meet.ui.settings.VideoSettingsUI
import com.zalvara.android.feature.chat.meet.ui.views.MeetPreferencesDialogOptionsMarginHandler
import com.zalvara.android.feature.chat.meet.utils.ZalvaraMeetPermissionHandler
import com.zalvara.android.feature.matches.revamp.BaseActivity
import com.zalvara.android.utils.doOnApplyWindowInsets
import com.yadavshaadi.android.R
import app.tracking8.CtaTracker
import databinding.GrantLayoutBinding
import app.databinding.BelleDexStoppageBinding
import app.databinding.StoppageBinding
import app.di4.InjectorHolder
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.inject.chat.ZalvaraMeetTracker
import app.di.meetstoppage.FenteRioNavigator
import permissions.PermissionHelper
import viewinsets.applyWindowInsets

/**
 * Stoppage screen where the user picks a video setting, then sees a warning or the permission
 * flow; every exit goes through FenteRioNavigator.
 */
class BelleDexStoppageActivity : BaseActivity(), BelleDexSetup, View.OnClickListener,
    PermissionHelper.PermissionCallback {

    /**
     * Assigned in onCreate; createScene and inflateGrantLayout use its root as the scene
     * container, so they only work after onCreate.
     */
    lateinit var rootBinding: BelleDexStoppageBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var meetPermissionState: MeetPermissionState

    @Inject
    lateinit var zalvaraMeetTracker: ZalvaraMeetTracker

    @Inject
    lateinit var appPreferenceHelper: AppPreferenceHelper

    @Inject
    lateinit var ctaTracking: CtaTracker

    /**
     * Created on first use and released in onDestroy; onRequestPermissionsResult forwards results
     * to it so it can call back into this activity.
     */
    val permissionHelper: PermissionHelper by lazy {
        PermissionHelper(this)
    }
    /**
     * Stays null until the first live-data emission; onSettingsUpdated uses that null to build the
     * options only once.
     */
    private var videoSettings: VideoSettings? = null
    /**
     * Handed to setUpSettings, and read in onClick to uncheck every button except the one that was
     * clicked.
     */
    val radioButtons = mutableListOf<RadioButton>()

    /**
     * Lazy because viewModelFactory is a lateinit filled by injection, so any access before
     * inject() in onCreate would throw.
     */
    val viewModel: BelleDexViewmodel by lazy {
        ViewModelProvider(this, viewModelFactory)[BelleDexViewmodel::class.java]
    }

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before any viewModel or helper use, because those read injected fields.
        InjectorHolder.getInjector().inject(this)
        rootBinding = DataBindingUtil.setContentView(this, R.layout.layout_meet_setttings_stoppage)
        rootBinding.root.doOnApplyWindowInsets { view, windowInsetsCompat, _ ->
            view.applyWindowInsets(windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars()))
        }
        // Inflated without attaching; it only shows once setupSettingsOption enters it as a scene.
        val onboardingBinding = StoppageBinding.inflate(layoutInflater, rootBinding.root as ViewGroup, false)
        onboardingBinding.setStoppageMessage(appPreferenceHelper.getLoggerMemberName())
        onboardingBinding.actionButton.setOnClickListener(::onStartClick)
        onboardingBinding.iconView.setOnClickListener(::onOnboardingDismiss)
        viewModel.belleDexLiveData.observe(this) { settings ->
            onSettingsUpdated(onboardingBinding, settings)
        }
    }

    private fun onSettingsUpdated(root: StoppageBinding, settings: VideoSettingsUI) {
        // Only the first emission builds options, and it throws if it carries no settings. If a
        // later emission brings null, the field turns null again and the next non-null emission
        // rebuilds the options.
        if (this.videoSettings == null) {
            if (settings.videoSettings == null) throw IllegalArgumentException("Video Settings should not be null")
            setupSettingsOption(root, settings.videoSettings)
        }
        videoSettings = settings.videoSettings
    }

    private fun setupSettingsOption(root: StoppageBinding, videoSettings: VideoSettings) {
        // Runs in lifecycleScope, so it stops when the activity is destroyed. Each config with a
        // non-null setting list sets up the options and enters the scene again; a null config or
        // list is skipped.
        viewModel.videoSettingsConfigFlow.onEach { config ->
            config?.setting?.let { options ->
                options.setUpSettings(
                    root.contentLayout,
                    videoSettings,
                    radioButtons,
                    this,
                    this,
                    MeetPreferencesDialogOptionsMarginHandler()
                )
                // No transition is passed, so the onboarding view replaces the root's content
                // without animation.
                applyTransition(createScene(root))
            }
        }.launchIn(lifecycleScope)
    }

    /**
     * Entering this scene removes the root's current children and puts the binding's view in their
     * place.
     */
    private fun createScene(binding: ViewDataBinding): Scene {
        return Scene(rootBinding.root as ViewGroup, binding.root)
    }

    private fun onOnboardingDismiss(view: View) {
        ctaTracking.trackCtaClick("meet_stoppage_old_users", "onboarding_dismiss")
        FenteRioNavigator.navigateBack(this)
    }

    private fun onStartClick(view: View) {
        handleContinueClick()
    }

    // A warning is shown for options flagged with it and for "none"; otherwise permissions are requested.
    private fun handleContinueClick() {
        // Picks the first option whose value list begins with the current setting; with no match,
        // or no config, selectedSetting is null.
        val selectedSetting =
            viewModel.videoSettingsConfig?.setting?.firstOrNull {
                videoSettings?.setting == it.value?.get(0)
            }
        // Traced: "none" falls through to the last branch and shows the warning. A non-"none"
        // option flagged with showWarning also shows it. Any other case, including a null
        // selection or null videoSettings (null != "none"), goes to the permission path.
        if (selectedSetting?.showWarning == true && videoSettings?.setting != "none") {
            showNoOneWarning()
        } else if (videoSettings?.setting != "none") {
            showPermissionLayer()
        } else {
            showNoOneWarning()
        }
    }

    /**
     * These listeners only record events; none of them navigates from here.
     */
    private fun showNoOneWarning() {
        ctaTracking.trackCtaClick("meet_stoppage_old_users", "present_warning")
        val dialog = ConfirmationBottomSheet()
        dialog.setOnDismissListener {
            ctaTracking.trackCtaClick("meet_stoppage_old_users", "close_no_one_warning_clicked")
        }
        dialog.setOnProceedListener {
            ctaTracking.trackCtaClick("meet_stoppage_old_users", "confirm_no_one_warning_clicked")
        }
        dialog.setOnCancelListener {
            ctaTracking.trackCtaClick("meet_stoppage_old_users", "cancel_no_one_warning_clicked")
        }
        supportFragmentManager.beginTransaction().add(dialog, "Confirmation BottomSheet").commit()
    }

    private fun showPermissionLayer() {
        val dialog = PermissionBottomSheet()
        dialog.onAllowClick {
            ctaTracking.trackCtaClick("meet_stoppage_old_users", "permission_click")
            // The sheet cleared its dismissOnDismiss flag before calling this, so this dismissal
            // does not also trigger the close tracking.
            dialog.dismissAllowingStateLoss()
            askForPermission()
        }
        dialog.onCloseClick {
            ctaTracking.trackCtaClick("meet_stoppage_old_users", "close_permission")
        }
        // Tracked whether the sheet is shown or permissions are requested directly.
        ctaTracking.trackCtaClick("meet_stoppage_old_users", "present_permission")
        // A null value counts as false and shows the sheet; only an explicit true skips straight
        // to the system request.
        if ((meetPermissionState.getMeetPermissionHandled().value ?: false) != true) {
            supportFragmentManager.beginTransaction()
                .add(dialog, "Permission BottomSheet").commit()
        } else {
            askForPermission()
        }
    }

    private fun askForPermission() {
        // The outcome comes back through onRequestPermissionsResult to permissionHelper, which
        // calls onPermissionGranted or onPermissionRejectedManyTimes.
        ZalvaraMeetPermissionHandler.requestSdkPermissions(
            permissionHelper = permissionHelper,
            permissionsListener = this
        )
    }

    /**
     * Inflated without attaching, then entered as a scene when permission is granted; its close
     * button leaves the screen.
     */
    private fun inflateGrantLayout(): GrantLayoutBinding {
        val grantLayoutBinding =
            GrantLayoutBinding.inflate(
                layoutInflater,
                rootBinding.root as ViewGroup,
                false
            )
        grantLayoutBinding.closeButton.setOnClickListener {
            closeActivity(
                it
            )
        }
        return grantLayoutBinding
    }

    private fun closeActivity(view: View) {
        FenteRioNavigator.navigateBack(this)
    }

    /**
     * Receives clicks from the option views, since this activity is passed to setUpSettings as the
     * listener.
     */
    override fun onClick(v: View) {
        radioButtons.forEach { radioButton ->
            if (radioButton.id != v.id) {
                radioButton.isChecked = false
            }
        }
        // The clicked view's tag becomes the setting; a null tag becomes the string "null", and a
        // null videoSettings stays null.
        videoSettings = videoSettings?.copy(setting = v.tag.toString())
        viewModel.updateVideoSetting(videoSettings)
    }

    // Shows the confirmation layout with fades and leaves the screen a second after they end.
    override fun onPermissionGranted(requestCode: Int) {
        // The grant is recorded before the layout changes, so it holds even if the user leaves
        // during the animation.
        meetPermissionState.setPermissionGranted(true)
        val grantBinding = inflateGrantLayout()
        applyTransition(
            createScene(grantBinding),
            TransitionSet().apply {
                // The set's setDuration(800) is applied to every child, both fades included. Both
                // fades run together, so navigation happens about 800 ms plus the 1,000 ms delay,
                // roughly 1.8 s, after the scene is entered.
                val allSetFadeIn = Fade(Fade.IN).apply {
                    addTarget(R.id.tv_all_set)
                }
                addTransition(allSetFadeIn)
                val fadeIn = Fade(Fade.IN).apply {
                    addTarget(R.id.tv_description)
                    setDuration(200)
                    addListener(object : TransitionListenerAdapter() {
                        override fun onTransitionEnd(transition: Transition) {
                            // Launched in lifecycleScope, so the delayed navigation is cancelled
                            // if the activity is destroyed first.
                            lifecycleScope.launch {
                                delay(1_000)
                                FenteRioNavigator.navigateBack(this@BelleDexStoppageActivity)
                            }
                        }
                    })
                }
                addTransition(fadeIn)
                setDuration(800)
                setInterpolator(LinearInterpolator())
            }
        )
    }

    override fun onPermissionRejectedManyTimes(rejectedPerms: MutableList<String>, requestCode: Int) {
        zalvaraMeetTracker.trackPermissionRejected(rejectedPerms)
        FenteRioNavigator.navigateBack(this)
    }

    /**
     * Records the same event as the dismiss icon and does not call super, so the default back
     * handling never runs.
     */
    override fun onBackPressed() {
        ctaTracking.trackCtaClick("meet_stoppage_old_users", "onboarding_dismiss")
        FenteRioNavigator.navigateBack(this)
    }

    /**
     * With a null transition the scene is entered without animation.
     */
    fun applyTransition(scene: Scene, transition: Transition? = null) {
        TransitionManager.go(scene, transition)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        permissionHelper.handlePermissionResult(requestCode, permissions, grantResults)
    }

    override fun onDestroy() {
        super.onDestroy()
        permissionHelper.release()
    }
}
