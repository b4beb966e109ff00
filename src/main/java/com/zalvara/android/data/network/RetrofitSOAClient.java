/*
 * Declares the SOA endpoints for profiles, search, shortlists, requests, photos, intents, settings
 * and onboarding, and hands out a proxy for them built from the injector's SOA Retrofit client.
 * Each method only describes a request and returns a Call that the caller executes or enqueues.
 * Most methods take the six session headers as separate arguments, and some add api_token or
 * platform. The viewed, SBI, contacts and discover batch calls take the caller's whole header map,
 * and the two photo calls take only the token, Content-Type and X-App-Key. Retrofit URL-encodes
 * path arguments into the path.
 */
package com.zalvara.android.data.network;

import com.zalvara.android.data.network.models.DiscoverBatchResponse;
import com.zalvara.android.data.network.models.DiscoverRequestBaseModel;
import com.zalvara.android.data.network.models.DeleteFromShortListReqModel.DeleteFromShortlistRawReqModel;
import com.zalvara.android.data.network.models.PhotoModel;
import com.zalvara.android.data.network.models.SavePhotoReqModel;
import com.zalvara.android.data.network.models.SaveRequestReqModel.SaveRequestRawReqestModel;
import com.zalvara.android.data.network.models.UpdateRequestReqModel.UpdateRequestRawReqestModel;
import com.zalvara.android.data.network.models.UpdateToggleStatus.UpdateToggleRequestBaseModel;
import com.zalvara.android.data.network.models.ViewContactSOA.ViewContactRequestData;
import com.zalvara.android.data.network.models.ViewContactSOA.ViewContactResponseData;
import com.zalvara.android.data.network.models.createShortListId.CreateListData;
import com.zalvara.android.data.network.models.request.intent.SaveIntentsRawReqModel;
import com.zalvara.android.data.network.models.response.soa_models.SOACompleteModel;
import com.zalvara.android.data.network.models.shortListIdSOA.ShortListIdModel;
import com.zalvara.android.data.network.models.soaError.ErrorShortCodeModel;
import com.zalvara.android.data.network.models.unblockMemberModel.UnblockRawReqModel;
import com.zalvara.android.feature.on_boarding.model.OnBoardingSentInterestRequestBodyModel;

import java.util.HashMap;
import java.util.Map;

import app.di4.InjectorHolder;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * The SOA REST calls of SOARequestHandler, on the app's SOA Retrofit client. Every call carries the
 * member's token, the app version, device id, platform, entry point and event referrer as headers;
 * the member is the path's memberlogin.
 */
public final class RetrofitSOAClient {

    /**
     * No instances are made; the proxies come from the static accessors.
     */
    private RetrofitSOAClient() {
    }

    /**
     * Builds a new proxy from the SOA Retrofit client on each call, so a caller that wants to
     * reuse one must keep it.
     */
    public static RetroApiInterface getClient() {
        return InjectorHolder.getInjector().soaClient().create(RetroApiInterface.class);
    }

    /** The same calls; the SOA client's base URL is already https. */
    public static RetroApiInterface getHttpsClient() {
        // Returns exactly what getClient returns, so the base URL, HTTP client and converters are
        // the same.
        return getClient();
    }

    /** The client of the album's photo calls (delete, make profile photo): the same SOA client. */
    public static RetroApiInterface getClientForDeletePhoto() {
        // Also delegates to getClient, so the photo calls use no separate client.
        return getClient();
    }

    /**
     * Retrofit implements this interface; each annotation gives the HTTP method and a relative
     * path, resolved against the SOA client's base URL.
     */
    public interface RetroApiInterface {

        /**
         * Query options become query parameters, and Retrofit rejects a null key or value in the
         * map when the request is created.
         */
        @GET("api/profiles/{memberlogin}/discover")
        Call<SOACompleteModel> loadDiscoverNewlyJoined(@Header("X-Access-Token") String token, @Header("appver") String appVersion,
                @Header("deviceid") String deviceId, @Header("os") String os, @Header("entry_point") String entryPoint,
                @Header("evt_ref") String evtReferrer, @Path("memberlogin") String memberLogin, @QueryMap Map<String, String> options);

        /**
         * Unlike the discover call, it also sends the api_token header.
         */
        @GET("api/profiles/{memberlogin}/onboarding")
        Call<SOACompleteModel> loadOverboardingListData(@Header("X-Access-Token") String token, @Header("appver") String appVersion,
                @Header("deviceid") String deviceId, @Header("os") String os, @Header("entry_point") String entryPoint,
                @Header("evt_ref") String evtReferrer, @Header("api_token") String apiToken, @Path("memberlogin") String memberLogin,
                @QueryMap Map<String, String> options);

        /**
         * Here the criteria travel only as query options, whereas loadSearchResults also puts them
         * in the path.
         */
        @GET("api/search/{memberlogin}/results")
        Call<SOACompleteModel> loadSearchGETResults(@Header("X-Access-Token") String token, @Header("appver") String appVersion,
                @Header("deviceid") String deviceId, @Header("os") String os, @Header("entry_point") String entryPoint,
                @Header("evt_ref") String evtReferrer, @Path("memberlogin") String memberLogin, @QueryMap Map<String, String> options);

        /**
         * search_type and criteria are path segments; a slash inside criteria is encoded as %2F,
         * so it stays within one segment.
         */
        @GET("api/search/{memberlogin}/{search_type}/{criteria}")
        Call<SOACompleteModel> loadSearchResults(@Header("X-Access-Token") String token, @Header("appver") String appVersion,
                @Header("deviceid") String deviceId, @Header("os") String os, @Header("entry_point") String entryPoint,
                @Header("evt_ref") String evtReferrer, @Path("memberlogin") String memberLogin, @QueryMap Map<String, String> options,
                @Path("search_type") String searchType, @Path("criteria") String criteria);

        /**
         * Takes no query or body; only the member in the path selects the lists.
         */
        @GET("api/shortlists/{memberlogin}")
        Call<ShortListIdModel> loadShortListListId(@Header("X-Access-Token") String token, @Header("appver") String appVersion,
                @Header("deviceid") String deviceId, @Header("os") String os, @Header("entry_point") String entryPoint,
                @Header("evt_ref") String evtReferrer, @Path("memberlogin") String memberLogin);

        /**
         * The same CreateListData type is both the body sent and the answer read.
         */
        @POST("api/shortlists/{memberlogin}")
        Call<CreateListData> createShortListListId(@Header("X-Access-Token") String token, @Header("appver") String appVersion,
                @Header("deviceid") String deviceId, @Header("os") String os, @Header("entry_point") String entryPoint,
                @Header("evt_ref") String evtReferrer, @Path("memberlogin") String memberLogin, @Body CreateListData body);

        /**
         * Removal goes through a POST on the remove path, with the body naming what to remove;
         * because the answer is Void, only the status code tells whether it succeeded.
         */
        @POST("api/shortlists/{memberlogin}/remove")
        Call<Void> deleteProfileFromShortList(@Header("X-Access-Token") String token, @Header("appver") String appVersion,
                @Header("deviceid") String deviceId, @Header("os") String os, @Header("entry_point") String entryPoint,
                @Header("evt_ref") String evtReferrer, @Path("memberlogin") String memberLogin, @Body DeleteFromShortlistRawReqModel body);

        /**
         * Shares its body type with saveRequestConnect; the two differ only in the endpoint path.
         */
        @POST("api/requests/{memberlogin}")
        Call<Void> saveRequest(@Header("X-Access-Token") String token, @Header("appver") String appVersion,
                @Header("deviceid") String deviceId, @Header("os") String os, @Header("entry_point") String entryPoint,
                @Header("evt_ref") String evtReferrer, @Path("memberlogin") String memberLogin, @Body SaveRequestRawReqestModel body);

        /**
         * Same body as saveRequest but on the connect sub-path; both answer with Void.
         */
        @POST("api/requests/{memberlogin}/connect")
        Call<Void> saveRequestConnect(@Header("X-Access-Token") String token, @Header("appver") String appVersion,
                @Header("deviceid") String deviceId, @Header("os") String os, @Header("entry_point") String entryPoint,
                @Header("evt_ref") String evtReferrer, @Path("memberlogin") String memberLogin, @Body SaveRequestRawReqestModel body);

        /**
         * The answer is Void, so the caller learns success from the status code alone.
         */
        @POST("api/profiles/{memberlogin}/unblock")
        Call<Void> unblockProfile(@Header("X-Access-Token") String token, @Header("appver") String appVersion,
                @Header("deviceid") String deviceId, @Header("os") String os, @Header("entry_point") String entryPoint,
                @Header("evt_ref") String evtReferrer, @Path("memberlogin") String memberLogin, @Body UnblockRawReqModel body);

        /**
         * Carries the body and the query options together on one PUT.
         */
        @PUT("api/requests/{memberlogin}")
        Call<Void> updateRequest(@Header("X-Access-Token") String token, @Header("appver") String appVersion,
                @Header("deviceid") String deviceId, @Header("os") String os, @Header("entry_point") String entryPoint,
                @Header("evt_ref") String evtReferrer, @Path("memberlogin") String memberLogin, @Body UpdateRequestRawReqestModel body,
                @QueryMap Map<String, String> options);

        /**
         * Adds the platform and api_token headers to the usual six.
         */
        @POST("api/photos/{memberlogin}")
        Call<Void> savePhotosApi(@Header("X-Access-Token") String token, @Header("appver") String appVersion,
                @Header("deviceid") String deviceId, @Header("os") String os, @Header("entry_point") String entryPoint,
                @Header("evt_ref") String evtReferrer, @Header("platform") String platform, @Header("api_token") String apiToken,
                @Path("memberlogin") String memberLogin, @Body SavePhotoReqModel body);

        /** Deletes the member's photo at the body's {"data":{"photo_order":n}}. */
        @HTTP(method = "DELETE", path = "api/photo/{memberlogin}", hasBody = true)
        Call<PhotoModel> loadDeletePhotoResults(@Header("X-Access-Token") String token, @Header("Content-Type") String contentType,
                @Header("X-App-Key") String appKey, @Path("memberlogin") String memberLogin, @Body RequestBody body);

        /** Makes the photo that the fq query names ({"photos":{"photo_order":n}}) the profile photo. */
        @PUT("api/photo/{memberlogin}")
        Call<PhotoModel> loadPhotoResults(@Header("X-Access-Token") String token, @Header("Content-Type") String contentType,
                @Header("X-App-Key") String appKey, @Path("memberlogin") String memberLogin, @Body RequestBody body,
                @QueryMap Map<String, String> options);

        /**
         * Reuses the intents request body type that saveIntents also sends.
         */
        @POST("api/profiles/{memberlogin}/report-misuse")
        Call<Void> reportMisuse(@Header("X-Access-Token") String token, @Header("appver") String appVersion,
                @Header("deviceid") String deviceId, @Header("os") String os, @Header("entry_point") String entryPoint,
                @Header("evt_ref") String evtReferrer, @Path("memberlogin") String memberLogin, @Body SaveIntentsRawReqModel body);

        /**
         * The caller builds the whole header map, and Retrofit rejects null keys or values in it
         * when the request is created.
         */
        @GET("api/profiles/{memberlogin}/viewed")
        Call<SOACompleteModel> loadProfileIViewedApi(@HeaderMap Map<String, String> headers, @Path("memberlogin") String memberLogin,
                @QueryMap Map<String, String> options);

        /**
         * Uses the same header map form as the viewed call, with query options for the listing.
         */
        @GET("api/intents/{memberlogin}/sbi")
        Call<SOACompleteModel> loadIntentsSBIApi(@HeaderMap Map<String, String> headers, @Path("memberlogin") String memberLogin,
                @QueryMap Map<String, String> options);

        /**
         * A PUT on the settings toggle path, with api_token added to the session headers.
         */
        @PUT("api/settings/{memberlogin}/toggle")
        Call<Void> updateToggleStatus(@Header("X-Access-Token") String token, @Header("appver") String appVersion,
                @Header("deviceid") String deviceId, @Header("os") String os, @Header("entry_point") String entryPoint,
                @Header("evt_ref") String evtReferrer, @Header("api_token") String apiToken, @Path("memberlogin") String memberLogin,
                @Body UpdateToggleRequestBaseModel body);

        /**
         * The only call here without a member path; it is addressed by its query options alone.
         */
        @GET("api/config/error-messages")
        Call<ErrorShortCodeModel> getShortCodeApi(@Header("X-Access-Token") String token, @Header("appver") String appVersion,
                @Header("deviceid") String deviceId, @Header("os") String os, @Header("entry_point") String entryPoint,
                @Header("evt_ref") String evtReferrer, @Header("api_token") String apiToken, @QueryMap Map<String, String> options);

        /**
         * Same body type as reportMisuse, sent to the intents path instead.
         */
        @POST("api/intents/{memberlogin}")
        Call<Void> saveIntents(@Header("X-Access-Token") String token, @Header("appver") String appVersion,
                @Header("deviceid") String deviceId, @Header("os") String os, @Header("entry_point") String entryPoint,
                @Header("evt_ref") String evtReferrer, @Path("memberlogin") String memberLogin, @Body SaveIntentsRawReqModel body);

        /**
         * Posts the request data with a caller-built header map and reads the contact details
         * answer.
         */
        @POST("api/profiles/{memberlogin}/contacts")
        Call<ViewContactResponseData> loadViewContactBatchData(@HeaderMap Map<String, String> headers,
                @Path("memberlogin") String memberLogin, @Body ViewContactRequestData body);

        /**
         * The body is a map from keys to interest models, serialized by the SOA client's
         * converter.
         */
        @POST("api/onboarding/{memberlogin}/interests")
        Call<Void> sendOnBoardingnterestRequest(@Header("X-Access-Token") String token, @Header("appver") String appVersion,
                @Header("deviceid") String deviceId, @Header("os") String os, @Header("entry_point") String entryPoint,
                @Header("evt_ref") String evtReferrer, @Header("api_token") String apiToken, @Path("memberlogin") String memberLogin,
                @Body HashMap<String, OnBoardingSentInterestRequestBodyModel> body);

        /**
         * A batched discover request posted as one body, with a caller-built header map.
         */
        @POST("api/profiles/{memberlogin}/discover/batch")
        Call<DiscoverBatchResponse> loadDiscoverBatchResults(@HeaderMap Map<String, String> headers,
                @Path("memberlogin") String memberLogin, @Body DiscoverRequestBaseModel body);
    }
}
