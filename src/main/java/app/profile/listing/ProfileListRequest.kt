package app.profile.listing

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants

/**
 * The profile types a multi-listing loads, in the order they are loaded one after another.
 */
data class ProfileListRequest(private val types: List<ProfileTypeConstants>) {
    fun profileTypes(): List<ProfileTypeConstants> = types
}
