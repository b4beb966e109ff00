/*
 * Shows a bottom sheet where the user picks a setting for one call type and then starts the call.
 * onCreate injects dependencies, and onViewCreated binds the view model, asks it to load settings
 * for the call type and wires the two buttons. Each state that carries both settings objects
 * rebuilds the radio buttons into the shared radioButtons list. A click on a button saves the
 * matching setting. Start applies the call type, then either reports true through onResultCallback
 * or requests permissions, whose outcomes report false and dismiss the sheet.
 */
package com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_meet_settings_bottomsheet.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import ui.binding.ViewBinder
import com.zalvara.android.feature.chat.meet.IZalvaraMeetManager
import com.zalvara.android.feature.chat.meet.MeetPermissionState
import com.zalvara.android.feature.chat.meet.model.VideoSettingsConfig
import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.android.feature.chat.meet.ui.settings.BelleDexSetup
import com.zalvara.android.feature.chat.meet.ui.views.VOIPPreferencesDialogOptionsMarginHandler
import com.evvitix.helpers.fragment.BaseBottomSheetDialogFragment
import com.yadavshaadi.android.R
import app.databinding.CallTypeBinding
import app.di4.InjectorHolder
import javax.inject.Inject
import meetpermission.requestVoipMeetPermissions
import belledex.BelleDexEvent
import belledex.BelleDexState
import belledex.BelleDexViewModel
import permissions.PermissionHelper
import app.state2.StateListener
import app.belledex.BelleDexTrackingContract
import app.voip.tracking.VoipCallTracker

class ZalvaraBelleDexBottomSheetFragment :
    BaseBottomSheetDialogFragment<CallTypeBinding>(),
    StateListener<BelleDexState, BelleDexEvent>,
    BelleDexSetup,
    PermissionHelper.PermissionCallback,
    BelleDexTrackingContract {

    companion object {
        /**
         * The call type travels in the arguments under "call_type" and callType reads it lazily.
         * Without it, the sheet shows Voice but skips loading, saving, permission requests and
         * finishWithResult.
         */
        fun newInstance(callType: CallType) = ZalvaraBelleDexBottomSheetFragment().apply {
            arguments = bundleOf("call_type" to callType)
        }
    }

    @Inject
    lateinit var zalvaraMeetManager: IZalvaraMeetManager

    @Inject
    lateinit var meetPermissionState: MeetPermissionState

    @Inject
    lateinit var meetTrackerVOIP: VoipCallTracker

    // region Fields
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Filled by setUpSettings. A button's position in this list is used as the index into the
     * setting list in onRadioSelected, so both orders must match.
     */
    private val radioButtons = mutableListOf<RadioButton>()
    private var userSelectedSetting = false

    // Invoked with true when the call can start right away, with false after a permission request
    var onResultCallback: (Boolean) -> Unit = {}

    /**
     * Created on first use and released in onDismiss.
     */
    private val permissionHelper by lazy { PermissionHelper(this) }

    /**
     * The factory is only injected in onCreate, so this must not be read before then. Its first
     * use is in onViewCreated.
     */
    private val viewModel: BelleDexViewModel by viewModels { viewModelFactory }

    private val TAG = "ZalvaraBelleDexBottomsheetFragment"
    //endregion

    // region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before anything touches the lateinit fields or viewModel.
        injectDependencies()
        setStyle(STYLE_NO_TITLE, R.style.ConnectBottomSheetTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The Voice fallback only affects the layout binding. Loading and saving still need a real
        // callType.
        binding.callType = callType ?: CallType.Voice
        observeViewModel()
        fetchSettings()
        binding.cancelButton.setOnClickListener { onCancelClicked(it) }
        binding.startButton.setOnClickListener { onStartClicked(it) }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        permissionHelper.release()
    }
    // endregion

    // region Injection
    private val callType by lazy {
        // Null when the sheet was not built through newInstance.
        arguments?.getParcelable<CallType>("call_type")
    }

    override fun getLayoutId() = R.layout.fragment_zalvara_meet_settings_bottomsheet

    private fun injectDependencies() {
        InjectorHolder.injector.inject(this)
    }
    // endregion

    // region ViewModel Observation
    private fun observeViewModel() {
        ViewBinder(this, viewModel).bind(viewLifecycleOwner)
    }

    override fun onState(state: BelleDexState) {
        // Nothing is rendered until both the config and the current settings are present.
        if (state.videoSettingsConfig == null || state.videoSettings == null) return

        val setting = state.videoSettingsConfig ?: return
        val videoSettings = state.videoSettings ?: return
        binding.name = state.name
        // Selection is kept exclusive by hand. A click unchecks every other button in
        // radioButtons, then saves the clicked one.
        val onRadioButtonClickListener = View.OnClickListener { view ->
            // view is the one clicked. Uncheck all other radio buttons.
            radioButtons.forEach { radioButton ->
                if (radioButton.id != view.id) {
                    radioButton.isChecked = false
                }
            }
            // Action for the clicked radio button
            onRadioSelected(view, setting)
        }

        // When the config has no setting list, the buttons already shown stay as they are.
        setting.setting?.let { settings ->
            // setUpSettings empties the container and adds each button to this list again.
            radioButtons.clear()
            settings.setUpSettings(
                container = binding.radioButtonContainer,
                videoSettings = videoSettings,
                radioButtonList = radioButtons,
                context = requireContext(),
                radioOnClick = onRadioButtonClickListener,
                meetOptionsMarginHandler = VOIPPreferencesDialogOptionsMarginHandler()
            )
        }
    }

    override fun onEvent(event: BelleDexEvent) {
        // No-op
    }
    //endregion

    // region Bindings - Click Listeners
    private fun onStartClicked(view: View) {
        // Runs on every Start click, before the permission check.
        callType?.let { applyCallType(this, it) }
        // With permission, the result is true. Otherwise the outcome arrives later through
        // onPermissionGranted or onPermissionRejectedManyTimes, both of which report false.
        if (viewModel.isPermissionGranted()) {
            finishWithResult()
        } else {
            requestMeetPermission()
        }
    }

    private fun onCancelClicked(view: View) {
        dismissAllowingStateLoss()
    }

    private fun onRadioSelected(view: View, setting: VideoSettingsConfig) {
        userSelectedSetting = true
        // If the third button is clicked, indexOf gives 2 and setting[2].value is saved. A view
        // not in the list gives -1, so getOrNull returns null and nothing is saved.
        val selectedSetting = setting.setting?.getOrNull(radioButtons.indexOf(view))?.value
        selectedSetting?.let { viewModel.saveSetting(it, callType) }
    }
    // endregion

    // region Permission
    private fun requestMeetPermission() {
        val type = callType ?: return
        // Clears the view model's pending requests before asking for permissions.
        cancelPendingRequests()
        permissionHelper.requestVoipMeetPermissions(this, type)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Results go to permissionHelper, which was built with this fragment as its callback.
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onPermissionGranted(requestCode: Int) {
        // On a grant, the manager is initialized and the granted flag recorded before the caller
        // gets false and the sheet closes.
        zalvaraMeetManager.initialize()
        meetPermissionState.setPermissionGranted(true)
        onResultCallback.invoke(false)
        dismissAllowingStateLoss()
    }

    override fun onPermissionRejectedManyTimes(rejectedPerms: List<String>, requestCode: Int) {
        // Repeated rejection reports the same false result, but without initializing the manager
        // or changing the permission state.
        onResultCallback.invoke(false)
        dismissAllowingStateLoss()
    }
    // endregion

    // region Helpers
    private fun fetchSettings() {
        callType?.let { viewModel.loadSettings(it) }
    }

    /** Turns on [callType] in the member's settings through [sheet]'s view model. */
    fun applyCallType(sheet: ZalvaraBelleDexBottomSheetFragment, callType: CallType) {
        sheet.viewModel.applyCallType(callType)
    }

    fun cancelPendingRequests() {
        viewModel.cancelPendingRequests()
    }

    private fun finishWithResult() {
        // The sheet is dismissed before the callback runs. With no callType, neither happens and
        // the sheet stays open.
        callType?.let {
            dismissAllowingStateLoss()
            onResultCallback.invoke(true)
        }
    }
    // endregion
}
