/*
 * Implements the data source over Retrofit. Each write builds a JSON object with metadata and data
 * members from the ProfileOption, reads the member login from preferences, takes fresh headers
 * from the provider and lets NetworkHandler turn the Call into a Resource. Unblock goes to the
 * delete-intent endpoint and block to the create-intent endpoint.
 */
package com.zalvara.android.repo.profile.option

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.NetworkHandler
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.repo.profile.data.ProfileLinkData
import com.zalvara.android.repo.profile.data.ProfileOption
import javax.inject.Inject
import javax.inject.Provider
import retrofit2.Retrofit

class RemoteProfileOptionRepo @Inject constructor(
    private val retrofit: Retrofit,
    private val headers: Provider<Map<String, String>>, private val prefs: IPreferenceHelper
) : ProfileOptionDataSource {
    /**
     * The Retrofit proxy is created once per instance and shared by all four calls.
     */
    private val api: ProfileOptionApi = retrofit.create(ProfileOptionApi::class.java)
    override fun unblockProfile(profileOption: ProfileOption): Resource<Void> {
        val jsonObject = JsonObject()
        jsonObject.add("metadata", Gson().toJsonTree(profileOption.metadata))
        val asJsonObject = Gson().toJsonTree(profileOption.data).asJsonObject
        // For a data type of exactly "blocked", profileids is overwritten with one id string. With
        // both ids null, get(0) on null gives the string "null". For any other type the serialized
        // data is sent as it is.
        if ("blocked" == profileOption.data.type) {
            val profileid = profileOption.data.profileid?: profileOption.data.profileids?.get(0).toString()
            asJsonObject.addProperty("profileids", profileid)
        }
        jsonObject.add("data", asJsonObject)
        // With no member login stored, an empty string is placed in the path.
        val memberLogin = (prefs.getMemberInfo().memberLogin.orEmpty())
        return NetworkHandler(api.deleteIntent(memberLogin, headers.get(), jsonObject)).handle()
    }

    override fun blockProfile(profileOption: ProfileOption): Resource<Void> {
        val jsonObject = JsonObject()
        jsonObject.add("metadata", Gson().toJsonTree(profileOption.metadata))
        jsonObject.add("data", Gson().toJsonTree(profileOption.data))
        val memberLogin = (prefs.getMemberInfo().memberLogin.orEmpty())
        return NetworkHandler(api.createIntent(memberLogin, headers.get(), jsonObject)).handle()
    }

    override fun reportMisuse(profileOption: ProfileOption): Resource<Void> {
        val jsonObject = JsonObject()
        jsonObject.add("metadata", Gson().toJsonTree(profileOption.metadata))
        jsonObject.add("data", Gson().toJsonTree(profileOption.data))
        val memberLogin = (prefs.getMemberInfo().memberLogin.orEmpty())
        return NetworkHandler(api.reportMisuse(memberLogin, headers.get(), jsonObject)).handle()
    }

    /**
     * The profile id travels as a query parameter, while the login stays in the path.
     */
    override fun fetchShareProfileLink(profileId: String): Resource<GenericData<ProfileLinkData>> {
        val memberLogin = (prefs.getMemberInfo().memberLogin.orEmpty())
        return NetworkHandler(api.getProfileShareLink(memberLogin, profileId, headers.get())).handle()

    }
}
