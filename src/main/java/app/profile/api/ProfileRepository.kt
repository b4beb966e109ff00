/*
 * Declares the profile data operations the app calls: list fetches (paged, near-me,
 * preference-based and several lists at once), full profiles singly or in batches, the member's
 * own profile, astro profile data, nudge status and a flag setter. Every member takes the
 * logged-in member's login as its first argument, and the repository returns results directly
 * rather than through callbacks or streams.
 */
package app.profile.api

import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.network.soa_api.matches.NudgeDismissedResponse
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.advanced_search.dataLayer.entities.search.AdvanceSearch
import com.zalvara.android.feature.astro_profile_compatibility.data.AstroMemberProfileData
import com.zalvara.android.feature.matches.revamp.data.nearme.LocationNearMeData
import com.zalvara.android.feature.profile.detail.data.MultiProfileListPage
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.profile.detail.data.ProfileListPage
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.repo.profile.data.PagingData
import com.zalvara.android.repo.profile.decorators.DECORATOR

/**
 * A null pagingData asks for the first page. Every fetch returns its result wrapped in Resource. setProfileFlag is the only member with no
 * return value, so callers get no result from it.
 */
interface ProfileRepository {
    /**
     * criteria and pagingData may both be null; extras is a free-form map passed along with the
     * request.
     */
    fun getProfileList(
        memberLogin: String,
        profileType: ProfileTypeConstants,
        pagingData: PagingData?,
        criteria: AdvanceSearch?,
        extras: Map<String, Any>
    ): Resource<ProfileListPage>

    fun getNearMeProfiles(
        memberLogin: String,
        pagingData: PagingData?,
        locationData: LocationNearMeData?
    ): Resource<ProfileListPage>

    fun getNudgeDismissedStatus(
        memberLogin: String
    ): Resource<NudgeDismissedResponse>

    /**
     * Because lat and lon default to empty strings, getCompleteProfile(login, id) resolves to this
     * overload; the other overload is chosen only when a DECORATOR is passed third.
     */
    fun getCompleteProfile(
        memberLogin: String,
        profileId: String,
        lat: String = "",
        lon: String = ""
    ): Resource<Profile>

    /**
     * The parameter is spelled memberlogin here, so named-argument calls must use that spelling
     * rather than memberLogin.
     */
    fun setProfileFlag(
        memberlogin: String,
        isFlagged: Boolean
    )

    fun getAstroProfile(
        memberLogin: String,
        profileId: String
    ): Resource<AstroMemberProfileData>

    /**
     * A single call asks for several list types and gets them back together in one
     * MultiProfileListPage.
     */
    fun getMultiProfileLists(
        memberLogin: String,
        profileLists: List<ProfileTypeConstants>

    ): Resource<MultiProfileListPage>

    fun getOwnProfile(
        memberLogin: String
    ): Resource<Profile>

    fun getAstroProfileCompat(
        memberLogin: String,
        profileId: String
    ): Resource<AstroMemberProfileData>

    /**
     * Unlike the other list fetches, this takes no PagingData, so callers cannot request a
     * particular page through it.
     */
    fun getPreferenceProfiles(
            memberLogin: String,
            mostPreference: Boolean,
            profileType: ProfileTypeConstants,
            isForcedToggle: Boolean
    ): Resource<ProfileListPage>

    fun getCompleteProfile(
        memberLogin: String,
        profileId: String,
        decorator: DECORATOR,
        lat: String = "",
        lon: String = ""
    ): Resource<Profile>

    /**
     * Batch form of the full-profile fetch: the result wraps a String-keyed map of Profile in
     * GenericData, and lat and lon default to empty strings as in the single fetch.
     */
    fun getCompleteProfiles(
        memberLogin: String,
        profileIds: List<String>,
        lat: String = "",
        lon: String = ""
    ): Resource<GenericData<Map<String,Profile>>>
}
