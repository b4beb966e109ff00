/*
 * Event proposing a premium connect, with its message text and confirmation callback.
 */
package com.zalvara.android.data.models.relationship

data class PremiumConnect(val message: String = "", val callback: IConnectCallback) : RelationshipEvents()
