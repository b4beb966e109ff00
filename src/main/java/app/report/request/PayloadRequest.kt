/*
 * Extends a base request with a request id and a device-info payload.
 */
package app.report.request

class PayloadRequest(
        private val baseRequest: BaseRequest,
        val requestId: String,
        val payload: DeviceInfoPayload
) : BaseRequest(baseRequest)
