/*
 * Makes income.IncomeDelegate usable under this package's name.
 */
package delegates

typealias IncomeDelegate = income.IncomeDelegate
