/*
 * Fetches the meet-event invitation list over Retrofit and turns every outcome into an ApiResult
 * instead of throwing. Both public methods read the member login and a header map, build
 * list_type, page and limit_per_page query parameters, call the private MeetEventApi endpoint and
 * map the response with toEventListing. HTTP errors are recorded to Crashlytics and become an
 * ApiFailure carrying the status code and, when the error body parses, the server's error info.
 * Other exceptions become an ApiFailure without a code, except coroutine cancellation, which is
 * rethrown.
 */
package com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_listing.repository.network

import apierror.toApiErrorInfo
import apiresult.ApiErrorInfo
import apiresult.ApiFailure
import apiresult.ApiResult
import apiresult.ApiSuccess
import apiresult.ErrorMessages
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_listing.repository.network.model.FenteRioEventListingNetworkModel
import com.evvitix.helpers.api.network.model.ApiErrorNetworkModelWrapper
import app.fenterio.event.FenteRioEventsDataHolder as EventsDataHolder
import eventlisting.toEventListing
import java.util.concurrent.CancellationException
import javax.inject.Provider
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

class FenteRioEventListingApiImpl(
	retrofit: Retrofit,
	private val soaHeaderBundle: Provider<@JvmSuppressWildcards Map<String, String>>,
	private val appPreferenceHelper: AppPreferenceHelper,
) : FenteRioEventListingApi {

	/**
	 * Retrofit builds the implementation of the private interface once per instance, and both
	 * fetch methods share it.
	 */
	private val api = retrofit.create(MeetEventApi::class.java)

	override suspend fun fetch(eventType: String, page: Int): ApiResult<EventsDataHolder> =
		try {
			val memberLogin = appPreferenceHelper.getMemberLogin()
			// The provider is queried on every call, so the header values are taken at request
			// time.
			val headers = soaHeaderBundle.get()
			// Example: fetch("upcoming", 2) sends list_type=upcoming, page=2 and
			// limit_per_page=10, along with fieldset=call_log_count and the fixed
			// type=meet_event_invitation_list.
			val queryParams = mapOf(
				"list_type" to eventType,
				"page" to "$page",
				"limit_per_page" to "10"
			)

			val result = api.fetchInvitationList(
				memberLogin,
				headers,
				queryParams,
				"call_log_count"
			)

			ApiSuccess(data = result.toEventListing(eventType))
		} catch (exception: HttpException) {
			FirebaseCrashlytics.getInstance().recordException(exception)
			exception.printStackTrace()

			try {
				// The error body is read inside its own try, so a failure while reading or parsing
				// it gives an ApiFailure built from that second exception, with no HTTP code.
				val errorBody = exception.response()?.errorBody()?.string()
				// A null or blank body has nothing to parse, so the message comes from the
				// HttpException and the status code is kept.
				if (errorBody.isNullOrBlank()) {
					ApiFailure(
						errorInfo = ApiErrorInfo(errorMessage = ErrorMessages.fromThrowable(exception)),
						code = exception.code(),
						throwable = exception
					)
				} else {
					val apiErrorNetworkModelWrapper = Gson().fromJson<ApiErrorNetworkModelWrapper>(
						errorBody,
						object : TypeToken<ApiErrorNetworkModelWrapper>() {}.type
					)
					// If the parsed wrapper has no error object, the message falls back to one
					// derived from the HttpException.
					val apiErrorInfo = apiErrorNetworkModelWrapper.error?.toApiErrorInfo()
						?: ApiErrorInfo(errorMessage = ErrorMessages.fromThrowable(exception))
					ApiFailure(
						errorInfo = apiErrorInfo,
						code = exception.code(),
						throwable = exception
					)
				}
			} catch (exception: Exception) {
				FirebaseCrashlytics.getInstance().recordException(exception)
				ApiFailure(
					errorInfo = ApiErrorInfo(errorMessage = ErrorMessages.fromThrowable(exception)),
					throwable = exception
				)
			}
		} catch (exception: Exception) {
			FirebaseCrashlytics.getInstance().recordException(exception)
			// Cancellation is rethrown after being recorded, so a cancelled coroutine stops
			// instead of receiving an ApiFailure; an HttpException never reaches this branch
			// because the earlier catch handles it.
			if (exception is CancellationException) throw exception
			exception.printStackTrace()
			ApiFailure(
				errorInfo = ApiErrorInfo(errorMessage = ErrorMessages.fromThrowable(exception)),
				throwable = exception
			)
		}

	/**
	 * Follows the same flow as fetch, but always requests page 1 and passes the caller's limit
	 * string through unchanged; for example, pageLimit "25" sends page=1 and limit_per_page=25.
	 */
	override suspend fun fetchWithLimit(eventType: String, pageLimit: String): ApiResult<EventsDataHolder> =
		try {
			val memberLogin = appPreferenceHelper.getMemberLogin()
			val headers = soaHeaderBundle.get()
			val queryParams = mapOf("list_type" to eventType, "page" to "1", "limit_per_page" to pageLimit)
			val result = api.fetchInvitationList(memberLogin, headers, queryParams, "call_log_count")
			ApiSuccess(data = result.toEventListing(eventType))
		} catch (exception: HttpException) {
			FirebaseCrashlytics.getInstance().recordException(exception)
			exception.printStackTrace()
			try {
				val errorBody = exception.response()?.errorBody()?.string()
				if (errorBody.isNullOrBlank()) {
					ApiFailure(
						errorInfo = ApiErrorInfo(errorMessage = ErrorMessages.fromThrowable(exception)),
						code = exception.code(),
						throwable = exception,
					)
				} else {
					val apiErrorNetworkModelWrapper = Gson().fromJson<ApiErrorNetworkModelWrapper>(
						errorBody,
						object : TypeToken<ApiErrorNetworkModelWrapper>() {}.type,
					)
					val info = apiErrorNetworkModelWrapper
						.error?.toApiErrorInfo()
						?: ApiErrorInfo(errorMessage = ErrorMessages.fromThrowable(exception))
					ApiFailure(
						errorInfo = info,
						code = exception.code(),
						throwable = exception,
					)
				}
			} catch (e: Exception) {
				FirebaseCrashlytics.getInstance().recordException(e)
				ApiFailure(
					errorInfo = ApiErrorInfo(errorMessage = ErrorMessages.fromThrowable(e)),
					throwable = e,
				)
			}
		} catch (e: Exception) {
			FirebaseCrashlytics.getInstance().recordException(e)
			if (e is CancellationException) throw e
			e.printStackTrace()
			ApiFailure(
				errorInfo = ApiErrorInfo(errorMessage = ErrorMessages.fromThrowable(e)),
				throwable = e,
			)
		}

	private interface MeetEventApi {
		/**
		 * The fixed type query in the path is combined with the query map and fieldset;
		 * encoded=true inserts memberLogin into the path as given, without percent-encoding.
		 */
		@GET("/api/meetevent/{memberlogin}?type=meet_event_invitation_list")
		suspend fun fetchInvitationList(
			@Path(encoded=true, value = "memberlogin") memberLogin: String?,
			@HeaderMap headers: Map<String, String>,
			@QueryMap queryParams: Map<String, String>,
			@Query("fieldset") fieldSet: String,
		): FenteRioEventListingNetworkModel
	}
}
