/*
 * Holds a batch of report data and its query parameters with value equality over both. The equals,
 * hashCode and toString methods all read the same two fields, so two payloads match only when both
 * JSON objects compare equal by JSONObject.equals.
 */
package app.report.request

import org.json.JSONObject

class ReportAddPayload(
        val batchData: JSONObject,
        val queryParams: JSONObject
) {

        override fun equals(other: Any?): Boolean {
                if (this === other) {
                        return true
                }
                if (other !is ReportAddPayload) {
                        return false
                }
                if (this.batchData != other.batchData) {
                        return false
                }
                if (this.queryParams != other.queryParams) {
                        return false
                }
                return true
        }

        override fun hashCode(): Int {
                // Combines the two hashes with the usual multiplier of 31, in the same field order
                // that equals checks.
                return (this.batchData.hashCode() * 31) + this.queryParams.hashCode()
        }

        override fun toString(): String {
                return "ReportAddPayload(batchData=" + this.batchData + ", queryParams=" + this.queryParams + ")"
        }
}
