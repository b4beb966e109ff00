package com.zalvara.payments.data.api.model

/**
 * An ordinary (not profile booster) addon product, as the addons mapper builds it.
 */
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
) : IAddons() {
    override val toolTipText: String
        get() = tooltipDescription
    override val isSelectedByDefault: Boolean
        get() = selectedByDefault
    override val productSubtext: String?
        get() = subTextListItem
    override val isActiveAddon: Boolean
        get() = activeAddon
}
