package mapper

import com.zalvara.android.feature.match_pool_screens_soa.model.MPValue

/**
 * The listing text of a field's chosen values, as the preference screens show it: "Open to all"
 * when none is chosen, otherwise the shown text of each value (its name when it has none),
 * separated by commas.
 */
object SelectedValuesMapper {
    fun fromMPValues(values: List<MPValue>?): String =
        if (values.isNullOrEmpty()) "Open to all"
        else values.joinToString(", ") { it.display_value?.takeIf { text -> text.isNotBlank() } ?: it.name }
}
