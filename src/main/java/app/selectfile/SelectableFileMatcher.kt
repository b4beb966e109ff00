/*
 * Claims every item that is a SelectableFile, ignoring the list and position.
 */
package app.selectfile

object SelectableFileMatcher {
    @Suppress("UNUSED_PARAMETER")
    fun matches(item: Any, data: List<SelectableFile>, position: Int): Boolean {
        return item is SelectableFile
    }
}
