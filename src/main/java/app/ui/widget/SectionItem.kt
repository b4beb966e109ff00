/*
 * Pairs an adapter row type code with the data that row shows.
 */
package app.ui.widget

data class SectionItem<T>(val type: Int, val data: T) {
    override fun toString(): String = "Section(type=$type, data=$data)"
}
