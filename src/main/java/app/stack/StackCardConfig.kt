package app.stack

import com.zalvara.android.feature.profile.detail.data.BorderType

/**
 * What the stack card's layout binds its option rows by: the member's membership ("free" or
 * "premium", as CardOptionsBinder reads it) and the profile's border type.
 */
data class StackCardConfig(val memberType: String, val borderType: BorderType?)
