package com.zalvara.android.feature.chat.presentation.chat_list.widget

/** Whose message a chat bubble holds: the member's own, or the other profile's. */
enum class BubbleType { Member, Profile }
