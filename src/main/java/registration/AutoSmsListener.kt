package registration

/**
 * The host of the mobile sign-up: told when the mobile number is done with (verified, or left to
 * verify later), and whether the sign-up fragment should be popped.
 */
interface AutoSmsListener {
    fun onAutoSmsDone(isError: Boolean, isPopBackStack: Boolean)
}
