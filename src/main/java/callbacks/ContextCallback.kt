/*
 * Callback interface that hands an Android context and extended account data to one handler
 * method.
 */
package callbacks

import android.content.Context
import account.ExtendedData

interface ContextCallback {
    fun handle(context: Context, data: ExtendedData)
}
