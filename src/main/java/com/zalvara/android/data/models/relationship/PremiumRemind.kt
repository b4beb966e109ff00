/*
 * Event proposing a premium reminder, with its message text and confirmation callback.
 */
package com.zalvara.android.data.models.relationship

data class PremiumRemind(val message: String = "", val callback: IRemindCallback) : RelationshipEvents()
