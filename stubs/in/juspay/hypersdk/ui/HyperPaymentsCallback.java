package in.juspay.hypersdk.ui;

import org.json.JSONObject;

import in.juspay.hypersdk.data.JuspayResponseHandler;

/**
 * Stand-in for the Juspay HyperSDK (not served by any registry here): receives the SDK's events
 * (initiate_result, process_result, hide_loader ...) as JSON.
 */
public interface HyperPaymentsCallback {
    void onEvent(JSONObject event, JuspayResponseHandler handler);
}
