package registration

/**
 * The activity that hosts the registration pages, as a page sees it: it can show its progress
 * while the next page is prepared.
 */
interface RegistrationHost {
    fun showProgress()
}
