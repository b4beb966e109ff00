/*
 * Lists the user actions the member photo screen handles. Only a photo click carries data, its
 * index.
 */
package app.member.photos

sealed class PhotoScreenIntent {
    object Retry : PhotoScreenIntent()
    object Dismiss : PhotoScreenIntent()
    object Close : PhotoScreenIntent()
    object AddPhoto : PhotoScreenIntent()
    object PrivacySettingsClosed : PhotoScreenIntent()

    data class PhotoClick(val index: Int) : PhotoScreenIntent()
}
