/*
 * Declares suspend operations that read privacy and astro details and send privacy settings and
 * astro data, each returning its outcome inside a Resource.
 */
package horoscope

import com.zalvara.android.data.network.models.AstroData
import com.zalvara.android.data.network.models.AstroDataBody
import com.zalvara.android.data.network.models.PrivacyBodyInset
import com.zalvara.android.data.network.models.PrivacyDetail
import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.retrofitwrapper.Resource

interface AstroRepository {
    suspend fun fetchPrivacyDetail(): Resource<PrivacyDetail>
    suspend fun fetchAstroDetails(): Resource<List<AstroData>>
    /**
     * The send calls return the server's GenericData reply wrapped in a Resource.
     */
    suspend fun sendPrivacySettings(privacyBodyInset: PrivacyBodyInset): Resource<GenericData<Any>>
    suspend fun sendAstroDetails(astroData: AstroDataBody): Resource<GenericData<Any>>
}
