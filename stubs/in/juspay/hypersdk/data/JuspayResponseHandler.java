package in.juspay.hypersdk.data;

/**
 * Stand-in for the Juspay HyperSDK (not served by any registry here): the handle an event
 * listener may answer an SDK event through. No member is called by the app.
 */
public interface JuspayResponseHandler {
}
