/*
 * Declares the contract for one-time UI flags, user opt-outs, a permission-denial counter, a
 * JSON-backed demo state and per-member values keyed by a login string, read and written through
 * properties or getter/setter pairs.
 */
package com.zalvara.android.data.preference.persistable_preferences

import com.zalvara.android.feature.matches_stack.model.MyMatchesSwipeDemoAnimationData

/**
 * Preferences helper for new features, kept in their own shared preferences file.
 **/
interface IPersistablePreferencesHelper {

    var hasManuallyChangedBelleDex: Boolean

    var hasManuallyOptedOutOfVoiceVideoCalling: Boolean

    var hasShownChatWindowAudioCallTooltip: Boolean

    var hasShownChatWindowViewContactTooltip: Boolean

    var hasShownFenteRioOnBoarding: Boolean

    var hasShownFenteRioCoachmark: Boolean

    var hasShownVoiceLaunchBanner: Boolean

    var matchesSwipeDemoAnimationData: MyMatchesSwipeDemoAnimationData

    /**
     * Read-only here; callers change it only through setNotificationPerimissionDeniedCount, so an
     * increment is a read followed by a set.
     */
    val notificationPermissionDeniedCount: Int

    fun setNotificationPerimissionDeniedCount(count: Int)

    /**
     * Restore ids are stored per memberLogin, so each member keeps a separate value.
     */
    fun setFreshChatRestoreId(memberLogin: String, restoreId: String?)

    fun getFreshChatRestoreId(memberLogin: String): String?

    // Past events feature preference
    var reasonSubmittedEventIds: List<Int>

    fun getFenteRioEventUserInterest(memberLogin: String): Boolean

    fun setFenteRioEventInterest(memberLogin: String, value: Boolean)
}
