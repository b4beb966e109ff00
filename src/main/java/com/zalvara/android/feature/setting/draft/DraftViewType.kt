/*
 * Closed set of row kinds that a draft list state can hold.
 */
package com.zalvara.android.feature.setting.draft

sealed class DraftViewType
