/*
 * Keys for the inputs of the deletion flow: remarks, success-story details, CSAT answers and chip
 * selection.
 */
package com.zalvara.android.feature.account_deletion.revamped.presentation.viewmodel

enum class AccountDeleteFieldEnum {
    REMARKS,
    SUCCESS_STORY_SUMMARY,
    SUCCESS_STORY_PARTNER_ID,
    SUCCESS_STORY_PHOTO_LIST,
    CSAT_SUGGESTION,
    CSAT_RATING,
    CSAT_AVERAGE_FEEDBACK,
    ELSEWHERE_CHIP_SELECTION
}
