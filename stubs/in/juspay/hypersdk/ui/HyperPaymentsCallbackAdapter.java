package in.juspay.hypersdk.ui;

import org.json.JSONObject;

import in.juspay.hypersdk.data.JuspayResponseHandler;

/**
 * Stand-in for the Juspay HyperSDK (not served by any registry here): a callback whose events are
 * ignored unless overridden.
 */
public abstract class HyperPaymentsCallbackAdapter implements HyperPaymentsCallback {
    @Override
    public void onEvent(JSONObject event, JuspayResponseHandler handler) {
    }
}
