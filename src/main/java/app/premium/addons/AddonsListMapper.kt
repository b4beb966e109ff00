/*
 * Declares one mapping from DrameVioData to an AddonsListState that may be null, implemented by
 * PremiumAddonsListMapper.
 */
package app.premium.addons

import com.zalvara.android.feature.premium_bottom_nav.data.models.DrameVioData
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.AddonsListState

interface AddonsListMapper {
    fun mapToAddonsListState(drameVioData: DrameVioData): AddonsListState?
}
