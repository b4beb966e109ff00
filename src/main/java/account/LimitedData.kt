/*
 * Another empty BaseData subclass whose AccountMeta goes straight to the parent constructor.
 */
package account

class LimitedData(accountMeta: AccountMeta) : BaseData(accountMeta) {
}
