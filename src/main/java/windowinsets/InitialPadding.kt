/*
 * A view's four padding values, captured before insets are applied.
 */
package windowinsets

data class InitialPadding(
    val left: Int,
    val top: Int,
    val right: Int,
    val bottom: Int
)
