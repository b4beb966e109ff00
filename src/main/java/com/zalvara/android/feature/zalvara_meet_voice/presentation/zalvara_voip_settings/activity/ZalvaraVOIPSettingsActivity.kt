/*
 * Runs a call settings screen with audio and video toggles and availability and preference rows,
 * kept in step with ZalvaraVoipSettingsViewModel. onCreate injects dependencies, wires the views,
 * asks the view model to load settings and binds this activity as its state and event listener.
 * Each state replaces the local videoSettings, re-binds the toggles and section visibility, and
 * may ask for call permissions. A toggle change copies that local object, pushes it back through
 * updateViewState and checks permissions again. Permission results pass through PermissionHelper
 * into meetPermissionState or the tracker, and changed settings are saved in onStop.
 */
package com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_voip_settings.activity

import android.os.Bundle
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.MenuItem
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import ui.binding.ViewBinder
import com.zalvara.android.feature.chat.meet.MeetPermissionState
import com.zalvara.android.feature.chat.meet.model.VideoSettings
import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_voip_settings.fragment.AudioVideoAvailabilityDialogFragment
import com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_voip_settings.fragment.AudioVideoPreferencesDialogFragment
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.evvitix.helpers.activity.BaseActivity
import com.yadavshaadi.android.R
import databinding.ActivityShaadiVoipSettingsBinding
import app.di4.InjectorHolder
import javax.inject.Inject
import meetpermission.requestPermission
import permissions.PermissionHelper
import app.state2.StateListener
import app.inject.chat.ZalvaraMeetTracker
import app.resources4.ImageRotationUtil
import voip.settings.SettingsEvent
import voip.settings.UIState as SettingsUiState
import voip.settings.ZalvaraVoipSettingsViewModel

class ZalvaraVOIPSettingsActivity : BaseActivity<ActivityShaadiVoipSettingsBinding>(),
    StateListener<SettingsUiState, SettingsEvent>, View.OnClickListener,
    PermissionHelper.PermissionCallback, CompoundButton.OnCheckedChangeListener {

    /**
     * Latest settings from state or toggles; null until the first state, and while null
     * requestCallPermissionIfNeeded finds no call type and asks for nothing.
     */
    private var videoSettings: VideoSettings? = null

    /**
     * Used as the fragment tag for both dialogs.
     */
    private val tag = "ZalvaraVOIPSettingsActivity"

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: ZalvaraVoipSettingsViewModel by viewModels {
        viewModelFactory
    }

    @Inject
    lateinit var zalvaraMeetTracker: ZalvaraMeetTracker

    @Inject
    lateinit var meetPermissionState: MeetPermissionState

    @Inject
    lateinit var zalvaraMeetRebrandingExperiment: ExperimentBucket

    /**
     * Built without locking on first use, from a permission request or result.
     */
    private val permissionHelper by lazy(mode = LazyThreadSafetyMode.NONE) {
        PermissionHelper(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_zalvara_voip_settings
    }

    private fun initToolbar() {
        supportActionBar?.let {
            // Bucket B uses meet_setting_title; any other bucket uses settings_zalvara_meet_label.
            if (zalvaraMeetRebrandingExperiment == ExperimentBucket.B) {
                it.title = getString(R.string.meet_setting_title)
            } else {
                it.title = getString(R.string.settings_zalvara_meet_label)
            }
            it.setDisplayHomeAsUpEnabled(true)
            it.setHomeButtonEnabled(true)
        }
    }

    private fun injectDependencies() {
        InjectorHolder.injector.inject(this)
    }

    // Asks for the permissions of the enabled call type unless calls are off or permissions were already handled.
    private fun requestCallPermissionIfNeeded() {
        if (videoSettings?.setting == "none") return
        if (meetPermissionState.meetPermissionHandled.value == true) return

        // Video wins when both are enabled: videoEnable=true, voiceEnable=true gives
        // CallType.Video, while both false gives null and no request.
        val callType = when {
            videoSettings?.videoEnable == true -> CallType.Video
            videoSettings?.voiceEnable == true -> CallType.Voice
            else -> null
        }

        callType?.let {
            requestPermission(permissionHelper, this, it)
        }
    }

    // Puts the warning icon in front of the warning text.
    private fun setupWarningIcon() {
        val icon = ImageSpan(this, R.drawable.ic_toggle_off_warning, ImageSpan.ALIGN_BASELINE)
        // Three leading spaces make room; the span covers only index 0 to 1, so the icon replaces
        // the first space and the other two remain as a gap before the text.
        val builder = SpannableString("   ${binding.warningText.text}")
        builder.setSpan(icon, 0, 1, 0)
        binding.warningText.setText(builder, TextView.BufferType.SPANNABLE)
    }

    private fun bindToggles(state: SettingsUiState) {
        binding.audioToggle.isChecked = state.isAudioEnabled
        // Skips the toggle's transition animation so a re-render shows the new position at once.
        binding.audioToggle.jumpDrawablesToCurrentState()

        binding.videoToggle.isChecked = state.isVideoEnabled
        binding.videoToggle.jumpDrawablesToCurrentState()

        // On the first render the listener is attached only after isChecked is set, so the initial
        // values do not reach onCheckedChanged.
        binding.audioToggle.setOnCheckedChangeListener(this)
        binding.videoToggle.setOnCheckedChangeListener(this)
    }

    private fun setupViews() {
        if(zalvaraMeetRebrandingExperiment == ExperimentBucket.B) {
            binding.preferencesTitle.setText(R.string.setting_video_call_pref_title)
        }
        initToolbar()
        // Each row and its cl container both route to onClick, which maps either id of a pair to
        // the same dialog.
        binding.availabilityRow.setOnClickListener(this)
        binding.preferencesRow.setOnClickListener(this)
        binding.clAvailability.setOnClickListener(this)
        binding.clPreferences.setOnClickListener(this)
        setupWarningIcon()
    }

    private fun bindViewModel() {
        // Loading is requested before binding, and results arrive later through onState.
        viewModel.loadVideoSettings()
        ViewBinder(this, viewModel).bind(this)
    }

    override fun onState(state: SettingsUiState) {
        ImageRotationUtil.log("render: $state")
        videoSettings = state.videoSettings
        // Runs on every render, so the meetPermissionHandled check is what stops repeat prompts
        // once permissions were handled.
        requestCallPermissionIfNeeded()

        bindToggles(state)
        // shouldShowPreferences drives both sections and, inversely, the warning: true shows the
        // sections and hides the warning.
        binding.clPreferences.visibility = if (state.shouldShowPreferences) View.VISIBLE else View.GONE
        binding.clAvailability.visibility = if (state.shouldShowPreferences) View.VISIBLE else View.GONE
        binding.availabilityText.text = state.selectedAvailability
        binding.preferenceText.text = state.selectedPreference
        // The loader is hidden on any state.
        binding.loader.visibility = View.GONE
        binding.warningText.visibility = if (state.shouldShowPreferences) View.GONE else View.VISIBLE
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when {
            buttonView?.id == binding.audioToggle.id -> {
                // copy on a null videoSettings stays null, so the view model then receives null.
                videoSettings = videoSettings?.copy(voiceEnable = isChecked)
                // Both toggles follow the same order: dismiss the banner, push the updated
                // settings, then re-check permissions against the new flags; turning video on with
                // voice off leads to a CallType.Video request.
                viewModel.dismissVoipBanner()
                viewModel.updateViewState(videoSettings)
                requestCallPermissionIfNeeded()
            }
            buttonView?.id == binding.videoToggle.id -> {
                videoSettings = videoSettings?.copy(videoEnable = isChecked)
                viewModel.dismissVoipBanner()
                viewModel.updateViewState(videoSettings)
                requestCallPermissionIfNeeded()
            }
        }
    }

    override fun onClick(v: View?) {
        when {
            v?.id == binding.clAvailability.id || v?.id == binding.availabilityRow.id -> {
                AudioVideoAvailabilityDialogFragment().show(supportFragmentManager, tag)
            }
            v?.id == binding.clPreferences.id || v?.id == binding.preferencesRow.id -> {
                // The callback given to newInstance is empty.
                AudioVideoPreferencesDialogFragment.newInstance {
                }.show(supportFragmentManager, tag)
            }
        }
    }

    /**
     * Injection must run first: setupViews reads zalvaraMeetRebrandingExperiment, and the
     * viewModels delegate reads viewModelFactory on first access in bindViewModel.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectDependencies()
        setupViews()
        bindViewModel()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The toolbar up arrow acts like back.
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPermissionGranted(requestCode: Int) {
        // Records the grant in the shared meetPermissionState; requestCode is not used.
        meetPermissionState.setPermissionGranted(true)
    }

    override fun onPermissionRejectedManyTimes(rejectedPerms: List<String>, requestCode: Int) {
        // Only the rejected permission names are tracked; requestCode is not used.
        zalvaraMeetTracker.trackPermissionRejected(rejectedPerms)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Hands the system result to PermissionHelper, which was constructed with this activity.
        permissionHelper.handleResult(
            requestCode,
            permissions,
            grantResults
        )
    }

    override fun onStop() {
        // Saves before super.onStop, so changes are stored each time the screen stops.
        viewModel.saveChangedSettings()
        super.onStop()
    }

    override fun onEvent(event: SettingsEvent) {
        // Events are only logged; no event changes the UI.
        ImageRotationUtil.log("event: $event")
    }

}
