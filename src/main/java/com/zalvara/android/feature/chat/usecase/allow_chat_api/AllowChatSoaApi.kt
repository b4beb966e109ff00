package com.zalvara.android.feature.chat.usecase.allow_chat_api

import android.content.Context
import com.zalvara.android.data.preference.PreferenceUtil
import javax.inject.Inject
import javax.inject.Provider
import retrofit2.Retrofit

/** The allow-chat call on the service (SOA) API, with its headers: the one ChatRoutingModule binds. */
class AllowChatSoaApi @Inject constructor(
    context: Context,
    preferenceUtil: PreferenceUtil,
    retrofit: Retrofit,
    headers: Provider<Map<String, String>>
) : AllowChatApi(context, preferenceUtil, retrofit, headers)
