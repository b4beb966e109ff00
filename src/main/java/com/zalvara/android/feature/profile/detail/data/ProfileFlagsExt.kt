package com.zalvara.android.feature.profile.detail.data

/**
 * Whether the profile sits behind the recent-visitors gate. A profile sent without flags is not
 * gated.
 */
fun ProfileFlags?.isRvGated(): Boolean = this?.isRvGated == true

@JvmName("isRvGatedFlags")
fun isRvGated(profileFlags: ProfileFlags?): Boolean = profileFlags.isRvGated()
