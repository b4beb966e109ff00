/*
 * Wraps the add-on products as one adapter item tagged with the file-private add-ons list key.
 */
package com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter

import com.zalvara.payments.data.api.model.AddonsProducts

private const val ADDONS_LIST: String = "addons_list"

data class AddonsListState(
    val addonsProducts: AddonsProducts,
) : DrameVioDisplayableItem(ADDONS_LIST)
