/*
 * Declares an empty sealed class with no members or subclasses.
 */
package app.numberverification2

sealed class NumberVerificationHelper {

}
