/*
 * Sends the member's draft messages and edit-before-connect setting to the server through a
 * Retrofit interface and turns each reply into a Resource. Both methods work the same way. They
 * build the request body, await the deferred call, then map a 2xx reply to success and any other
 * reply to unsuccessful with its error body. Cancellation is rethrown so the caller's coroutine
 * stops. Every other exception is reported to Crashlytics, printed and returned as Resource.error.
 */
package com.zalvara.android.feature.setting.draft

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.preference.PremiumMessagePreferenceWriter
import com.zalvara.android.data.retrofitwrapper.Resource
import javax.inject.Inject
import javax.inject.Provider
import java.util.concurrent.CancellationException
import retrofit2.Retrofit

class DraftSettingsApi @Inject constructor(private val retrofit: Retrofit, private val soaBundle: Provider<Map<String,String>>) {
    /**
     * The Retrofit proxy is built on first use and then shared by both calls.
     */
    private val api: DraftApi by lazy { retrofit.create(DraftApi::class.java)}


    /**
     * Throws only on cancellation: call failures return Resource.error, and non-2xx replies return unsuccessful
     * with the error body.
     */
    suspend fun saveDraft(memberId: String, type: PremiumMessagePreferenceWriter.Type, message: String):Resource<Unit>{
        // The type goes into the body as its toString text, next to the message.
        val content = UpdateDraftRequestBody(type.toString(),message)
        val response = try{
            // The provider is asked for the map on every call, not once at construction.
            api.saveDraftAsync(memberId, soaBundle.get(), content).await()
        } catch (e: CancellationException){
            // Rethrowing keeps cancellation working; catching it below would turn a cancelled
            // scope into an error result.
            throw e
        } catch (e: Throwable){
            // Any transport or conversion failure ends here, so callers get an error Resource
            // instead of an exception.
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
            return Resource.error("Some Error Occurred")
        }

        return try {
            // A failure while building the result, such as reading the error body, is also mapped
            // to an error below.
            if (response.isSuccessful) Resource.success() else Resource.unsuccessful(response.errorBody())
        }catch (t: Throwable){
            FirebaseCrashlytics.getInstance().recordException(t)
            t.printStackTrace()
            Resource.error("Some Error Occurred")
        }
    }

    suspend fun updateDraftSetting(memberlogin:String,type:PremiumMessagePreferenceWriter.Type,editBeforeConnect:ConnectStatus.EditBeforeConnect):Resource<Unit>{
        // The edit setting is sent as the enum's name, for example Y as "Y", and unlike saveDraft
        // the body is wrapped in GenericData.
        val content = UpdateDraftSettingRequestBody(UpdateDraftSettingRequestContent(type.toString(),editBeforeConnect.name))
        val response = try{
            // The member login is passed unchanged, so an empty login from the repo is still sent.
            api.updateDraftSettingAsync(memberlogin, soaBundle.get(), GenericData(content)).await()
        } catch (e: CancellationException){
            throw e
        } catch (e: Throwable){
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
            return Resource.error("Some Error Occurred")
        }

        return try {
            // Same mapping as saveDraft: 2xx gives success, other codes carry the error body, and
            // a throw gives an error.
            if (response.isSuccessful) Resource.success() else Resource.unsuccessful(response.errorBody())
        }catch (t: Throwable){
            FirebaseCrashlytics.getInstance().recordException(t)
            t.printStackTrace()
            Resource.error("Some Error Occurred")
        }
    }
}
