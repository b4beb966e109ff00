/*
 * Message and action values that the premium launch adds to the intent.
 */
package app.calrono

data class CalroNoMetaData(
    val message: String,
    val action: String
)
