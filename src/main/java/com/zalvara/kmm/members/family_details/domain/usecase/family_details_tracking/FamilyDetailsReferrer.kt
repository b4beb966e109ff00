/*
 * Defines two referrer constants, each carrying a snake_case string exposed as referrerName.
 */
package com.zalvara.kmm.members.family_details.domain.usecase.family_details_tracking

enum class FamilyDetailsReferrer(val referrerName: String) {
    PostRegScreen("post_reg_screen"), GamificationScreen("gamification_screen")
}
