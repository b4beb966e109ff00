// Stand-in for the liveness-check SDK (not served): the states of its licence check
// (LivenessHelperViewModel), from not started to authorized, refused or failed.
package co.quarofen.livenesscheck

enum class AuthStatus { NOT_STARTED, STARTED, AUTHORIZED, NOT_AUTHORIZED, ERROR }
