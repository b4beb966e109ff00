package similar.profile

import com.zalvara.android.feature.matches.revamp.data.SimilarProfileInput
import com.zalvara.android.feature.profile.detail.data.Profile

/**
 * What the similar-profiles section needs of the viewed profile: its id, gender, display picture
 * (medium size, null without one) and display name.
 */
internal fun Profile.toSimilarProfileInput(): SimilarProfileInput =
    SimilarProfileInput(
        memberLogin = id,
        gender = basic.gender,
        picture = photoDetails.displayPicture?.mediumImage,
        displayName = basic.displayName
    )
