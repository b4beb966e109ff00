package biodata

/**
 * The biodata sheet: whether a download is running, and whether downloading is allowed (not for
 * a hidden profile).
 */
data class BioDataState(
    val isDownloading: Boolean = false,
    val canDownload: Boolean = true
)
