/*
 * One pickable file with its selection state; id identifies it across list updates.
 */
package app.selectfile

data class SelectableFile(
    val selected: Boolean,
    val id: String,
    val uri: String,
    val name: String
)
