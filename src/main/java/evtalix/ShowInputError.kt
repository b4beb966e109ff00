/*
 * Carries a nullable name message and a nullable number message, while isLoading stays false.
 */
package evtalix

data class ShowInputError(
    override val nameError: String?, override val numberError: String?,
) : InputErrorState(nameError, numberError)
