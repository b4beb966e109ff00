/*
 * Records whether the named permission was granted.
 */
package com.zalvara.android.data.network.soa_api.tracking.request.trackEvents

data class PermissionData(val forPermission: String,
                          val granted: Boolean)
