/*
 * Keeps accepted banners from a repository and picks the list positions where they go.
 * loadAcceptedBanners must run first: it fills the banner list and reads premium status, which
 * hasBanners checks. nextBanner then cycles through the list with a cursor kept between calls.
 */
package app.pitch

import com.zalvara.android.data.network.models.BannerProfileData
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.isMemberPremium
import com.zalvara.android.feature.matches.revamp.data.BannerRepo

class BannerPitchCase(private val bannerRepo: BannerRepo, private val prefs: IPreferenceHelper):
    BannerPitchSource {

    private val banners: MutableList<BannerProfileData> = ArrayList()

    private var  isPremiumMember = false

    private val stepSize = 15
    private val firstIndex = 5
    private var cursor = 1


    override fun nextBanner():BannerProfileData? {
         // The cursor is incremented before use, so the first call returns index 2 modulo the
         // size. Callers check hasBanners first, since an empty list makes the modulo throw.
         return banners[(++cursor) % banners.size]
    }

    override fun computeSlotIndexes(size : Int ): List<Int> {

        if(size <=0) return emptyList()
        if(size < firstIndex) return emptyList()

        val suggestions = mutableListOf<Int>()
        var cursor = firstIndex

        // Slots start at 5 and step by 15: size 40 gives 5, 20 and 35, and size 5 gives only 5.
        do {
            suggestions.add(cursor)
            cursor += stepSize
        }while (cursor < size)
        return suggestions

    }

    override fun hasBanners(): Boolean {
        return  ! isPremiumMember && ! banners.isEmpty()
    }

    override suspend fun loadAcceptedBanners() {
        val list = bannerRepo.invokeAsync()
        isPremiumMember = prefs.isMemberPremium()
        // A null result adds nothing, and each call appends to the list.
        list?.filter { it is BannerProfileData && it.banner_type == "accepted" }?.let {
            banners.addAll(it.map { it as BannerProfileData })
        }
    }
}
