/*
 * Holds the settings of one request in public final fields: target Uri, RequestType, headers, JSON
 * body, content type, timeout, encryption key, and the encryption and retry flags. The constructor
 * is package-private, and in the shown code it is reached through ApiRequestBuilder.build(), which
 * checks the values first. The headers map and body are stored as the references passed in.
 */
package app.network.request;

import android.net.Uri;

import com.moengage.core.internal.rest.RequestType;

import java.util.Map;

import org.json.JSONObject;

public class ApiRequest {

    public final Uri uri;
    public final RequestType requestType;
    public final Map<String, String> headers;
    public final JSONObject body;
    public final String contentType;
    public final int timeout;
    public final String encryptionKey;
    public final boolean encrypted;
    public final boolean retryEnabled;

    ApiRequest(Uri uri, RequestType requestType, Map<String, String> headers, JSONObject body, String contentType,
            int timeout, String encryptionKey,
            boolean encrypted, boolean retryEnabled) {
        this.uri = uri;
        this.requestType = requestType;
        this.headers = headers;
        this.body = body;
        this.contentType = contentType;
        this.timeout = timeout;
        this.encryptionKey = encryptionKey;
        this.encrypted = encrypted;
        this.retryEnabled = retryEnabled;
    }

}
