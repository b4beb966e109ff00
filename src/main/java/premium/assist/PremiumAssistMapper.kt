/*
 * Declares one conversion from DrameVioData to PremiumAssistState, implemented by
 * DefaultPremiumAssistMapper.
 */
package premium.assist

import com.zalvara.android.feature.premium_bottom_nav.data.models.DrameVioData
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.PremiumAssistState

interface PremiumAssistMapper {
    fun map(drameVioData: DrameVioData): PremiumAssistState
}
