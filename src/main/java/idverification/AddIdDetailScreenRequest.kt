/*
 * Request asking for the add-ID detail screen for one IdOption.
 */
package idverification

import com.zalvara.android.feature.digital_id_verification.IdOption

data class AddIdDetailScreen(val idType: IdOption) : IdVerificationRequest()
