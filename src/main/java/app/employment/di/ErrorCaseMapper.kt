/*
 * Contract for turning an ErrorRequestDto into one ErrorOutcome.
 */
package app.employment.di

// Mapper interface ----------------------------------------------------------

interface ErrorCaseMapper {
    fun map(requestDTO: ErrorRequestDto): ErrorOutcome
}
