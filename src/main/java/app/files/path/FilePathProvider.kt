/*
 * Declares the suspending contract that turns a file request into a path response.
 */
package app.files.path

interface FilePathProvider {
    suspend fun makeFilePath(requestDTO: FilePathRequest): FilePathResponse
}
