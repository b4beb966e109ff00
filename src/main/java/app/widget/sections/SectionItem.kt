/*
 * Pairs a row type with its data, comparing and hashing by both; toString() is the text the
 * filtering adapters match queries against.
 */
package app.widget.sections

class SectionItem<T>(
    val type: Int,
    val data: T
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SectionItem<*>) return false

        if (type != other.type) return false
        if (data != other.data) return false
        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "Section(type=$type, data=$data)"

}
