/*
 * Receives the minimum and maximum ages, each as display text and value.
 */
package search.agerange

interface AgeRangeView {
    fun setMinAge(displayValue: String?, value: String?)
    fun setMaxAge(displayValue: String?, value: String?)
}
