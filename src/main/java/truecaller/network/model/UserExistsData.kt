/*
 * Maps the JSON boolean exists to isUserExists; the key is required.
 */
package truecaller.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserExistsData(@SerialName("exists") val isUserExists: Boolean)
