/*
 * Single-method interface that yields the current banner state when invoked.
 */
package app.voip

fun interface BannerStateSource {
    operator fun invoke(): BannerState
}
