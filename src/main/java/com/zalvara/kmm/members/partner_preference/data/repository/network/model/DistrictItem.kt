/*
 * Holds one serializable district entry as four strings; any JSON key that is missing decodes to
 * an empty string.
 */
package com.zalvara.kmm.members.partner_preference.data.repository.network.model

import kotlinx.serialization.Serializable

@Serializable
data class DistrictItem(

   val count : String = "",
   val value : String = "",
   val state : String = "",
   val country : String = ""
)
