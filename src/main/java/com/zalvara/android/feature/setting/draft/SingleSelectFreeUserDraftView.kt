package com.zalvara.android.feature.setting.draft

import com.zalvara.android.data.preference.PremiumMessagePreferenceWriter

/** A free member's connect draft: the default canned message and the others to choose from. */
data class SingleSelectFreeUserDraftView(
    val title: String,
    val type: PremiumMessagePreferenceWriter.Type,
    val description: String,
    val defaultDraft: String,
    val preWrittenDraft: List<DraftItem>,
) : DraftViewType()
