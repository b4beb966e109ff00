package profile.state

/** How AadhaarUrlOverrider classified an address. */
sealed class OverrideResult

object OverrideSuccess : OverrideResult()

object OverrideFailed : OverrideResult()

/** Any other page of the vendor's flow: the web view loads it. */
object NotOverridden : OverrideResult()
