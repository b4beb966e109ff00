package app.search.options

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalvara.android.feature.match_pool_screens_soa.model.MPValue

/**
 * The list columns of the selected contact filters, stored as JSON text; a null list is stored as
 * SQL NULL and read back as null.
 */
class ContactFilterConverters {

    private val gson = Gson()

    fun fromStringList(value: List<String>?): String? = value?.let { gson.toJson(it) }

    fun toStringList(value: String?): List<String>? =
        value?.let { gson.fromJson<List<String>>(it, object : TypeToken<List<String>>() {}.type) }

    fun fromMPValueList(value: List<MPValue>?): String? = value?.let { gson.toJson(it) }

    fun toMPValueList(value: String?): List<MPValue>? =
        value?.let { gson.fromJson<List<MPValue>>(it, object : TypeToken<List<MPValue>>() {}.type) }
}
