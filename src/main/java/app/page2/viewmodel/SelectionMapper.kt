/*
 * Converts lookup option lists into Selection widgets and filters out non-working occupations. The
 * public extensions each delegate to a private loop that keeps the input order and size.
 * Qualification and working-as entries pass their category as a third Selection argument. Income
 * and working-with entries pass only the display value and the value.
 */
package app.page2.viewmodel

import app.lookup.options.AnnualIncome
import app.lookup.options.Qualification
import app.lookup.options.Selection
import app.lookup.options.WorkingAsOption
import app.lookup.options.WorkingWithOption
import java.util.Locale

fun List<Qualification>.toQualificationWidgets(): List<Selection> {
    return mapQualificationItems(this)
}

fun List<AnnualIncome>.toIncomeWidgets(): List<Selection> {
    return mapIncomeItems(this)
}

fun List<WorkingAsOption>.toWorkingAsWidgets(): List<Selection> {
    return mapWorkingAsItems(this)
}

fun List<WorkingWithOption>.toWorkingWithWidgets(): List<Selection> {
    return mapWorkingWithItems(this)
}

fun List<WorkingAsOption>.withoutNonWorking(): List<WorkingAsOption> {
    return filterNonWorking(this)
}

private fun mapQualificationItems(list: List<Qualification>): List<Selection> {
    // The list is presized to the input size because the mapping is exactly one Selection per
    // item.
    val result = ArrayList<Selection>(list.size)
    for (i in list) {
        result.add(
            Selection(
                i.displayValue,
                i.value,
                i.category
            )
        )
    }
    return result
}

private fun mapIncomeItems(list: List<AnnualIncome>): List<Selection> {
    val result = ArrayList<Selection>(list.size)
    for (i in list) {
        result.add(
            Selection(
                i.displayValue,
                i.value
            )
        )
    }
    return result
}

private fun mapWorkingAsItems(list: List<WorkingAsOption>): List<Selection> {
    val result = ArrayList<Selection>(list.size)
    for (i in list) {
        result.add(
            Selection(
                i.displayValue,
                i.value,
                i.category
            )
        )
    }
    return result
}

private fun mapWorkingWithItems(list: List<WorkingWithOption>): List<Selection> {
    val result = ArrayList<Selection>(list.size)
    for (i in list) {
        result.add(
            Selection(
                i.displayValue,
                i.value
            )
        )
    }
    return result
}

private fun filterNonWorking(list: List<WorkingAsOption>): List<WorkingAsOption> {
    // There is no presizing here, since the number of kept items is unknown until the loop ends.
    val result = ArrayList<WorkingAsOption>()
    for (i in list) {
        // ROOT lowercasing makes the match case-insensitive regardless of device locale. A null
        // category stays null, never equals NON_WORKING, and is kept. For example, "Non Working"
        // is dropped but "Non-Working" is kept.
        val cat = i.category?.lowercase(Locale.ROOT)
        if (NON_WORKING != cat) {
            result.add(i)
        }
    }
    return result
}

private const val NON_WORKING = "non working"
