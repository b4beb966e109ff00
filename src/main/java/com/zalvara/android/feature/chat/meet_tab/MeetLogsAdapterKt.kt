/*
 * Holds a top-level log tag, exposed to Java through MeetLogsAdapterKt.
 */
@file:JvmName("MeetLogsAdapterKt")

package com.zalvara.android.feature.chat.meet_tab

val TAG = "MeetsListAdapter"
