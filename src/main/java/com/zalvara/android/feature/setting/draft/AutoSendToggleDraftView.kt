/*
 * Auto-send switch row whose equality compares only the EssentialData built from each instance.
 */
package com.zalvara.android.feature.setting.draft

import com.zalvara.android.data.preference.PremiumMessagePreferenceWriter

data class AutoSendToggleDraftView(
    val title: String,
    val type: PremiumMessagePreferenceWriter.Type,
    val description : String,
    val content : String,
    val editBeforeConnect : ConnectStatus.EditBeforeConnect
) : DraftViewType() {
    override fun equals(other: Any?): Boolean {
        // Two toggle rows are equal when their EssentialData values are equal; any other object
        // falls back to the parent's equality.
        return if(other is AutoSendToggleDraftView) {
            EssentialData(this) == EssentialData(other)
        } else {
            super.equals(other)
        }
    }

    override fun hashCode(): Int {
        return super.hashCode()
    }
}
