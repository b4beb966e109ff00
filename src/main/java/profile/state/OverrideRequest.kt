package profile.state

/** The address being opened and the two addresses that end the vendor's flow. */
data class OverrideRequest(val url: String?, val successUrl: String, val failUrl: String)
