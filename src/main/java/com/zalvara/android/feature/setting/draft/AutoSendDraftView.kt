/*
 * Holds the title, type, description, content and edit-before-connect status that one auto-send
 * draft row shows as a DraftViewType.
 */
package com.zalvara.android.feature.setting.draft

import com.zalvara.android.data.preference.PremiumMessagePreferenceWriter

data class AutoSendDraftView(
    val title: String,
    val type: PremiumMessagePreferenceWriter.Type,
    val description : String,
    val content : String,
    val editBeforeConnect : ConnectStatus.EditBeforeConnect
) : DraftViewType()
