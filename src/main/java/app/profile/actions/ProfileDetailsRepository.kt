/*
 * Contract for loading one profile's details and contact details as observable Resource streams,
 * plus a refresh call that takes an access token and a DECORATOR source.
 */
package app.profile.actions

import androidx.lifecycle.LiveData
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.profile.detail.data.ContactDetails
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.repo.profile.decorators.DECORATOR

interface ProfileDetailsRepository {
    fun getProfileDetails(profileId: String): LiveData<Resource<Profile>>
    fun refreshProfile(accessToken: String, source: DECORATOR)
    fun getContactDetails(profileId: String): LiveData<Resource<ContactDetails>>
    fun getProfileDetailsForSectionListing(profileId: String): LiveData<Resource<Profile>>
}
