package similar.profile

import com.zalvara.android.feature.matches.revamp.data.SimilarProfileInput

/**
 * Similar profiles were found for the profile just connected; [similarProfileInput] opens them.
 */
data class SimilarProfileLoaded(val similarProfileInput: SimilarProfileInput) : UiState()
