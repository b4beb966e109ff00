/*
 * Outcome of a similar-profile lookup: either the input built from the profile, or an error code
 * giving the reason for the refusal.
 */
package similar.profile

import com.zalvara.android.feature.matches.revamp.data.SimilarProfileInput

sealed class SimilarProfileResult() {
    data class Success(val similarProfileInput: SimilarProfileInput) : SimilarProfileResult()
    data class Error(val errorCode: ErrorCode) : SimilarProfileResult()
}
