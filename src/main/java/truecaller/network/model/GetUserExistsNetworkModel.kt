/*
 * Top-level JSON envelope whose data field holds a UserExistsData object.
 */
package truecaller.network.model

import kotlinx.serialization.Serializable

@Serializable
data class GetUserExistsNetworkModel(val data: UserExistsData)
