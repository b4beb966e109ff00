/*
 * Holds a type string and a profile id as an immutable value.
 */
package app.profile

data class EltaLix(
  val type: String,
  val profileId: String,
)
