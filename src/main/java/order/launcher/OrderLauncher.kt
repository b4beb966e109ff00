/*
 * Contract for opening an order layer, or for building its intent; both take a nullable order id
 * and colour.
 */
package order.launcher

import android.content.Context
import android.content.Intent

interface OrderLauncher {

    fun openLayer(context: Context, orderId: String?, layerColor: String?)

    fun createIntent(context: Context, orderId: String?, layerColor: String?): Intent
}
