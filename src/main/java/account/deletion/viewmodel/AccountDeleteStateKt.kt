/*
 * Extension functions that map a chosen deletion reason or sub-reason to the state the flow moves
 * to next. Each uses `when` as an expression, so a missing branch stops compilation. remarks and
 * isNRI are passed only to the states that hold them and are otherwise ignored.
 */
package account.deletion.viewmodel

import com.zalvara.android.feature.account_deletion.revamped.presentation.viewmodel.AccountDeleteReasonV2
import com.zalvara.android.feature.account_deletion.revamped.presentation.viewmodel.AccountDeleteSubReasonV2

/**
 * TAKING_BREAK builds TakingBreak with its default showDeleteButton of true. Only
 * REASON_NOT_MENTIONED uses remarks: given remarks "x", it returns ReasonNotMentioned("x").
 */
fun AccountDeleteReasonV2.toAccountDeleteState(remarks: String): AccountDeleteState2  {
    val result: AccountDeleteState2  = when (this) {
        AccountDeleteReasonV2.FOUND_A_MATCH -> { AccountDeleteState2.FoundAMatch }
        AccountDeleteReasonV2.TAKING_BREAK -> { AccountDeleteState2.TakingBreak() }
        AccountDeleteReasonV2.UNSATISFACTORY_EXPERIENCE -> AccountDeleteState2.UnsatisfactoryExperience
        AccountDeleteReasonV2.REASON_NOT_MENTIONED -> AccountDeleteState2.ReasonNotMentioned(remarks)
    }


    return result
}


/**
 * isNRI is read only for MISUSE_OR_NON_SERIOUS_PROFILES, and remarks only for
 * UNSATISFACTORY_REASON_NOT_MENTIONED.
 */
fun AccountDeleteSubReasonV2.toSubReasonState(isNRI : Boolean, remarks: String): AccountDeleteState2 {
    val result: AccountDeleteState2  = when (this) {
         // This returns the splash singleton rather than FoundFromElsewhere, so no source list is
         // set here.
         AccountDeleteSubReasonV2.FOUND_FROM_ELSEWHERE -> AccountDeleteState2.FoundFromElsewhereSplash

        AccountDeleteSubReasonV2.FOUND_FROM_ZALVARA -> AccountDeleteState2.FoundFromZalvara

        AccountDeleteSubReasonV2.UNHAPPY_WITH_MATCHES -> AccountDeleteState2.UnhappyWithMatches
        AccountDeleteSubReasonV2.MISUSE_OR_NON_SERIOUS_PROFILES -> AccountDeleteState2.Misuse(isNRI)
        AccountDeleteSubReasonV2.RECEIVING_TOO_MANY_CALLS -> AccountDeleteState2.TooManyCalls
        AccountDeleteSubReasonV2.UNABLE_TO_EDIT_PROFILE -> AccountDeleteState2.UnableToEditProfile
        AccountDeleteSubReasonV2.UNSATISFACTORY_REASON_NOT_MENTIONED -> AccountDeleteState2.UnsatisfactoryReasonNotMentioned(remarks)

        // These four sub-reasons share one branch. They lead straight to the feedback screen, with
        // empty averageFeedback and suggestion and rating "0".
        AccountDeleteSubReasonV2.OTHER_MATCHMAKING_SITES,
        AccountDeleteSubReasonV2.OFFLINE_MATCHMAKER,
        AccountDeleteSubReasonV2.RELATIVES_OR_FRIENDS,
        AccountDeleteSubReasonV2.OTHERS -> AccountDeleteState2.ShowCsatFeedbackScreen()
    }


    return result
}
