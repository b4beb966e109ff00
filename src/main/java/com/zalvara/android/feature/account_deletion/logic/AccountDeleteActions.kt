/*
 * Lists the account deletion actions as plain constants with no data or behaviour, so code can
 * compare or switch on them. Blank lines split them into four groups, and the last group has one
 * new-flow constant.
 */
package com.zalvara.android.feature.account_deletion.logic

enum class AccountDeleteActions {

    FOUND_A_MATCH,
    TAKE_A_BREAK,
    UNSATISFACTORY_EXPERIENCE,
    REASON_NOT_MENTIONED,
    FOUND_FORM_ZALVARA,
    FOUND_FORM_ELSE_WHERE,
    NAVIGATE_BACK,

    UNHAPPY_WITH_MATCHES,
    NON_SERIOUS_PROFILE_MISUSE,
    TOO_MANY_CALLS,
    UNABLE_TO_EDIT_PROFILE,
    UNSATISFACTORY_EXPERIENCE_NOT_MENTIONED,

    EDIT_PARTNER_PREFERENCE,
    CALL_CUSTOMER_CARE,
    CHAT_WITH_US,
    EDIT_CONTACT_DETAILS,
    DND,
    DELETE_ACCOUNT,
    ADD_PHOTOS,
    ADD_PHOTOS_CAMERA,

    SUCCESS_STORY,
    SUCCESS_STORY_NEW_FLOW,
    GO_HOME,

    FOUND_FORM_ZALVARA_NEW_FLOW
}
