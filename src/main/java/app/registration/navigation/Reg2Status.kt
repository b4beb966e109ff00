/*
 * Registration page two status; Loading is its only state.
 */
package app.registration.navigation

sealed class Reg2Status {
  object Loading : Reg2Status()
}
