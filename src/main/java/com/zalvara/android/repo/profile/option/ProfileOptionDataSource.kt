/*
 * Defines the remote calls that the profile option repository depends on. Each call returns a
 * finished Resource rather than taking a callback, and the repository runs them on its network
 * executor.
 */
package com.zalvara.android.repo.profile.option

import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.repo.profile.data.ProfileLinkData
import com.zalvara.android.repo.profile.data.ProfileOption

interface ProfileOptionDataSource {
    fun unblockProfile(profileOption: ProfileOption): Resource<Void>
    fun blockProfile(profileOption: ProfileOption): Resource<Void>
    fun reportMisuse(profileOption: ProfileOption): Resource<Void>
    fun fetchShareProfileLink(profileId: String): Resource<GenericData<ProfileLinkData>>
}
