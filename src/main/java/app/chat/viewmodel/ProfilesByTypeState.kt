package app.chat.viewmodel

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants

/** The active chat's profile ids, one list for each profile type. */
data class ProfilesByTypeState(val profilesByType: Map<ProfileTypeConstants, ListState>)
