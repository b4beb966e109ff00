/*
 * Call-to-action kinds with lower-case constant names, so their names are lower case.
 */
package com.zalvara.android.data.models.relationship

enum class RelationshipCtaEvents {
    connect,
    reconnect,
    accept,
    remind,
    cancel,
    decline,
    view_contact,
    write_message,
    call_consultant,
    delete
}
