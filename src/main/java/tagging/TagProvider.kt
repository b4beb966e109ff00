package tagging

/**
 * A screen that names itself with a tag (for logs and fragment transactions).
 */
interface TagProvider {
    val TAG: String
}
