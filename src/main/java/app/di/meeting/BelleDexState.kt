/*
 * Contract for runtime-permission checks, voice and video availability, and persisted flags for
 * manual changes, the voice launch banner and opting out.
 */
package app.di.meeting

interface BelleDexState {
    fun hasPermission(permission: String) : Boolean
    fun isVoiceEnabled() : Boolean
    fun isVideoEnabled(): Boolean

    fun hasManuallyChangedBelleDex() : Boolean
    fun markManuallyChangedBelleDex() : Unit

    fun hasShownVoiceLaunchBanner(): Boolean
    fun setHasShownVoiceLaunchBanner(shown: Boolean)

    fun hasManuallyOptedOutOfVoiceVideoCalling(): Boolean
    fun markManuallyOptedOut()
}
