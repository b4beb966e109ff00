/*
 * Turns an exit-flow state into the two strings reported for it, a reason code and a source
 * category. Both methods are pure when lookups with no shared state, so they can be called in any
 * order. The two results are chosen independently, so TakeBreakScreen gives taking_break with an
 * empty category.
 */
package account.deletion.exit

class ExitReasonMapper @javax.inject.Inject constructor() {
    /**
     * The first matching branch wins: data classes match by type and singleton objects by
     * equality. FoundFromElsewhereState, PrivacyConcernState and FoundFromZalvaraScreen match no
     * branch here and get found_a_match from the else.
     */
    fun getReasonCode(exitProcessState: ExitProcessState): String {
        return when (exitProcessState) {
            // unsatisfactory_experience
            is NonSeriousProfileScreen, OtherState, TooManyCallsState, UnableToEditProfileState, UnhappyWithMatchesState -> "unsatisfactory_experience"
            // taking_break
            is TakeBreakScreen -> "taking_break"
            // found_a_match
            is FoundAMatchNewFlowScreen, is AccountDeletedNewFlow -> "found_a_match"

            is DeleteHomeScreen -> "page1"

            // other_reason
            OtherReasonState -> "other_reason"

            // every remaining state falls back to found_a_match
            else -> "found_a_match"
        }
    }

    /**
     * States not listed here, such as TakeBreakScreen, DeleteHomeScreen or OtherReasonState, get
     * an empty string rather than null.
     */
    fun getSourceCategory(exitProcessState: ExitProcessState): String {
        return when (exitProcessState) {
            is FoundFromElsewhereState -> "found_from_elsewhere"
            is OtherState -> "other"
            is UnableToEditProfileState -> "unable_to_edit_profile"
            is UnhappyWithMatchesState -> "unhappy_with_matches"
            is NonSeriousProfileScreen -> "nonserious_misuse"
            is TooManyCallsState -> "too_many_calls"
            is FoundFromZalvaraScreen, is FoundAMatchNewFlowScreen, is AccountDeletedNewFlow -> "found_from_zalvara"

            else -> ""
        }
    }
}
