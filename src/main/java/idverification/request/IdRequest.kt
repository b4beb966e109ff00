/*
 * Sealed base for verification inputs; every request exposes an ID type and optional name.
 */
package idverification.request

import com.zalvara.android.feature.digital_id_verification.IdOption

sealed class IdRequest {
    abstract val idType: IdOption
    abstract val name: String?
}
