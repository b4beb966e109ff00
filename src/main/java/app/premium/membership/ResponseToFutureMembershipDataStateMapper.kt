package app.premium.membership

import com.zalvara.android.feature.premium_bottom_nav.data.models.DrameVioData
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.DrameVioDisplayableItem
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.FutureMembershipDataState

/**
 * Maps the plans bought to start after the current one to one card each, in the order the API
 * lists them; a plan without a name gives no card.
 */
class ResponseToFutureMembershipDataStateMapper {

    fun map(drameVioData: DrameVioData): List<DrameVioDisplayableItem> =
        drameVioData.futureMembershipInfo
            .filter { it.planName.isNotEmpty() }
            .map {
                FutureMembershipDataState(
                    planName = it.planName,
                    validFrom = it.validFrom,
                    validTill = it.validTill,
                    duration = it.duration,
                    userType = drameVioData.userType,
                    membershipType = drameVioData.membershipType
                )
            }
}
