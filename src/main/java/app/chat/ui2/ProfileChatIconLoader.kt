/*
 * Loads the chat toolbar avatar through Glide, falling back to a gender placeholder, then
 * circle-crops it, sizes it and delivers it to the bundled target.
 */
package app.chat.ui2

import com.bumptech.glide.request.RequestOptions
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.transformation.CircleCropTransformationGlide
import com.yadavshaadi.android.R

public fun loadProfileChatIcon(profileChatToolbarIconData: ProfileChatToolbarIconData) {
    val res = when {
        // A null, empty or whitespace-only picture uses a bundled drawable: MALE gets the male
        // one, and any other gender gets the female one.
        profileChatToolbarIconData.displayPicture.isNullOrBlank() -> {
            when (profileChatToolbarIconData.gender) {
                GenderEnum.MALE -> profileChatToolbarIconData.glide.load(R.drawable.inbox_male_pp)
                else -> profileChatToolbarIconData.glide.load(R.drawable.inbox_female_pp)
            }
        }

        else -> profileChatToolbarIconData.glide.load(profileChatToolbarIconData.displayPicture)
    }

    // Width and height both use getPixels(37f), which gives a square image.
    res.apply(
        RequestOptions()
            .transform(CircleCropTransformationGlide(1))
            .override(ZalvaraUtils.getPixels(37f), ZalvaraUtils.getPixels(37f))
    ).into(profileChatToolbarIconData.target)
}
