/*
 * Names the tracking events for ID verification during registration: page shown, select ID, skip
 * and system back on the verify profile and add ID details pages, plus success.
 */
package com.zalvara.android.feature.digital_id_verification.presentation.reg_flow.tracking

enum class RegIdVerificationTrackingEvent {
    SELECT_ID_CLICKED_ON_VERIFY_PROFILE_PAGE,
    VERIFY_PROFILE_PAGE_SHOWN_DURING_REG,
    SKIP_CLICKED_ON_VERIFY_PROFILE_PAGE,
    SKIP_CLICKED_ON_ADD_ID_DETAILS_PAGE,
    ID_VERIFICATION_SUCCESSFUL_IN_REG_FLOW,
    SYSTEM_BACK_ON_VERIFY_PROFILE_PAGE,
    SYSTEM_BACK_ON_ADD_ID_DETAILS_PAGE
}
