package com.zalvara.android.data.network.models.deserializer

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.zalvara.android.data.network.models.recent.RecentChatsBaseModel
import com.zalvara.android.feature.profile.detail.data.Paginator
import com.zalvara.android.feature.profile.detail.data.Profile
import java.lang.reflect.Type

/**
 * Reads a recent chats answer whose "data" is a list of profiles, or an empty object when there are none; an entry
 * that does not read as a profile is skipped rather than failing the page.
 */
class RecentChatsDeserializer : JsonDeserializer<RecentChatsBaseModel> {

    private val gson = Gson()

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): RecentChatsBaseModel {
        val root = json?.takeIf { it.isJsonObject }?.asJsonObject ?: return RecentChatsBaseModel()
        val data = root.get("data")
        val profiles = if (data != null && data.isJsonArray) {
            data.asJsonArray.mapNotNull { element ->
                try {
                    gson.fromJson(element, Profile::class.java)
                } catch (e: Exception) {
                    null
                }
            }
        } else {
            emptyList()
        }
        val paginator = root.get("paginator")?.takeIf { it.isJsonObject }?.let { gson.fromJson(it, Paginator::class.java) }
        return RecentChatsBaseModel(profiles, paginator)
    }
}
