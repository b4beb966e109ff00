/*
 * Plain draft record holding title, type, description and content; isDefault is false unless a
 * caller passes true.
 */
package com.zalvara.android.feature.setting.draft

import com.zalvara.android.data.preference.PremiumMessagePreferenceWriter

data class DraftItem(
  val title: String,
  val type: PremiumMessagePreferenceWriter.Type,
  val description: String,
  val content: String,
  val isDefault: Boolean = false
)
