package account.deletion.exit

import com.zalvara.android.data.parcelable_object.CommonPhotoUploadPojo

/**
 * Category found_from_zalvara; reason found_a_match comes only from the fallback.
 */
data class FoundFromZalvaraScreen(
    val isPhotoAdded: Boolean = false,
    val photos: List<CommonPhotoUploadPojo>,
    val isSubmitting: Boolean = false,
    val summary: String = "",
    val partnerId: String = ""

) : ExitProcessState()
