package app.member.photo

/**
 * Decides whether the photo prompt should be shown.
 *
 * @param shownAlready       true if the prompt has already been shown
 * @param memberPhotosSize   number of the member's photos
 * @param anyUploadInProgress true if a photo upload is in progress
 * @param memberPhotoStatus  raw status string
 */
fun shouldShowPhotoPrompt(
    shownAlready: Boolean,
    memberPhotosSize: Int,
    anyUploadInProgress: Boolean,
    memberPhotoStatus: String?
): Boolean = when {
    // Checks run in order, so having shown the prompt already, having any photo or an upload in
    // progress each hide it whatever the status.
    shownAlready                                          -> false
    memberPhotosSize >= 1                                 -> false
    anyUploadInProgress                                   -> false
    // The match is exact and case-sensitive, so "None" falls through to false.
    memberPhotoStatus in listOf(null, "", "none", "add_photo", "photo_request")
                                                          -> true
    else                                                  -> false
}
