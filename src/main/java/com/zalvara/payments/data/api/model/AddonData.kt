/*
 * Carries one addon's parsed fields and exposes four of them under IAddons's property names, so
 * code that reads IAddons gets the tooltip, default selection, subtext and active flag from the
 * constructor values.
 */
package com.zalvara.payments.data.api.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * An ordinary (not profile booster) addon product, as the addons mapper builds it.
 */
@Parcelize
data class AddonData(
    override val code: String,
    override val amount: Int,
    override val currency: String,
    override val description: String,
    val tooltipDescription: String,
    val selectedByDefault: Boolean,
    val subTextListItem: String?,
    override val strikedAmount: String?,
    val activeAddon: Boolean
) : IAddons(), Parcelable {
    /**
     * Each override below returns its constructor field unchanged.
     */
    override val toolTipText: String
        get() = tooltipDescription
    override val isSelectedByDefault: Boolean
        get() = selectedByDefault
    override val productSubtext: String?
        get() = subTextListItem
    override val isActiveAddon: Boolean
        get() = activeAddon
}
