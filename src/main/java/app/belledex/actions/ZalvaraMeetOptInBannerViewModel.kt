/*
 * Chooses which opt-in banner state to post for meeting calling once video settings load. Init
 * fetches the settings on the IO dispatcher, saves them and puts them in a state flow, then starts
 * a collector that maps the banner source's calling state to OptInBannerState; the experiment's B
 * bucket posts nothing for ActivateCalling or Hidden. The permission and settings watchers started
 * from that mapping both end in onOptedIn, which onDismissed also calls after recording a manual
 * opt-out.
 */
package app.belledex.actions

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.di.meeting.BelleDexState
import app.viewmodel.BaseLiveViewModel
import app.voip.BannerStateSource
import app.voip.BannerStateSourceImpl
import app.voip.CallingState
import com.zalvara.android.feature.chat.meet.MeetPermissionState
import com.zalvara.android.feature.chat.meet.model.VideoSettings
import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.android.feature.chat.meet.repo.MeetingSettingsRepo
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class ZalvaraMeetOptInBannerViewModel(
    private val meetingSettingsRepo: MeetingSettingsRepo,
    private val getZalvaraMeetBannerType: BannerStateSource,
    private val voipBannerRepository: BelleDexState,
    private val meetPermissionState: MeetPermissionState,
    private val zalvaraMeetRebrandingExperiment: ExperimentBucket,

    ) : BaseLiveViewModel<OptInBannerState, OptInBannerEvent>(), OptInBannerActions {

    /**
     * Kept only so onCleared can detach the observer registered with observeForever; it stays null
     * until a permissions banner is chosen.
     */
    private var permissionObserver: Observer<Boolean>? = null

    /**
     * Starts as null, and the collector in observeBannerState skips null, so no banner state is
     * mapped until settings arrive.
     */
    private val videoSettingsState = MutableStateFlow<VideoSettings?>(null)

    init {
        getBelleDex()
    }

    private fun getBelleDex() {
        // Runs on Dispatchers.IO; if the response has no data, nothing is saved and the banner
        // collector is never started, so the state is left as it was.
        viewModelScope.launch(Dispatchers.IO) {
            val response = meetingSettingsRepo.getVideoSettings()

            response.data?.let {
                meetingSettingsRepo.saveVideoSettings(it, false)
                videoSettingsState.value = it
                observeBannerState()
            }
        }
    }

    private fun observeBannerState() {
        viewModelScope.launch {
            videoSettingsState.collect { videoSettings ->
                if (videoSettings != null) {
                    if (zalvaraMeetRebrandingExperiment == ExperimentBucket.B) {
                        // The settings value only gates this branch: the banner source is read
                        // again on each emission, so each new settings value can post a fresh
                        // state.
                        when (val callingState = getZalvaraMeetBannerType().callingState) {
                            is CallingState.ShowPermissionsBanner -> {
                                observePermission()
                                state.postValue(
                                    OptInBannerState.ShowPermissionsBanner(callingState.callType),
                                )
                            }
                            is CallingState.ActivateCalling -> {
                                // No state change in this bucket
                            }

                            CallingState.Hidden -> {
                                // No state change in this bucket
                            }
                            CallingState.Idle -> {
                                state.postValue(OptInBannerState.Idle)
                            }
                        }
                    } else {
                        when (val callingState = getZalvaraMeetBannerType().callingState) {
                            is CallingState.ActivateCalling -> {
                                // Starts a settings watcher that opts in once the matching call
                                // type is enabled, then posts the activation banner.
                                observeSettings(callingState.callType)
                                state.postValue(OptInBannerState.ActivateCalling(callingState.callType))
                            }

                            CallingState.Hidden -> {
                                state.postValue(OptInBannerState.Hidden)
                            }

                            is CallingState.ShowPermissionsBanner -> {
                                observePermission()
                                state.postValue(
                                    OptInBannerState.ShowPermissionsBanner(callingState.callType),
                                )
                            }

                            CallingState.Idle -> {
                                state.postValue(OptInBannerState.Idle)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun observePermission() {
        val observer = Observer<Boolean> { onPermissionChanged(it) }
        meetPermissionState.meetPermissionHandled.observeForever(observer)
        permissionObserver = observer
    }

    /**
     * Only a grant acts; a false value leaves the banner showing.
     */
    private fun onPermissionChanged(granted: Boolean) {
        if (granted) {
            onOptedIn()
        }
    }

    private fun observeSettings(callType: CallType) {
        viewModelScope.launch {
            meetingSettingsRepo.getBelleDexAsFlow().collect {
                if (callType == CallType.Video && it.videoEnable == true) {
                    onOptedIn()
                    // cancel() ends this collecting coroutine, so later settings emissions do not
                    // repeat the opt-in; for example, Voice with voiceEnable true opts in once and
                    // then stops.
                    cancel()
                }
                if (callType == CallType.Voice && it.voiceEnable == true) {
                    onOptedIn()
                    cancel()
                }
            }
        }
    }

    /**
     * Common end point for a permission grant, a settings enable and a dismissal: it flags the
     * banner dismissed through BannerStateSourceImpl and posts Idle.
     */
    override fun onOptedIn() {
        BannerStateSourceImpl.setBannerDismissed(true)
        state.postValue(OptInBannerState.Idle)
    }

    fun markVoipBannerShown() {
        voipBannerRepository.setHasShownVoiceLaunchBanner(true)
    }

    override fun onDismissed() {
        // Records the manual opt-out first, then reuses the opt-in path to dismiss the banner and
        // go Idle.
        voipBannerRepository.markManuallyOptedOut()
        onOptedIn()
    }

    override fun onCleared() {
        super.onCleared()
        // Detaches the forever observer, which no lifecycle removes on its own; this is skipped
        // when no permissions banner was shown.
        permissionObserver?.let {
            meetPermissionState.meetPermissionHandled.removeObserver(it)
        }
    }
}
