package com.zalvara.android.data.network.models

/**
 * The body of a profile-details answer (search by profile id): the profile found, of which the
 * screens read the member's login (data.profileData.memberlogin).
 */
class ProfileDetailModel(
    val data: Data = Data()
) {
    class Data(
        val profileData: ProfileData = ProfileData()
    )

    class ProfileData(
        val memberlogin: String? = null
    )
}
