package app.payment.pager

/**
 * What the plans page's rows ask of the page that holds them (CMainUpgradePlansFragmentSoa): how far
 * the list is scrolled, and that the member opened an FAQ.
 */
interface UpgradePlansPagerInterface {
    /** The list's scroll position as a share of its scrollable range, 0.0 at the top to 1.0 at the end. */
    fun getScrolledPercentage(): Double

    fun onFaqInteracted()
}
