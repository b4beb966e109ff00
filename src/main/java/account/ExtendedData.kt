/*
 * A BaseData subclass that adds nothing and passes its AccountMeta to the parent.
 */
package account

class ExtendedData(accountMeta: AccountMeta) : BaseData(accountMeta) {
}
