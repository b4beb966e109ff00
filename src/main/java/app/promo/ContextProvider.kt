/*
 * Declares a single call that hands out a Context at the moment it is needed.
 */
package app.promo

import android.content.Context

interface ContextProvider {
    fun getContext(): Context
}
