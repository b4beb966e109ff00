/*
 * Sends an AppAttributesData for one member to the device-attributes endpoint through a
 * Retrofit-built Service, and folds the outcome into a Resource. A 2xx response becomes success
 * with its body, any other status becomes unsuccessful with the error body, and a thrown exception
 * becomes error.
 */
package attributetrack

import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.app_update.AppAttributesData
import errorhandling.ErrorMessages
import javax.inject.Inject
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Sends the device's attributes (device, OS, app version, update and battery settings) for the
 * member to the server.
 */
class AttributeTrackApi @Inject constructor(retrofit: Retrofit) {

    interface Service {
        @POST("/api/members/{memberlogin}/device-attributes")
        suspend fun track(
            @Path("memberlogin") memberLogin: String,
            @Header("X-Access-Token") accessToken: String,
            @Header("X-App-Key") appKey: String,
            @Body data: AppAttributesData
        ): Response<Any>
    }

    private val service: Service = retrofit.create(Service::class.java)

    suspend fun trackAttributeData(accessToken: String, appKey: String, memberLogin: String?, data: AppAttributesData): Resource<Any> {
        return try {
            // A null memberLogin goes into the path as an empty string.
            val response = service.track(memberLogin.orEmpty(), accessToken, appKey, data)
            if (response.isSuccessful) Resource.success(response.body()) else Resource.unsuccessful(response.errorBody(), null)
        } catch (e: Exception) {
            // ErrorMessages turns the exception into the error message, and no data goes with it.
            Resource.error(ErrorMessages.fromException(e), null)
        }
    }
}
