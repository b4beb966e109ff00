/*
 * Draft-settings view state that carries only a list of DraftViewType items.
 */
package com.zalvara.android.feature.setting.draft

internal data class EmptyDraftState(val list: List<DraftViewType>) : DraftSettingsViewState()
