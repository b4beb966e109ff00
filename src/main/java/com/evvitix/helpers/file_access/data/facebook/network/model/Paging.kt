/*
 * Wraps the cursors object nested under a response's paging key.
 */
package com.evvitix.helpers.file_access.data.facebook.network.model

data class Paging(val cursors: Cursors)
