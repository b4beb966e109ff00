/*
 * Extends a base request with a batch of remote logs to send.
 */
package app.report.request

import remotelog.RemoteLog

internal class RemoteLogsRequest(
        private val request: BaseRequest,
        val remoteLogs: List<RemoteLog>
) : BaseRequest(request)
