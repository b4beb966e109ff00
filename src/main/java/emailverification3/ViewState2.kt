/*
 * Base for screen states; its defaults mean no error, not loading, input enabled.
 */
package emailverification3

sealed class ViewState2(
        open val errorText: String? = null,
        val loading: Boolean = false,
        val inputEnable: Boolean = true
): ScreenState()
