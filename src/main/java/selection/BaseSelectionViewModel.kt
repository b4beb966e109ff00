package selection

import com.zalvara.android.feature.match_pool_screens_soa.model.MPValue

/**
 * The text a partner-preference field shows for its chosen values: "Open to all" when nothing is
 * chosen, otherwise the shown text of the values (their name when they have none).
 */
object BaseSelectionViewModel {

    private const val OPEN_TO_ALL = "Open to all"

    private fun MPValue.shownText() = display_value?.takeIf { it.isNotBlank() } ?: name

    /** Gotra takes one value only: the first one chosen. */
    fun gotraValue(values: List<MPValue>?): String =
        values?.firstOrNull()?.shownText() ?: OPEN_TO_ALL

    fun childrenValue(values: List<MPValue>?): String = defaultValue(values)

    fun defaultValue(values: List<MPValue>?): String =
        if (values.isNullOrEmpty()) OPEN_TO_ALL else values.joinToString(", ") { it.shownText() }
}
