package app.search3

import android.content.Context
import com.zalvara.android.utils.ZalvaraUtils
import java.net.URLEncoder

/**
 * Parameter-map builders and range helpers for search.
 */
object SearchParams {

    class RangeBounds {
        var from: Int = 0
        var to: Int = 0
    }

    /**
     * A new map is returned on each call, so callers may add entries to it.
     */
    fun fieldsetParams(): HashMap<String, String>{
        val params = HashMap<String, String>()
        params["fieldset"] = "smart_search"
        return params
    }

    fun searchTypeParams(): HashMap<String, String>{
        val paramss = HashMap<String, String>()
        paramss["search_type"] = "smart_search"
        paramss["decorator_name"] = "app_smart_search"
        return paramss
    }

    fun profileIdParams(context: Context, id: String?): HashMap<String, String> {
        val map = HashMap<String, String>()
        // The map holds the URL-encoded id, for example a space becomes "+".
        val encodedId = URLEncoder.encode(id.orEmpty(), "UTF-8")
        map["txtprofileid"] = encodedId
        ZalvaraUtils.addDefaultParameter(context, map)
        return map
    }

    /** Female (case-insensitive) starts at 21, any other value starts at 18. */
    fun minimumAgeForGender(gender: String?): Int =
        if (gender?.trim { it <= ' ' }.equals("female", ignoreCase = true)) 21 else 18

    /**
     * Computes the `from`/`to` of a range. When both values are equal the range is
     * widened by one: downward, unless [valueFrom] is at or below [minVal].
     */
    fun computeAgeRange(valueFrom: Int, valueTo: Int, maxVal: Int, minVal: Int): RangeBounds {
        val range = RangeBounds()
        // Equal ends are widened by one. With minVal 18 and maxVal 70: (70,70) gives 69–70,
        // (18,18) gives 18–19, (30,30) gives 29–30.
        if (valueFrom == valueTo) {
            when {
                // The upper bound is checked first, so a value at or past both bounds widens
                // downward.
                valueFrom >= maxVal -> {
                    range.from = valueFrom - 1
                    range.to = valueTo
                }
                valueFrom <= minVal -> {
                    range.from = valueFrom
                    range.to = valueTo + 1
                }
                else -> {
                    range.to = valueTo
                    range.from = valueFrom - 1
                }
            }
        } else {
            range.from = valueFrom
            range.to = valueTo
        }
        return range
    }
}
