/*
 * Sealed base for banner models, requiring each to expose a profileId.
 */
package app.inbox.mapping

sealed class BannerBase {
    abstract val profileId: String
}
