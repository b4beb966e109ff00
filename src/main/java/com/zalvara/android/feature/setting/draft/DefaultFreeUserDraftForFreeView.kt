/*
 * Draft list item with title, type, description and content, typed as a DraftViewType for the
 * adapter delegates.
 */
package com.zalvara.android.feature.setting.draft

import com.zalvara.android.data.preference.PremiumMessagePreferenceWriter

data class DefaultFreeUserDraftForFreeView(
  val title: String,
  val type: PremiumMessagePreferenceWriter.Type,
  val description: String,
  val content: String,
):DraftViewType()
