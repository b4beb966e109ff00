package in.juspay.services;

import androidx.fragment.app.FragmentActivity;

import org.json.JSONException;
import org.json.JSONObject;

import in.juspay.hypersdk.data.JuspayResponseHandler;
import in.juspay.hypersdk.ui.HyperPaymentsCallback;

/**
 * Stand-in for the Juspay HyperSDK's HyperServices (not served by any registry here). It takes no
 * payment: initiate reports success, and every process request is answered with a failed
 * process_result (the order stays unpaid), echoing the request's action and request id.
 */
public class HyperServices {
    private final FragmentActivity activity;
    private HyperPaymentsCallback callback;
    private boolean initialised;

    public HyperServices(FragmentActivity activity) {
        this.activity = activity;
    }

    public void initiate(JSONObject payload, HyperPaymentsCallback callback) {
        initiate(activity, payload, callback);
    }

    public void initiate(FragmentActivity activity, JSONObject payload, HyperPaymentsCallback callback) {
        this.callback = callback;
        this.initialised = true;
        send(event("initiate_result", payload, false, null));
    }

    public void process(JSONObject payload) {
        if (!initialised || callback == null) {
            return;
        }
        JSONObject inner = new JSONObject();
        try {
            JSONObject request = payload.optJSONObject("payload");
            if (request != null && request.has("action")) {
                inner.put("action", request.getString("action"));
            }
            inner.put("status", "failed");
        } catch (JSONException ignored) {
        }
        send(event("process_result", payload, true, inner));
    }

    /** No SDK screen is ever shown, so a back press is never consumed. */
    public boolean onBackPressed() {
        return false;
    }

    public boolean isInitialised() {
        return initialised;
    }

    public void terminate() {
        initialised = false;
        callback = null;
    }

    private JSONObject event(String name, JSONObject request, boolean error, JSONObject inner) {
        JSONObject event = new JSONObject();
        try {
            event.put("event", name);
            event.put("requestId", request == null ? "" : request.optString("requestId"));
            event.put("error", error);
            JSONObject payload = new JSONObject();
            payload.put("status", error ? "authorization_failed" : "success");
            if (inner != null) {
                payload.put("payload", inner);
            }
            event.put("payload", payload);
        } catch (JSONException ignored) {
        }
        return event;
    }

    private void send(JSONObject event) {
        HyperPaymentsCallback target = callback;
        if (target != null) {
            target.onEvent(event, new JuspayResponseHandler() {
            });
        }
    }
}
