/*
 * Drives the payment-modes screen. generateCart adds the member login to the caller's map and
 * submits it on the network executor. handleCartResult then runs on the main executor and either
 * reports failure to the view or calls fetchSubmittedCart. fetchSubmittedCart starts the downtime
 * fetch, whose list reaches the view through showDownTime, and requests cart details: it stores
 * the cart id and IP in preferences and hands payment modes, cart details and a GST state to the
 * view. loadCart separately stores the cart id and fetches cart details only to save the expiry
 * value.
 */
package com.zalvara.android.feature.payment.pp2_modes;

import android.text.TextUtils;

import com.facebook.FacebookSdk;
import com.zalvara.android.data.network.RetroFitRestCartDetailsClient;
import com.zalvara.android.data.network.ZalvaraNetworkManager;
import com.zalvara.android.data.network.models.CartDetailsModel;
import com.zalvara.android.data.network.models.SOARecommendationModel;
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.GstCartState;
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.PaymentCartDetails;
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.ShowGstCart;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.data.retrofitwrapper.Resource;
import com.zalvara.android.feature.payment.pp2_modes.api.SubmitCartApi;
import com.zalvara.android.feature.payment.pp2_modes.autoSubsciption.SubscriptionDataKt;
import com.zalvara.android.feature.payment.pp2_modes.downtimeaware.data.api.DownTimeAPILayer;
import com.zalvara.android.utils.ZalvaraUtils;
import com.zalvara.android.utils.constants.AppConstants;
import com.zalvara.payments.tracking.ImprovedPaymentFunnelTracking;
import com.evvitix.helpers.arch.Status;

import app.di4.InjectorHolder;
import app.di6.AppExecutors;

import kotlin.Unit;

import payments.api.AlleZaVisibilityTrackingApi;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import paymentmodes.PaymentModesPresenter;
import paymentmodes.PaymentModesView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaymentPresenter implements PaymentModesPresenter {
    /**
     * Supplies the member login sent with submit and visibility calls, and stores the cartId,
     * expdt and ipAddress preferences.
     */
    private final PreferenceUtil mPreferenceUtil;
    /**
     * The network executor runs the submit and visibility calls; the main executor is used to
     * report the submit result to the view.
     */
    @Inject
    AppExecutors executors;
    private final PaymentModesView iView;
    @Inject
    SubmitCartApi submitCartApi;
    private final ImprovedPaymentFunnelTracking improvedPaymentFunnelTracking;
    @Inject
    AlleZaVisibilityTrackingApi alleZaVisibilityTrackingApi;
    @Inject
    DownTimeAPILayer downTimeAPILayer;

    /**
     * source and productCode are kept only as labels passed to the funnel tracking events.
     */
    public PaymentPresenter(PreferenceUtil mPreferenceUtil, PaymentModesView iView, String source, String productCode, ImprovedPaymentFunnelTracking improvedPaymentFunnelTracking) {
        this.mPreferenceUtil = mPreferenceUtil;
        this.iView = iView;
        this.paymentSource = source;
        this.productCode = productCode;
        this.improvedPaymentFunnelTracking = improvedPaymentFunnelTracking;
        // Must run before any other method is called, since executors, submitCartApi,
        // downTimeAPILayer and the visibility API are read without null checks.
        InjectorHolder.getInjector().inject(this);
        retroApiCartInterface = RetroFitRestCartDetailsClient.getClient();


    }

    String cartId;
    private RetroFitRestCartDetailsClient.RetroApiCartInterface retroApiCartInterface;
    private final String paymentSource;
    private final String productCode;

    /**
     * The downtime list reaches the view whenever fetchDownTimeList invokes showDownTime,
     * independent of the cart request that fetchSubmittedCart starts right after.
     */
    private void subscribeDownTime() {
        downTimeAPILayer.fetchDownTimeList(this::showDownTime);
    }

    /**
     * Runs on the main executor. On success it reloads the cart details. Zalvara care counts as
     * selected only when "zalvara_care" is the String "true" in any case, so a Boolean true in the
     * map is read as false.
     */
    private void handleCartResult(Resource resource, Map params) {
        if ((resource != null && resource.getStatus() == Status.SUCCESS)) {
            boolean zalvaraCare = false;
            // For example, "TRUE" selects care, while "yes" does not.
            if (params.get("zalvara_care") != null && params.get("zalvara_care") instanceof String) {
                zalvaraCare = ((String) params.get("zalvara_care")).equalsIgnoreCase("true");
            }
            fetchSubmittedCart(zalvaraCare);
            improvedPaymentFunnelTracking.trackCartSubmitRetry(paymentSource, productCode);
        } else {
            // Both failure paths track the same event and differ only in the message: the server's
            // error message when an error model exists, otherwise a fixed text; a null Resource
            // also lands here.
            if (resource != null && resource.getErrorModel() != null) {
                improvedPaymentFunnelTracking.trackCartSubmitFromHome(paymentSource, productCode);
                iView.onCartGenerationFailed(resource.getErrorModel().getMessage());
            } else {
                improvedPaymentFunnelTracking.trackCartSubmitFromHome(paymentSource, productCode);
                iView.onCartGenerationFailed("Failed to generate cart!");
            }
        }
    }

    /**
     * Runs on the network executor and waits for submitCart to return, then hands the Resource to
     * the main executor so the view is only touched there.
     */
    private void submitCart(Map params) {
        Resource resource = submitCartApi.submitCart(mPreferenceUtil.getMemberLogin(), params);
        executors.getMainExecutor().execute(() -> handleCartResult(resource, params));
    }

    @Override
    public void onAlleZaShown() {
        // trackAlleZaVisibilitySync is called off the main thread, on the network executor.
        executors.getNetworkExecutor().execute(this::sendAlleZaVisibility);
    }

    /**
     * Returns Unit.INSTANCE because the callback given to fetchDownTimeList must return a Unit.
     */
    private Unit showDownTime(List downtimeBannerList) {
        iView.onDownTimeModesLoaded(downtimeBannerList);
        return Unit.INSTANCE;
    }
    private void sendAlleZaVisibility() {
        alleZaVisibilityTrackingApi.trackAlleZaVisibilitySync(mPreferenceUtil.getMemberLogin());
    }

    @Override
    public void loadCart(String cartId, String errorcode) {
        // The cart id is saved to preferences and the static AppConstants.cartId before the
        // request, so both hold the new id even if the request then fails.
        mPreferenceUtil.setPreference("cartId", cartId);
        AppConstants.cartId = cartId;
        // An exception while building or enqueuing the request ends the method here, and the view
        // is not told.
        try {
            Map<String, String> param = new HashMap<String, String>();
            param.put("errcode", errorcode);
            param.put("cartid", cartId);
            // The map returned by addDefaultParameter, not the one built above, is what the
            // request sends; it is given the application context held by FacebookSdk.
            param = ZalvaraUtils.addDefaultParameter(FacebookSdk.getApplicationContext(), param);
            Call<CartDetailsModel> call = retroApiCartInterface.loadCartDetails(param);
            call.enqueue(new Callback<CartDetailsModel>() {
                @Override
                public void onResponse(Call<CartDetailsModel> call, Response<CartDetailsModel> response) {

                    // Only expdt is updated from the response; a null body or onFailure leaves
                    // preferences as they were and reports nothing to the view.
                    CartDetailsModel cartDetailsModel = response.body();
                    if (cartDetailsModel != null)
                        mPreferenceUtil.setPreference("expdt", cartDetailsModel.getExpdt());
                }

                @Override
                public void onFailure(Call<CartDetailsModel> call, Throwable t) {
                }
            });


        }
        catch (Exception e){
            e.toString();
        }
    }



    @Override
    public void generateCart(Map<String, Object> params, boolean isResponse) {
        // This changes the caller's map. handleCartResult later reads the same map, including
        // "zalvara_care".
        params.put("memberlogin", mPreferenceUtil.getMemberLogin());
        // When isResponse is false no source key is added, so any source already in the caller's
        // map is sent unchanged.
        if(isResponse){
            params.put("source", "response");
        }
        executors.getNetworkExecutor().execute(() -> submitCart(params));

    }

    @Override
    public void fetchSubmittedCart(boolean isZalvaraCaresSelected) {
        subscribeDownTime();
        // Left empty, so getPaymentCartDetails gets no extra parameters from here.
        HashMap<String, String> paymentParams = new HashMap<>();
        new ZalvaraNetworkManager(mPreferenceUtil, new ZalvaraNetworkManager.RetrofitResponseListener<PaymentCartDetails>() {
            @Override
            public void onSuccessResponse(final PaymentCartDetails searchResult) {
                iView.hideProgressBar();
                iView.showRootView();
                // Assumes data, cart_details and customer_details are all present. The stored
                // cartId is replaced only by a non-empty id, so an empty one keeps the value saved
                // earlier.
                if (!TextUtils.isEmpty(searchResult.getData().getCart_details().getId())) {
                    mPreferenceUtil.setPreference("cartId", searchResult.getData().getCart_details().getId());
                }
                // A non-empty error_msg is reported but does not stop loading; payment modes are
                // still delivered below.
                if (!TextUtils.isEmpty(searchResult.getData().getError_msg())) {
                    iView.onPaymentError(searchResult.getData().getError_msg());
                }

                // Maestro is allowed only for currency "inr" or "rs" in any case: "INR" gives
                // true, while "usd" or a null currency gives false.
                iView.updateMastroAllowed(("inr".equalsIgnoreCase(searchResult.getData().getCart_details().getCurrency()) ||
                        "rs".equalsIgnoreCase(searchResult.getData().getCart_details().getCurrency())));

                if (!TextUtils.isEmpty(searchResult.getData().getCustomer_details().getIp())) {
                    mPreferenceUtil.setPreference("ipAddress", searchResult.getData().getCustomer_details().getIp());
                }

                // The steps below read the object returned by fillMissingFenvoVoDetails, not
                // searchResult.
                PaymentCartDetails searchResultCopy = SubscriptionDataKt.fillMissingFenvoVoDetails(searchResult);

                // Add the final gst price and show/hide it
                GstCartState gstCartState = GstCartHandlerKt.toGstCartState(searchResultCopy, isZalvaraCaresSelected);

                // final_price is set from the total text only for ShowGstCart; any other state
                // sets it to null.
                if (gstCartState instanceof ShowGstCart) {
                    searchResultCopy.getData().getCart_details().setFinal_price(((ShowGstCart) gstCartState).getTotalPriceText());
                } else {
                    searchResultCopy.getData().getCart_details().setFinal_price(null);
                }

                iView.onPaymentModesLoaded(searchResultCopy.getData().getMode_of_payment(), searchResultCopy.getData().getCart_details(), gstCartState);

            }

            // Both failure kinds show the same generic error. Unlike success, the progress bar and
            // root view are left as they were.
            @Override
            public void onApiFailed(Throwable t) {
                iView.showError();

            }

            @Override
            public void onFailureResponse(SOARecommendationModel.Error error) {
                iView.showError();

            }
        }).getPaymentCartDetails(paymentParams);
    }

}
