/*
 * The three display states an addon can be in.
 */
package com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.delegates

enum class AddonUIState {
    Add,
    Added,
    Active
}
