package app.search.mothertongue

import app.entities.MotherTongueEntity

/**
 * Summarises the picked mother tongues: an empty pick shows "Doesn't Matter", otherwise the
 * display values joined with ", ".
 */
class MotherTongueFilter(private val listener: MotherTongueListener) {

    fun setMotherTongueList(motherTongues: List<MotherTongueEntity>?) {
        val values = motherTongues?.map { it.displayValue }
        listener.setMotherTongueText(if (values.isNullOrEmpty()) "Doesn't Matter" else values.joinToString())
    }
}
