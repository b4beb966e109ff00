// Stand-in for MoEngage's request types (the MoEngage SDK is served by no registry here): an SDK
// request to its data centre (address, method, headers, JSON body) and its builder.
package com.moengage.core.internal.rest

import android.net.Uri
import org.json.JSONObject

class Request(
    val uri: Uri,
    val requestType: RequestType,
    val headers: Map<String, String>,
    val body: JSONObject?
)

class RequestBuilder(private val uri: Uri, private val requestType: RequestType) {
    private val headers = LinkedHashMap<String, String>()
    private var body: JSONObject? = null

    fun addHeader(name: String, value: String): RequestBuilder {
        headers[name] = value
        return this
    }

    fun setBody(body: JSONObject): RequestBuilder {
        this.body = body
        return this
    }

    fun build() = Request(uri, requestType, headers, body)
}
