package com.zalvara.android.feature.chat.chat.data

/**
 * The app data's "chat_window_refresh" block. The app reads none of its fields, so it declares
 * none.
 */
class ChatRefreshConfigNetworkModel
