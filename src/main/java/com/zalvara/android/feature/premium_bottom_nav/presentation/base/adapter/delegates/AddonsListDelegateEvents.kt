/*
 * Events raised when an addon is added or removed, each carrying the affected AddonData.
 */
package com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.delegates

import com.zalvara.payments.data.api.model.AddonData

sealed class AddonsListDelegateEvents{
    data class AddonAdded(val addonsData: AddonData): AddonsListDelegateEvents()
    data class AddonRemoved(val addonsData: AddonData): AddonsListDelegateEvents()
}
