package app.premium.membership

import com.zalvara.android.feature.premium_bottom_nav.data.models.DrameVioData
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.MembershipDataState

/**
 * Maps the incoming [DrameVioData] to a [MembershipDataState].
 */
interface MembershipStateMapper {

    /**
     * A null result means no state could be built. The default mapper returns null when membership
     * data is missing.
     */
    fun map(drameVioData: DrameVioData): MembershipDataState?
}
