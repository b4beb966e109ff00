/*
 * The base for form input states, where errors default to null and loading to false.
 */
package evtalix

sealed class InputErrorState(
    open val nameError: String? = null, open val numberError: String? = null, val isLoading: Boolean = false
) : ViewState2()
