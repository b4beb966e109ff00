/*
 * Pairs a flag name with its boolean value; GateKeeperStore keys these by name.
 */
package gatekeeper

data class GateKeeper(
    val name: String,
    val value: Boolean
)
