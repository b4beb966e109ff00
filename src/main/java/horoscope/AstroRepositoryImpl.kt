/*
 * Implements AstroRepository over AstroApi, unwrapping nested payloads for reads and passing write
 * replies through. Each read copies status, message and error model from the API response into a
 * new Resource whose data is the inner payload.
 */
package horoscope

import com.zalvara.android.data.network.models.AstroData
import com.zalvara.android.data.network.models.AstroDataBody
import com.zalvara.android.data.network.models.PrivacyBodyInset
import com.zalvara.android.data.network.models.PrivacyDetail
import com.zalvara.android.data.network.soa_api.astro.AstroApi
import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.retrofitwrapper.Resource
import com.evvitix.helpers.arch.Status
import javax.inject.Inject

class AstroRepositoryImpl @Inject constructor(private val api: AstroApi) : AstroRepository {

    override suspend fun fetchPrivacyDetail(): Resource<PrivacyDetail> {
        // Only the privacy block of the first entry is kept; an empty or missing list leaves data
        // null while the status is copied unchanged.
        val response = api.fetchPrivacySettings()
        return Resource(
            response.status,
            response.data?.data?.firstOrNull()?.privacy,
            response.message,
            response.errorModel
        )
    }

    override suspend fun fetchAstroDetails(): Resource<List<AstroData>> {
        // This response may be null, in which case the Resource has status ERROR with null data,
        // message and error model.
        val response = api.fetchAstroDetails()
        return Resource(
            response?.status ?: Status.ERROR,
            response?.data?.data,
            response?.message,
            response?.errorModel
        )
    }

    override suspend fun sendPrivacySettings(privacyBodyInset: PrivacyBodyInset): Resource<GenericData<Any>> {
        // A null reply becomes an error Resource with a fixed message; a non-null reply is
        // returned as is.
        return api.sendPrivacySettingToServer(privacyBodyInset)
            ?: Resource.error("Something went wrong")
    }

    override suspend fun sendAstroDetails(astroData: AstroDataBody): Resource<GenericData<Any>> {
        return api.sendAstroDetailsToServer(astroData)
            ?: Resource.error("Something went wrong")
    }


}
