/*
 * Posted by notifyBlockedProfile when the current profile is not blocked.
 */
package app.profile.card

object ProfileNotBlockedState : UiEffect()
