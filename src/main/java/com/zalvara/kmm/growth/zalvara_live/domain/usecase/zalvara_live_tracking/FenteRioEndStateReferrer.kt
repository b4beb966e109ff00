/*
 * Pairs each screen constant with the lowercase screen name string that referrerName carries.
 */
package com.zalvara.kmm.growth.zalvara_live.domain.usecase.zalvara_live_tracking

enum class FenteRioEndStateReferrer(val referrerName: String) {
    EventListingScreen("events_listing_screen"),
    ProfileDetailScreen("profile_detail_screen"),
    MainAppScreen("main_app_screen"),
    ReadyToJoinScreen("ready_to_join_screen"),
    CallingScreen("calling_screen")
}
