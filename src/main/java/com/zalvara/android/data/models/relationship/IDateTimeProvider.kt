/*
 * Supplies the current date and time, already formatted as a string.
 */
package com.zalvara.android.data.models.relationship

interface IDateTimeProvider {
    fun getCurrentDateTime(): String
}
