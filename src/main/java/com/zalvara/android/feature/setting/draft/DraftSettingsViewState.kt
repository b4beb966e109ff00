/*
 * Closed set of states the draft settings screen receives from subscribeToState.
 */
package com.zalvara.android.feature.setting.draft

sealed class DraftSettingsViewState
