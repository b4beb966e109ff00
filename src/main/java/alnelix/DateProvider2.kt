/*
 * Single-method interface, so a lambda can supply the current date string.
 */
package alnelix

fun interface DateProvider2 {
    fun getCurrentDate(): String
}
