/*
 * One carousel entry: profile id, gender, optional small picture, display name and chat status,
 * shown as a DisplayableItem.
 */
package profile.carousel.viewmodel

import com.zalvara.android.feature.profile.detail.data.ChatStatus
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import displayable.DisplayableItem

data class CarouselItemData(
    val profileId: String,
    val gender: GenderEnum,
    val displayPicture: String?,
    val displayName: String,
    val chatStatus: ChatStatus
) : DisplayableItem
