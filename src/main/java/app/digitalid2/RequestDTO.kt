/*
 * Holds the chosen ID type and the source string, both passed to the verification tracker.
 */
package app.digitalid2

import com.zalvara.android.feature.digital_id_verification.IdOption

data class RequestDTO(
    val idType: IdOption,
    val source: String,
)
