package profile.detail.state

/**
 * The share link of the profile on show is ready to hand to the share sheet.
 */
data class ShareLinkReadyEvent(val link: String) : ViewState2()
