package com.zalvara.android.data.network.models.dashboard.response

/**
 * The app data's "message_text" block. The app reads none of its fields, so it declares none.
 */
class MessageText
