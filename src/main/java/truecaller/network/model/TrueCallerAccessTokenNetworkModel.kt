/*
 * Maps the JSON key access_token to accessToken during kotlinx serialization.
 */
package truecaller.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TrueCallerAccessTokenNetworkModel(@SerialName("access_token") val accessToken: String)
