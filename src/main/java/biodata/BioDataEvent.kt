package biodata

import android.net.Uri

/**
 * One-off outcomes for the biodata sheet.
 */
sealed class BioDataEvent {
    /** The member's profile is hidden, so no biodata can be made. */
    object HiddenProfile : BioDataEvent()

    /** The biodata PDF was saved; [uri] opens it. */
    data class PdfReady(val uri: Uri) : BioDataEvent()

    /** The download or the saved file failed. */
    object Failed : BioDataEvent()
}
