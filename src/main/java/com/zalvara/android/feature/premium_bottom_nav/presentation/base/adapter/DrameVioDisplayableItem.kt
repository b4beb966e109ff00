package com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter

/**
 * An item of the premium tab's list; [key] names the section, so the differ matches items of the
 * same section.
 */
abstract class DrameVioDisplayableItem(val key: String)
