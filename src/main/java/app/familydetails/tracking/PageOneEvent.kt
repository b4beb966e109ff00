/*
 * Names the first-page family-details events; each singleton passes its fixed event string up to
 * TrackingEvent, and the tracker sends that string as the event name.
 */
package app.familydetails.tracking

/**
 * These events carry no data, so none of them adds a value entry.
 */
sealed class PageOneEvent(name: String): TrackingEvent(name) {

    object PageOneViewed: PageOneEvent("page1_viewed")

    object PageOneSkipClicked: PageOneEvent("page1_skip_clicked")

    object PageOneBack: PageOneEvent("page1_back")

    object PageOneContinueCta: PageOneEvent("page1_continue_cta")

    object PageOneFatherDetailsSelected: PageOneEvent("page1_father_details_selected")

    object PageOneMotherDetailsSelected: PageOneEvent("page1_mother_details_selected")

    object PageOneSisterDetailsSelected: PageOneEvent("page1_no_of_sister_details_selected")

    object PageOneBrotherDetailsSelected: PageOneEvent("page1_no_of_brother_details_selected")
}
