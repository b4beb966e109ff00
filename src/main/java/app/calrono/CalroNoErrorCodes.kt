/*
 * Error code 1, reported when the 24-hour wait has not elapsed.
 */
package app.calrono

val notAvailableCode = CalroNoErrorCode(1)
