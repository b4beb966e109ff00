package parser

import com.google.gson.JsonParseException
import com.zalvara.android.data.network.models.StopPageData

/**
 * The stop page this payload (JSON) describes, or null when it is empty or does not parse.
 */
fun String?.toStoppageData(): StopPageData? =
    try {
        StopPageParser.parse(this)
    } catch (e: JsonParseException) {
        null
    }
