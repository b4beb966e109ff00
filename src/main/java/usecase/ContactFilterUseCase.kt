/*
 * Lets code in this package refer to contactfilter's ContactFilterUseCase by its short name.
 */
package usecase

typealias ContactFilterUseCase = contactfilter.ContactFilterUseCase
