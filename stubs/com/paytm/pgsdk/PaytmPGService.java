package com.paytm.pgsdk;

import android.content.Context;

/**
 * Stand-in for the Paytm payment SDK's service (not served by any registry here). It takes no
 * payment: every transaction is answered as cancelled, so the order stays unpaid.
 */
public class PaytmPGService {
    private final boolean production;
    private PaytmOrder order;

    private PaytmPGService(boolean production) {
        this.production = production;
    }

    public static PaytmPGService getProductionService() {
        return new PaytmPGService(true);
    }

    public static PaytmPGService getStagingService(String url) {
        return new PaytmPGService(false);
    }

    public void initialize(PaytmOrder order, Object certificate) {
        this.order = order;
    }

    public void startPaymentTransaction(Context context, boolean hideHeader, boolean sendAllChecksumResponseParamsToPG,
            PaytmPaymentTransactionCallback callback) {
        if (order == null) {
            callback.onError("Paytm order not initialized");
            return;
        }
        callback.onTransactionCancel("Paytm payments are not available in this build", null);
    }
}
