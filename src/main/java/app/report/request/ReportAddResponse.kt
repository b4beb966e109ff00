/*
 * Carries only whether a report add succeeded, with equality, hashing and text all derived from
 * that single flag.
 */
package app.report.request

internal class ReportAddResponse(
        val isSuccess: Boolean
) {

        override fun equals(other: Any?): Boolean {
                if (this === other) {
                        return true
                }
                if (other !is ReportAddResponse) {
                        return false
                }
                if (this.isSuccess != other.isSuccess) {
                        return false
                }
                return true
        }

        override fun hashCode(): Int {
                // Only two hash values are possible: 1 for success and 0 for failure.
                return (if (this.isSuccess) 1 else 0)
        }

        override fun toString(): String {
                return "ReportAddResponse(isSuccess=" + this.isSuccess + ")"
        }
}
