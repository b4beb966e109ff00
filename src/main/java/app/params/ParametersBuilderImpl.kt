/*
 * Answers every lookup as if no parameter were set: getAll gives null for any name, and names and
 * entries are empty.
 */
package app.params

/** The shared default parameters: none (ParametersBuilder.defaultBuilder). */
internal object ParametersBuilderImpl : ParametersBuilder {
    override val caseInsensitiveName = true
    override fun getAll(name: String): List<String>? = null
    override fun names(): Set<String> = emptySet()
    override fun entries(): Set<Map.Entry<String, List<String>>> = emptySet()
    override fun isEmpty() = true
}
