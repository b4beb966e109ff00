/*
 * Enumerates seven relationship actions; ActionResponse refers to them.
 */
package com.zalvara.android.data.models.relationship

enum class ACTIONS {
    CONNECT,
    SUPER_CONNECT,
    CANCEL,
    REMIND,
    ACCEPT,
    DECLINE,
    DELETE
}
