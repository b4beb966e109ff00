/*
 * Picks which calling banner to show from permission, feature and history flags read from the
 * repository. invoke returns Hidden once the banner is dismissed or hasManuallyChangedBelleDex is
 * true. Otherwise it uses the permission path when voice and video are both enabled and the
 * first-run path otherwise. Both flags live in the companion object, so all instances share them
 * for the process.
 */
package app.voip

import android.Manifest
import app.di.meeting.BelleDexState
import com.zalvara.android.feature.chat.meet.receivers.CallType

class BannerStateSourceImpl(private val voipBannerRepository: BelleDexState) : BannerStateSource {
    companion object {
        private var bannerDismissed: Boolean = false
        private var permissionPromptShown: Boolean = false
        fun setBannerDismissed(bannerDismissed: Boolean) {
            this.bannerDismissed = bannerDismissed
        }
    }

    private fun resolvePermissionState(): CallingState {
        val hasAudioPermission = voipBannerRepository.hasPermission(Manifest.permission.RECORD_AUDIO)
        val hasVideoPermission = voipBannerRepository.hasPermission(Manifest.permission.CAMERA)
        val hasPhoneStatePermission = voipBannerRepository.hasPermission(Manifest.permission.READ_PHONE_STATE)
        return if (hasPhoneStatePermission && hasAudioPermission) {
            val hasShownVoiceBanner = voipBannerRepository.hasShownVoiceLaunchBanner()
            // Idle results when exactly one of "voice banner not shown" and "prompt shown" holds.
            // With the banner not shown and no prompt yet, the call gives Idle and sets the flag.
            // With the banner shown and the flag set, every later call also gives Idle.
            if(!hasShownVoiceBanner xor permissionPromptShown) {
                permissionPromptShown = true
                CallingState.Idle
            }
            else if (hasVideoPermission) CallingState.Hidden
            else CallingState.ShowPermissionsBanner(CallType.Video)
        } else if (!hasVideoPermission) CallingState.ShowPermissionsBanner(CallType.Voice)
        else if (hasVideoPermission && (!hasPhoneStatePermission || !hasAudioPermission)
            ) CallingState.ShowPermissionsBanner(CallType.Video)
        else CallingState.Hidden
    }

    private fun resolveFirstRunState(): CallingState {
        // The voice launch banner is marked as shown before any check, so later permission-path
        // calls see it as shown in the Idle test.
        voipBannerRepository.setHasShownVoiceLaunchBanner(true)
        val hasAudioPermission = voipBannerRepository.hasPermission(Manifest.permission.RECORD_AUDIO)
        val hasVideoPermission = voipBannerRepository.hasPermission(Manifest.permission.CAMERA)
        val hasPhoneStatePermission = voipBannerRepository.hasPermission(Manifest.permission.READ_PHONE_STATE)
        val isVoiceEnabled = voipBannerRepository.isVoiceEnabled()
        val isVideoEnabled = voipBannerRepository.isVideoEnabled()
        // Voice is settled before video is considered. For example, voice enabled with audio
        // granted but no phone state gives a voice permission banner.
        return if (!isVoiceEnabled) {
            if (voipBannerRepository.hasManuallyOptedOutOfVoiceVideoCalling()) CallingState.Hidden
            else CallingState.ActivateCalling(CallType.Voice)
        }
        else if (
            isVoiceEnabled &&
            (!hasAudioPermission ||
                    !hasPhoneStatePermission)
        )
            CallingState.ShowPermissionsBanner(CallType.Voice)
        else if (isVoiceEnabled &&
            hasAudioPermission &&
            hasPhoneStatePermission
        ) {
            if (!isVideoEnabled)
                CallingState.ActivateCalling(CallType.Video)
            else if (hasVideoPermission)
                CallingState.Hidden
            else
                CallingState.ShowPermissionsBanner(CallType.Video)
        } else CallingState.Hidden
    }

    override fun invoke(): BannerState = BannerState(
        if (!bannerDismissed && !voipBannerRepository.hasManuallyChangedBelleDex()) {
            if (voipBannerRepository.isVideoEnabled() && voipBannerRepository.isVoiceEnabled()) resolvePermissionState() else resolveFirstRunState()
        } else CallingState.Hidden
    )
}
