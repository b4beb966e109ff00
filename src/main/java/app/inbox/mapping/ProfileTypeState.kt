package app.inbox.mapping

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants

/** The profile type an inbox listing shows (the received refine's filter is read from it). */
data class ProfileTypeState(val profileType: ProfileTypeConstants?)
