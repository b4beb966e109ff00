/*
 * Wraps a base request with a request id, a report payload and a test-server flag, and gives it
 * value semantics over all four values. Equality and hashing both cover the wrapped base request
 * as well as the three added fields. Requests built from equal parts therefore behave as the same
 * key in maps and sets.
 */
package app.report.request

class ReportAddRequest(
        private val baseRequest: BaseRequest,
        val requestId: String,
        val reportAddPayload: ReportAddPayload,
        val shouldSendRequestToTestServer: Boolean
) : BaseRequest(baseRequest) {

        override fun equals(other: Any?): Boolean {
                if (this === other) {
                        return true
                }
                if (other !is ReportAddRequest) {
                        return false
                }
                if (this.baseRequest != other.baseRequest) {
                        return false
                }
                if (this.requestId != other.requestId) {
                        return false
                }
                if (this.reportAddPayload != other.reportAddPayload) {
                        return false
                }
                if (this.shouldSendRequestToTestServer != other.shouldSendRequestToTestServer) {
                        return false
                }
                return true
        }

        override fun hashCode(): Int {
                // Folds the fields in with multiplier 31; the boolean adds 1 or 0, so two requests
                // that differ only in that flag hash exactly one apart.
                return (((((this.baseRequest.hashCode() * 31) + this.requestId.hashCode()) * 31) + this.reportAddPayload.hashCode()) * 31) + (if (this.shouldSendRequestToTestServer) 1 else 0)
        }

        override fun toString(): String {
                return "ReportAddRequest(baseRequest=" + this.baseRequest + ", requestId=" + this.requestId + ", reportAddPayload=" + this.reportAddPayload + ", shouldSendRequestToTestServer=" + this.shouldSendRequestToTestServer + ")"
        }
}
