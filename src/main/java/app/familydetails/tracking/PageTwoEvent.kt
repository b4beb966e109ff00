/*
 * Second-page family-details events: singletons for viewing and navigation, and data classes that
 * carry the user's choice alongside a fixed event name.
 */
package app.familydetails.tracking

import app.lookup.options.Selection

sealed class PageTwoEvent(name: String) : TrackingEvent(name) {

    object PageTwoViewed : PageTwoEvent("page2_viewed")

    object PageTwoSkipClicked : PageTwoEvent("page2_skip_clicked")

    object PageTwoBack : PageTwoEvent("page2_back")

    object PageTwoContinueCta : PageTwoEvent("page2_continue_cta")

    /**
     * The tracker copies only this class's status into the payload value; the fields of the other
     * data classes are not sent.
     */
    data class FamilyStatus(val status: String) : PageTwoEvent("page2_family_status_selected")

    data class FamilyLocationStatus(val status: Boolean) : PageTwoEvent("page2_family_location_selected")

    data class CountryStatus(val country: Selection) : PageTwoEvent("page2_static_country_selected")

    data class StateStatus(val state: Selection) : PageTwoEvent("page2_static_state_selected")

    data class CityStatus(val city: Selection) : PageTwoEvent("page2_static_city_selected")
}
