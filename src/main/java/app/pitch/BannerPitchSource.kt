/*
 * Contract for supplying banners and the list positions where they go.
 */
package app.pitch

import com.zalvara.android.data.network.models.BannerProfileData

interface BannerPitchSource {

    fun computeSlotIndexes(size: Int):List<Int>

    suspend fun loadAcceptedBanners()

    fun hasBanners(): Boolean

    fun nextBanner():BannerProfileData?
}
