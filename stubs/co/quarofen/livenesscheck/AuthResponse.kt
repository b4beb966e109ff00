// Stand-in for the liveness-check SDK (not served): the licence server's answer as
// LivenessHelperViewModel reads it (a status code and the permissions granted to the key).
package co.quarofen.livenesscheck

class AuthResponse(
    val status: Int = 0,
    val permissions: List<String>? = null,
)
