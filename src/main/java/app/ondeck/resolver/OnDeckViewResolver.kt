/*
 * Shared contract for the resolvers here, whose resolve returns true when it handled the data and
 * false otherwise.
 */
package app.ondeck.resolver

import app.promo.ContextProvider

interface OnDeckViewResolver<T> {
    fun resolve(data:T, contextProvider:ContextProvider):Boolean
}
