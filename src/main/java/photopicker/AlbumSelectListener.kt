package photopicker

/**
 * The host of an album list: opens the album the member tapped, and shows short messages.
 */
interface AlbumSelectListener {
    fun navigateTo(fragmentName: String)

    fun showSnackBar(message: String)
}
