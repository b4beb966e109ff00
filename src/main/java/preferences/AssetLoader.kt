/*
 * Contract for loading a named file's contents as one string.
 */
package preferences

interface AssetLoader {
    fun load(fileName: String): String
}
