/*
 * Bundles device details, SDK metadata and query parameters into one request payload.
 */
package app.report.request

import org.json.JSONObject
import sdkmeta.SdkMeta

class DeviceInfoPayload(
        val deviceInfo: JSONObject,
        val sdkMeta: SdkMeta,
        val queryParams: JSONObject
)
