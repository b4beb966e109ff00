/*
 * Sub-reasons that refine a deletion reason, such as where a match was found or what made the
 * experience unsatisfactory.
 */
package com.zalvara.android.feature.account_deletion.revamped.presentation.viewmodel

enum class AccountDeleteSubReasonV2 {
    FOUND_FROM_ZALVARA,
    FOUND_FROM_ELSEWHERE,
    UNSATISFACTORY_REASON_NOT_MENTIONED,
    UNHAPPY_WITH_MATCHES,
    UNABLE_TO_EDIT_PROFILE,
    MISUSE_OR_NON_SERIOUS_PROFILES,
    RECEIVING_TOO_MANY_CALLS,
    OTHER_MATCHMAKING_SITES,
    OFFLINE_MATCHMAKER,
    RELATIVES_OR_FRIENDS,
    OTHERS
}
