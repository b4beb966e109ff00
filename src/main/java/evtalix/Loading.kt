/*
 * An input state with isLoading set to true, whose errors stay null.
 */
package evtalix

object Loading : InputErrorState(isLoading = true)
