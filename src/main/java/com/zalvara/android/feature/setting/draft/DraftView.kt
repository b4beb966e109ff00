/*
 * Plain draft row with title, type, description and text, used for premium drafts other than
 * Connect.
 */
package com.zalvara.android.feature.setting.draft

import com.zalvara.android.data.preference.PremiumMessagePreferenceWriter

data class DraftView(val title:String,val type:PremiumMessagePreferenceWriter.Type,val description:String,val content:String):DraftViewType()
