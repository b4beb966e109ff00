/*
 * Holds the path a file request produced, or null when none was produced.
 */
package app.files.path

data class FilePathResponse(val path: String?) {
    override fun toString(): String = "ResponseDTO(path=$path)"
}
