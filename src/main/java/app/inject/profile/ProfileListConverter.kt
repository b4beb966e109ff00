/*
 * Maps a ProfileListPage response to a copy where each profile carries its member login as
 * username and, when phone details exist, PhoneDetails rebuilt by buildPhoneDetails. Both type
 * tokens name ProfileListPage because input and output types match.
 */
package app.inject.profile

import javax.inject.Inject
import lordetor.ResponseMapper
import com.google.gson.reflect.TypeToken
import com.zalvara.android.feature.profile.detail.data.ProfileListPage

class ProfileListConverter @Inject constructor(): ResponseMapper<ProfileListPage, ProfileListPage>() {

    override fun mapResponse(apiResponse: ProfileListPage): ProfileListPage {
        // A null profiles list stays null in the returned copy.
        val pageWithNumber = apiResponse.profiles?.map { profile ->
            profile.phoneDetails?.let {
                profile.copy(username = profile.account.memberlogin, phoneDetails = buildPhoneDetails(profile))
            } ?: profile.copy(username = profile.account.memberlogin)
        }
        return apiResponse.copy(profiles = pageWithNumber)
    }

    override fun finalResponseType(): TypeToken<ProfileListPage> {
        return TypeToken.get(ProfileListPage::class.java)
    }

    override fun apiResponseType(): TypeToken<ProfileListPage> {
        return TypeToken.get(ProfileListPage::class.java)
    }
}
