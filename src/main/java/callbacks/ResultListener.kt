/*
 * Listener interface that receives one limited account data object through a single method.
 */
package callbacks

import account.LimitedData

interface ResultListener {
    fun onResult(limitedData: LimitedData)
}
