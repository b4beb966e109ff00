/*
 * Extends a base request with an encryption flag and a list of integrations.
 */
package app.report.request

import sdkcore.Integration

class IntegrationRequest(
    val baseRequest: BaseRequest,
    val isEncryptionEnabled: Boolean,
    val integrations: List<Integration>
) :
    BaseRequest(baseRequest)
