/*
 * Carries the outcome of adding a device: a success flag and the resulting token state.
 */
package app.report.request

import sdkcore.TokenState

class DeviceAddResponse(
        val isSuccess: Boolean,
        val tokenState: TokenState
) {
        override fun toString(): String {
                return "DeviceAddResponse(isSuccess=$isSuccess, tokenState=$tokenState)"
        }
}
