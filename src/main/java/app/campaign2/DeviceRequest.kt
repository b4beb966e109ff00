/*
 * A request that extends a base request with a device type and a fixed version string.
 */
package app.campaign2

import app.report.request.BaseRequest
import com.moengage.core.internal.model.DeviceType

class DeviceRequest(baseRequest: BaseRequest, val deviceType: DeviceType): BaseRequest(baseRequest) {
    val version = "6.1.1"
}
