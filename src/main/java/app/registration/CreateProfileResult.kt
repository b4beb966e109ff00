/*
 * Holds the outcome of a profile creation call, plus an optional server error.
 */
package app.registration

import com.zalvara.AppServerError

data class CreateProfileResult(
  val result: Boolean,
  val isROG: String,
  val nextPage: String,
  val status: String,
  val improveFamilyStatus: Boolean,
  val error: AppServerError?
)
