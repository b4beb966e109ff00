/*
 * Maps the phone_number, given_name and family_name JSON keys to properties; each is required,
 * since none has a default.
 */
package truecaller.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TrueCallerProfileDataNetworkModel(
        @SerialName("phone_number") val phoneNumberWithPin: String,
        @SerialName("given_name") val firstName: String,
        @SerialName("family_name") val lastName: String
)
