package profile.state

/** Tells whether a page the Aadhaar vendor's web flow opens is its success or its failure address. */
class AadhaarUrlOverrider {
    fun resolve(request: OverrideRequest): OverrideResult {
        val url = request.url ?: return NotOverridden
        return when {
            url.startsWith(request.successUrl) -> OverrideSuccess
            url.startsWith(request.failUrl) -> OverrideFailed
            else -> NotOverridden
        }
    }
}
