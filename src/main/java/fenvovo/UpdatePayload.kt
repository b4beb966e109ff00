/*
 * Gson writes the consent string under the key consent_given.
 */
package fenvovo

import com.google.gson.annotations.SerializedName

data class UpdatePayload(
  @SerializedName("consent_given")
  val consentGiven: String
)
