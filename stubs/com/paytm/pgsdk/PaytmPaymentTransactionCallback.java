package com.paytm.pgsdk;

import android.os.Bundle;

/**
 * Stand-in for the Paytm payment SDK (not served by any registry here): how a transaction's
 * outcome is reported back to the app.
 */
public interface PaytmPaymentTransactionCallback {
    void onTransactionResponse(Bundle bundle);

    void onTransactionCancel(String message, Bundle bundle);

    void onError(String message);

    void onNetworkUnavailable();

    void onUiError(String message);

    void onPageLoadError(int code, String message, String failingUrl);
}
