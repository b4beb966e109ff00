/*
 * List state holding the draft rows in the order they are shown.
 */
package com.zalvara.android.feature.setting.draft

data class DraftsListState(val list:List<DraftViewType>):DraftSettingsViewState()
