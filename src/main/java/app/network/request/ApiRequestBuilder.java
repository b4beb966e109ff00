/*
 * Collects request settings and produces an ApiRequest through build(). The constructor fixes the
 * Uri and RequestType and sets defaults: an empty HashMap of headers, content type
 * application/json, timeout 10 and retry on. The setters change one part each and return the
 * builder for chaining. build() then rejects two combinations before creating the request.
 */
package app.network.request;

import android.net.Uri;

import com.moengage.core.internal.rest.RequestType;
import com.moengage.core.internal.rest.exceptions.InvalidRequestException;
import com.moengage.core.internal.rest.exceptions.UTF8EncodingException;

import java.security.InvalidKeyException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.placeholders.StringUtils;

public class ApiRequestBuilder {

    private Uri uri;
    private RequestType requestType;
    private Map<String, String> headers;
    private JSONObject body;
    private String contentType;
    private int timeout;
    private String encryptionKey;
    private boolean encrypted;
    private boolean retryEnabled = true;

    public ApiRequestBuilder(Uri uri, RequestType requestType) {
        this.uri = uri;
        this.requestType = requestType;
        headers = new HashMap<>();
        contentType = "application/json";
        timeout = 10;
    }

    public ApiRequestBuilder setBody(JSONObject body) {
        this.body = body;
        return this;
    }

    public ApiRequestBuilder addHeader(String key, String value) {
        // A repeated key replaces the earlier value, as HashMap.put does.
        headers.put(key, value);
        return this;
    }

    public ApiRequest build() throws UTF8EncodingException, InvalidRequestException, InvalidKeyException {
        if (requestType == RequestType.GET
                && body != null) {
            throw new InvalidRequestException("GET request cannot have a body.");
        }

        // encrypted becomes true only through setEncryptionKey, so this check applies only after
        // that call, when the key it was given fails StringUtils.isNullOrEmpty.
        if (encrypted && StringUtils.isNullOrEmpty(encryptionKey)) {
            throw new InvalidKeyException("Encryption key cannot be null.");
        }

        // The headers map is passed by reference, so addHeader calls made after build() also show
        // up in requests already built.
        return new ApiRequest(uri, requestType, headers, body, contentType,
                timeout, encryptionKey, encrypted, retryEnabled);
    }

    public ApiRequestBuilder disableRetry() {
        this.retryEnabled = false;
        return this;
    }

    public ApiRequestBuilder setEncryptionKey(String encryptionKey) {
        this.encryptionKey = encryptionKey;
        this.encrypted = true;
        return this;
    }
}
