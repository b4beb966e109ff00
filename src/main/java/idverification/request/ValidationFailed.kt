/*
 * Failure outcome holding per-field messages; a null field means that field passed.
 */
package idverification.request

data class ValidationFailed(
    val nameError: String?,
    val idError: String?
): ValidationResult() {
    override fun toString(): String = "Failed(nameError=$nameError, idError=$idError)"
}
