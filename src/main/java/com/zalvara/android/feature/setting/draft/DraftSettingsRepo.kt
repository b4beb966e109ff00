package com.zalvara.android.feature.setting.draft

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalvara.android.data.preference.IPreferenceHelper
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Each emitted string is parsed again; reads run in the caller's coroutine context.
 */
suspend fun IPreferenceHelper.getCannedMessageAsFlow():Flow<List<CannedMessages>>{

    // Canned messages are stored as a JSON list
    return getCannedMessages(coroutineContext).map {
        // The TypeToken keeps the element type, so Gson builds CannedMessages.
        Gson().fromJson<List<CannedMessages>>(it, object : TypeToken<List<CannedMessages>>() {}.type)
    }

}
