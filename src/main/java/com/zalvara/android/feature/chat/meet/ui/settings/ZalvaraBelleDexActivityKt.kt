/*
 * Fragment tag shared by the settings screen's dialogs.
 */
package com.zalvara.android.feature.chat.meet.ui.settings

const val TAG = "ZalvaraBelleDexActivity"
