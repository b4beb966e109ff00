/*
 * Holds the request body for the attribute tracking API: device identity strings in Attributes,
 * and two nullable flags about app updates and battery optimization in Settings.
 */
package com.zalvara.android.feature.app_update

data class  AppAttributesData(
        val attributes : Attributes,
        val settings : Settings
      ) {
        data class Attributes(
                val device_id : String,
                val manufacturer : String,
                val model : String,
                val os : String,
                val version : String
              )
        data class Settings(
                val app_update_available : Boolean?,
                val optimized_battery : Boolean?,
              )
      }
