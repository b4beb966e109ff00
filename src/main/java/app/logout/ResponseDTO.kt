/*
 * Result of a logout check; logout defaults to false.
 */
package app.logout

data class ResponseDTO(val logout: Boolean = false)
