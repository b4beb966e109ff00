/*
 * Wraps a set of SOA calls for the signed-in member so that the caller gets results through one
 * listener instead of Retrofit callbacks. Each public method reads the headers and member login
 * from preferences when it is called. It then builds its Call on the Api proxy made in the
 * constructor, enqueues it and hands the same Call back. The answer is cast to the manager's T
 * without a check, so a manager must be built with the T of the method it calls; a mismatch shows
 * as a ClassCastException where the listener uses the value. The listener is called on the main
 * thread.
 */
package com.zalvara.android.data.network;

import com.google.gson.Gson;
import com.zalvara.android.data.network.models.SOARecommendationModel;
import com.zalvara.android.data.network.models.SaveRequestReqModel.SaveRequestRawReqestModel;
import com.zalvara.android.data.network.models.UpdateRequestReqModel.UpdateRequestRawReqestModel;
import com.zalvara.android.data.network.models.prompt.PromptResponse;
import com.zalvara.android.data.network.soa_api.base.BaseAPI;
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.PagesResponse;
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.PaymentCartDetails;
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.orders.OrdersResponse;
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.payment.PaymentResponse;
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.thankyoupage.ThankYouData;
import com.zalvara.android.data.network.soa_api.preference.request.photo_privacy.BodyGarveVel;
import com.zalvara.android.data.preference.PreferenceUtil;

import java.util.Map;

import app.di4.InjectorHolder;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * Makes one SOA call for the signed-in member and hands its result to the listener: the body on
 * success, the server's error ({"error": {...}}) on a refusal, the exception when the call fails.
 * Each call returns its Call, so the caller can cancel it.
 */
public class ZalvaraNetworkManager<T> {

    /**
     * One of these runs for each call, except that the failure of a cancelled call is dropped.
     */
    public interface RetrofitResponseListener<T> {
        /**
         * For Void calls the body, and so this argument, is null.
         */
        void onSuccessResponse(T response);

        /**
         * Receives null when the refusal's body is missing or cannot be read as the error model.
         */
        void onFailureResponse(SOARecommendationModel.Error error);

        /**
         * Receives the network or conversion failures that Retrofit reports through onFailure.
         */
        void onApiFailed(Throwable t);
    }

    private final PreferenceUtil preferenceUtil;
    private final RetrofitResponseListener<T> listener;
    private final Api api;

    public ZalvaraNetworkManager(PreferenceUtil preferenceUtil, RetrofitResponseListener<T> listener) {
        this.preferenceUtil = preferenceUtil;
        this.listener = listener;
        // The proxy is built once per manager from the injector's SOA Retrofit client.
        this.api = InjectorHolder.getInjector().soaClient().create(Api.class);
    }

    private Map<String, String> headers() {
        // Read on each call, so a changed token or header value reaches the next request.
        return BaseAPI.getHeader(preferenceUtil);
    }

    private String memberLogin() {
        // Read on each call; a null here makes Retrofit reject the request when it is created,
        // which reaches onApiFailed.
        return preferenceUtil.getPreference("logger_memberlogin");
    }

    public Call<Void> saveRequest(SaveRequestRawReqestModel body) {
        return enqueue(api.saveRequest(headers(), memberLogin(), body));
    }

    public Call<Void> updateRequest(Map<String, String> options, UpdateRequestRawReqestModel body) {
        return enqueue(api.updateRequest(headers(), memberLogin(), body, options));
    }

    public Call<PagesResponse> getBannerListingProfiles(Map<String, String> params) {
        return enqueue(api.getBannerListingProfiles(headers(), memberLogin(), params));
    }

    public Call<PromptResponse> getPromptData() {
        return enqueue(api.getPromptData(headers(), memberLogin()));
    }

    public Call<ThankYouData> getThankYouPgDetails(Map<String, String> params) {
        return enqueue(api.getThankYouPgDetails(headers(), memberLogin(), params));
    }

    public Call<PaymentCartDetails> getPaymentCartDetails(Map<String, String> params) {
        return enqueue(api.getPaymentCartDetails(headers(), memberLogin(), params));
    }

    /**
     * The only call without a member path; its body is a map of arbitrary values.
     */
    public Call<PaymentResponse> getPlaceorderDetails(Map<String, Object> params) {
        return enqueue(api.getPlaceorderDetails(headers(), params));
    }

    public Call<OrdersResponse> getOrdersDetails(Map<String, String> params) {
        return enqueue(api.getOrdersDetails(headers(), memberLogin(), params));
    }

    public Call<Void> updatePhonePrivacy(BodyGarveVel body) {
        return enqueue(api.updatePhonePrivacy(headers(), memberLogin(), body));
    }

    /**
     * The listeners update views: they run on the main thread (where Retrofit's Android platform
     * already answers; a plain JVM answers on OkHttp's thread).
     */
    @SuppressWarnings("unchecked")
    private <R> Call<R> enqueue(Call<R> call) {
        // Retrofit runs the request off the calling thread and calls back once.
        call.enqueue(new Callback<R>() {
            @Override
            public void onResponse(Call<R> call, Response<R> response) {
                // The success check and the dispatch both run after the hop to the main thread, so
                // the listener may touch views.
                onMainThread(() -> {
                    // isSuccessful covers status codes 200 to 299; anything else, such as 401 or
                    // 500, is treated as a refusal.
                    if (response.isSuccessful()) {
                        listener.onSuccessResponse((T) response.body());
                    } else {
                        listener.onFailureResponse(readError(response));
                    }
                });
            }

            @Override
            public void onFailure(Call<R> call, Throwable t) {
                // A call cancelled through the returned Call ends silently, so a screen that
                // cancels when it goes away gets no callback.
                if (!call.isCanceled()) {
                    onMainThread(() -> listener.onApiFailed(t));
                }
            }
        });
        // The Call is already enqueued; executing or enqueueing it again throws
        // IllegalStateException, while clone() gives a fresh copy.
        return call;
    }

    private static void onMainThread(Runnable runnable) {
        // Runs the listener call at once when already on the main looper, and posts it there
        // otherwise.
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) runnable.run();
        else new android.os.Handler(android.os.Looper.getMainLooper()).post(runnable);
    }

    /** The error the server wrote into a refusal's body; null when the body holds none. */
    private static SOARecommendationModel.Error readError(Response<?> response) {
        try {
            // A refusal without an error body gives null.
            if (response.errorBody() == null) return null;
            // The body is parsed as the recommendation model, and its error field is returned.
            SOARecommendationModel model = new Gson().fromJson(response.errorBody().charStream(), SOARecommendationModel.class);
            return model == null ? null : model.getError();
        } catch (RuntimeException e) {
            // Malformed JSON makes Gson throw a RuntimeException; it becomes null so the refusal
            // still reaches the listener.
            return null;
        }
    }

    /**
     * Package-private endpoints whose relative paths resolve against the SOA client's base URL.
     */
    interface Api {
        @POST("api/requests/{memberlogin}")
        Call<Void> saveRequest(@HeaderMap Map<String, String> headers, @Path("memberlogin") String memberLogin,
                @Body SaveRequestRawReqestModel body);

        @PUT("api/requests/{memberlogin}")
        Call<Void> updateRequest(@HeaderMap Map<String, String> headers, @Path("memberlogin") String memberLogin,
                @Body UpdateRequestRawReqestModel body, @QueryMap Map<String, String> options);

        @GET("api/pages/{memberlogin}/banner-profiles")
        Call<PagesResponse> getBannerListingProfiles(@HeaderMap Map<String, String> headers,
                @Path("memberlogin") String memberLogin, @QueryMap Map<String, String> options);

        @GET("api/pages/{memberlogin}/prompt")
        Call<PromptResponse> getPromptData(@HeaderMap Map<String, String> headers, @Path("memberlogin") String memberLogin);

        @GET("api/pages/{memberlogin}/thankyou")
        Call<ThankYouData> getThankYouPgDetails(@HeaderMap Map<String, String> headers,
                @Path("memberlogin") String memberLogin, @QueryMap Map<String, String> options);

        @GET("api/pages/{memberlogin}/cart")
        Call<PaymentCartDetails> getPaymentCartDetails(@HeaderMap Map<String, String> headers,
                @Path("memberlogin") String memberLogin, @QueryMap Map<String, String> options);

        @POST("api/pages/placeorder")
        Call<PaymentResponse> getPlaceorderDetails(@HeaderMap Map<String, String> headers,
                @Body Map<String, Object> options);

        @GET("api/pages/{memberlogin}/orders")
        Call<OrdersResponse> getOrdersDetails(@HeaderMap Map<String, String> headers,
                @Path("memberlogin") String memberLogin, @QueryMap Map<String, String> options);

        /**
         * A PUT of the phone privacy body on the member's settings path; the answer is Void.
         */
        @PUT("api/settings/{memberlogin}/phone-privacy")
        Call<Void> updatePhonePrivacy(@HeaderMap Map<String, String> headers, @Path("memberlogin") String memberLogin,
                @Body BodyGarveVel body);
    }
}
