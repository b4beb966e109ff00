/*
 * Holds a draft's title, type, description and content. The secondary constructor copies all four
 * fields from an AutoSendToggleDraftView.
 */
package com.zalvara.android.feature.setting.draft

import com.zalvara.android.data.preference.PremiumMessagePreferenceWriter

internal data class EssentialData(
    val title: String,
    val type: PremiumMessagePreferenceWriter.Type,
    val description: String,
    val content: String
) {
    constructor(autoSendToggleDraftView: AutoSendToggleDraftView) : this(
        autoSendToggleDraftView.title,
        autoSendToggleDraftView.type,
        autoSendToggleDraftView.description,
        autoSendToggleDraftView.content
    )
}
