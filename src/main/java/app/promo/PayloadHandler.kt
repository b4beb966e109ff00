/*
 * Generic contract for acting on a payload of type T with a given context.
 */
package app.promo

import android.content.Context

interface PayloadHandler<T> {
    fun handle(payload: T, context: Context)
}
