/*
 * Extension members that derive bounds, current from/to values and display text for a
 * RensaToOptionUI range. Each value uses the range's own number when it is non-zero and otherwise
 * a fallback. For key "age" the max fallback is 71 and the min comes from
 * SearchParams.minimumAgeForGender. For other keys the values are inches, with fallbacks of 84 and
 * 53, shown through inchesToFeetConvertWithoutSpaces. Age texts get a "yrs" suffix.
 */
package rensato

import app.search3.SearchParams
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI
import com.zalvara.android.utils.ZalvaraUtils

// Fallback upper bound: years for age, inches for the other (height) options.
val RensaToOptionUI.maxValue2 get(): Int {
    if(key.equals("age"))
        return if(range.maxValue!=0) range.maxValue  else 71
    return if(range.maxValue!=0) range.maxValue  else 84
}

/**
 * Repeats the check in maxValue2, so the result always equals maxValue2.
 */
val RensaToOptionUI.maxRangeValue get(): Int = if(range.maxValue!=0) range.maxValue else maxValue2

val RensaToOptionUI.maxDisplayValue get(): String =
    if(key.equals("age"))
        "$maxRangeValue"
    else ZalvaraUtils.inchesToFeetConvertWithoutSpaces(maxRangeValue)

val RensaToOptionUI.maxDisplayText get(): String{
    val builder = StringBuilder()
    builder.append("$maxDisplayValue")
    if(key.equals("age")){
        builder.append("yrs")
    }
    return builder.toString()

}

// Fallback lower bound: gender-based minimum age for age, inches for the other (height) options.
fun RensaToOptionUI.minValue2(gender: String): Int {
        if(key.equals("age"))
        return if(range.minValue!=0) range.minValue else SearchParams.minimumAgeForGender(gender)
        return if(range.minValue!=0) range.minValue else 53
    }

fun RensaToOptionUI.minRangeValue(gender: String): Int = if(range.minValue!=0) range.minValue else minValue2(gender)

fun RensaToOptionUI.minDisplayValue(gender: String): String{
    return if(key.equals("age"))
        "${minRangeValue(gender)}"
    else ZalvaraUtils.inchesToFeetConvertWithoutSpaces(minRangeValue(gender))
}
fun RensaToOptionUI.minDisplayText(gender: String): String{
    val builder = StringBuilder()
    builder.append(minDisplayValue(gender))
    if(key.equals("age")){
        builder.append("yrs")
    }
    return builder.toString()

}

/**
 * When from is zero it falls back to the minimum bound, and when to is zero it falls back to the
 * maximum bound.
 */
fun RensaToOptionUI.fromValue2(gender: String): Int = if(range.fromValue!=0) range.fromValue else minValue2(gender)
val RensaToOptionUI.toValue2 get() = if(range.toValue!=0) range.toValue else maxValue2

fun RensaToOptionUI.fromDisplayValue(gender: String): String{
    return if(key.equals("age"))
        "${fromValue2(gender)}"
    else ZalvaraUtils.inchesToFeetConvertWithoutSpaces(fromValue2(gender))
}

val RensaToOptionUI.toDisplayValue get(): String{
    return if(key.equals("age"))
        "$toValue2"
    else ZalvaraUtils.inchesToFeetConvertWithoutSpaces(toValue2)
}

/**
 * Example: for age with minValue 21, fromValue 0 and toValue 30, this gives "21 to 30yrs".
 */
fun RensaToOptionUI.rangeDisplayText(gender: String): String{
    val builder = StringBuilder()
    builder.append("${fromDisplayValue(gender)} to $toDisplayValue")
    if(key.equals("age")){
        builder.append("yrs")
    }
    return builder.toString()
}

/**
 * Writes straight into the shared range; setting 0 makes the readers above fall back to their
 * defaults.
 */
fun RensaToOptionUI.setFromValue2(value: Int){
    range.fromValue = value
}

fun RensaToOptionUI.setToValue2(value: Int){
    range.toValue = value
}
