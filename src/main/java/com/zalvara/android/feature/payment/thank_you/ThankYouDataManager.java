/*
 * Loads the thank-you details for one order and publishes them as ThankYouState through LiveData.
 * loadThankYouDetails sends the order id to the network manager. On success it turns the order
 * Data into label and value rows, wraps them with footer data in a Loaded state, then records a
 * thank-you tracking event. Both failure callbacks publish Empty instead. The experiment bucket
 * picks between two row layouts: bucket B uses buildCustomDetails, and any other bucket uses the
 * rows built inline.
 */
package com.zalvara.android.feature.payment.thank_you;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zalvara.android.data.network.ZalvaraNetworkManager;
import com.zalvara.android.data.network.models.SOARecommendationModel;
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.thankyoupage.Data;
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.thankyoupage.OrderCustomDetails;
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.thankyoupage.OrderDetailsList;
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.thankyoupage.ThankYouData;
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.thankyoupage.ThankYouFooterData;
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.thankyoupage.ThankYouOrderItem;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.utils.ZalvaraUtils;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import java.util.ArrayList;
import java.util.HashMap;

import app.family.di.OrganicTrackingData;
import app.family.di.PaymentFunnelTracker;

public class ThankYouDataManager {

    private final PreferenceUtil preferenceUtil;
    private final MutableLiveData<ThankYouState> mutableState = new MutableLiveData<>();
    /**
     * Read-only view of mutableState for observers; only this class can set a value.
     */
    LiveData<ThankYouState> state = mutableState;
    private final ExperimentBucket experimentBucket;
     private final PaymentFunnelTracker analyticsTracker;

    public ThankYouDataManager(PreferenceUtil preferenceUtil, PaymentFunnelTracker analyticsTracker, ExperimentBucket experimentBucket) {
        this.preferenceUtil = preferenceUtil;
        this.analyticsTracker = analyticsTracker;
        this.experimentBucket = experimentBucket;
    }

    /**
     * The request is asynchronous, so results arrive only through the listener's callbacks, and
     * LiveData.setValue there must run on the main thread.
     */
    public void loadThankYouDetails(String orderId) {
        HashMap<String, String> apiKeySet = new HashMap<>();
        apiKeySet.put("order_id", orderId);
        ZalvaraNetworkManager zalvaraNetworkManager = new ZalvaraNetworkManager(preferenceUtil, new ZalvaraNetworkManager.RetrofitResponseListener<ThankYouData>() {

            @Override
            public void onSuccessResponse(ThankYouData thankYouData) {
                // Empty is published first, so observers see a cleared state before the Loaded
                // value set at the end of this callback.
                mutableState.setValue(ThankYouState.Empty.INSTANCE);
                Data orderData = thankYouData.getData();

                ArrayList<OrderCustomDetails> orderCustomDetails = new ArrayList<>();
                OrderDetailsList orderDetailsList = new OrderDetailsList();
                // The currency is replaced with its formatted form before any row puts it in front
                // of an amount.
                orderData.setCurrency(ZalvaraUtils.getFormattedCurrency(orderData.getCurrency()));
                if (orderData.getProduct() != null && !orderData.getProduct().isEmpty()) {
                    // Example: product Gold with duration 3 months gives "Gold (3 months)", and
                    // any auto-renewal text goes on a second line; with no product there is no
                    // plan row.
                    String value = orderData.getProduct() + " (" + orderData.getDuration() + ")";
                    if (orderData.getAutoRenewalText() != null && !orderData.getAutoRenewalText().isEmpty()) {
                        value += "\n" + orderData.getAutoRenewalText();
                    }
                    orderCustomDetails.add(new OrderCustomDetails("Selected Plan", value));
                }

                orderCustomDetails.add(new OrderCustomDetails("Order Id", orderId));
                // TextUtils.isEmpty treats null and empty alike, so the care row appears only when
                // an amount is present.
                if (!TextUtils.isEmpty(orderData.getZalvaraCareAmount())) {
                    orderCustomDetails.add(new OrderCustomDetails(orderData.getZalvaraCareTitle(), orderData.getCurrency() + orderData.getZalvaraCareAmount()));
                }
                orderCustomDetails.add(new OrderCustomDetails("Total Amount", orderData.getCurrency() + orderData.getAmount()));
                orderCustomDetails.add(new OrderCustomDetails("Payment Mode", orderData.getModeOfPayment()));
                if (orderData.getContactDetails() != null) {
                    orderCustomDetails.add(new OrderCustomDetails("Contact Details", orderData.getContactDetails()));
                }

                if (orderData.getOrderDetails() != null) {
                    for (int i = 0; i < orderData.getOrderDetails().size(); i++) {
                        // Only entries labelled Pickup Address, in any letter case, are copied;
                        // all other order details are dropped.
                        if (orderData.getOrderDetails().get(i).getLabel().equalsIgnoreCase("Pickup Address")) {
                            orderCustomDetails.add(new OrderCustomDetails(orderData.getOrderDetails().get(i).getLabel(), orderData.getOrderDetails().get(i).getText()));
                        }
                    }
                }

                // The inline list is built in both cases but used only outside bucket B.
                if (experimentBucket == ExperimentBucket.B) {
                    orderDetailsList.setOrderCustomDetails(buildCustomDetails(orderId, orderData));
                } else {
                    orderDetailsList.setOrderCustomDetails(orderCustomDetails);
                }

                ThankYouFooterData thankYouFooterData = new ThankYouFooterData();
                // Without a CRM number the footer has no help number.
                if (orderData.getCrmNo() != null) {
                    thankYouFooterData.setHelpNumber(orderData.getCrmNo());
                }

                mutableState.setValue(new ThankYouState.Loaded(orderDetailsList, thankYouFooterData));

                // Tracking runs after the Loaded state is published and sends the formatted
                // currency and the order id.
                analyticsTracker.trackThankYouPage(new OrganicTrackingData("",orderData.getCurrency(),"",orderId));

            }

            @Override
            public void onFailureResponse(SOARecommendationModel.Error error) {
                // An API error and a transport failure both end in Empty, so observers cannot tell
                // them apart.
                mutableState.setValue(ThankYouState.Empty.INSTANCE);
            }

            @Override
            public void onApiFailed(Throwable throwable) {
                mutableState.setValue(ThankYouState.Empty.INSTANCE);
            }
        });
        zalvaraNetworkManager.getThankYouPgDetails(apiKeySet);
    }

    private ArrayList<OrderCustomDetails> buildCustomDetails(String orderId, Data orderData) {
        // Bucket B row order is Order Id, Payment Mode, Selected Plan, one row per order item,
        // Discount, then Total Amount. This leaves out the care, contact and pickup rows of the
        // inline list.
        ArrayList<OrderCustomDetails> orderCustomDetails = new ArrayList<>();

        orderCustomDetails.add(new OrderCustomDetails("Order Id", orderId));
        orderCustomDetails.add(new OrderCustomDetails("Payment Mode", orderData.getModeOfPayment()));
        if (orderData.getProduct() != null && !orderData.getProduct().isEmpty()) {
            String value = orderData.getProduct() + " (" + orderData.getDuration() + ")";
            if (orderData.getAutoRenewalText() != null && !orderData.getAutoRenewalText().isEmpty()) {
                value += "\n" + orderData.getAutoRenewalText();
            }
            orderCustomDetails.add(new OrderCustomDetails("Selected Plan", value));
        }
        if (orderData.getOrderItems() != null) {
            for (ThankYouOrderItem thankYouOrderItem : orderData.getOrderItems()) {
                orderCustomDetails.add(new OrderCustomDetails(thankYouOrderItem.getName(), orderData.getCurrency() + thankYouOrderItem.getAmount()));
            }
        }
        // Example: discount 50 becomes "(-) " followed by the currency and 50; a null, empty or
        // exactly "0" discount adds no row.
        if (orderData.getDiscount() != null && !orderData.getDiscount().isEmpty() && !orderData.getDiscount().equals("0")) {
            orderCustomDetails.add(new OrderCustomDetails("Discount", "(-) " + orderData.getCurrency() + orderData.getDiscount()));
        }
        orderCustomDetails.add(new OrderCustomDetails("Total Amount", orderData.getCurrency() + orderData.getAmount()));

        return orderCustomDetails;
    }

}
