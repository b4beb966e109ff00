/*
 * Holds the before and after paging cursors as non-nullable strings.
 */
package com.evvitix.helpers.file_access.data.facebook.network.model

data class Cursors(val before: String, val after: String)
