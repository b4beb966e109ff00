/*
 * Image entry of id, URI and name; prints as File(...).
 */
package gallery

data class ImageFile(
    val id: String,
    val uri: String,
    val name: String
) {
    override fun toString(): String {
        return "File(id=$id, uri=$uri, name=$name)"
    }
}
