/*
 * Declares four constants, with no fields or methods, for contact views.
 */
package com.zalvara.android.feature.view_contact

enum class ViewContactType {
    CALL_NOW,
    CHAT_ON_WHATSAPP,
    DEFAULT,
    VIEW_DETAILS_LISTING
}
