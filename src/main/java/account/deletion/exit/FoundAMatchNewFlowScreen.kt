package account.deletion.exit

import com.zalvara.android.data.parcelable_object.CommonPhotoUploadPojo

/**
 * photos has no default; reason found_a_match, category found_from_zalvara.
 */
data class FoundAMatchNewFlowScreen(
    val isPhotoAdded: Boolean = false,
    val photos: List<CommonPhotoUploadPojo>,
    val isSubmitting: Boolean = false,
    val summary: String = "",
    val partnerId: String = ""

) : ExitProcessState()
