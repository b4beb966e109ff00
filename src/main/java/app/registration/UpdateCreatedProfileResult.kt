/*
 * Holds whether a profile update succeeded and, on failure, the server error.
 */
package app.registration

import com.zalvara.AppServerError

data class UpdateCreatedProfileResult(
    val result: Boolean,
    val error: AppServerError?
)
