/*
 * An open base class holding an AccountMeta, whose toString nests that meta's own text.
 */
package account

open class BaseData(val accountMeta: AccountMeta) {
    override fun toString(): String = "BaseData(accountMeta=$accountMeta)"
}
