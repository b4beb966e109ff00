package parser

import com.google.gson.Gson
import com.zalvara.android.data.network.models.StopPageData

/**
 * Reads a stop page from a campaign payload (JSON). A null or empty payload gives null; a
 * malformed one throws com.google.gson.JsonSyntaxException, which callers handle.
 */
object StopPageParser {
    private val gson = Gson()

    @JvmStatic
    fun parse(json: String?): StopPageData? = gson.fromJson(json, StopPageData::class.java)
}
