/*
 * Holds a Y or N EditBeforeConnect flag together with an integer connect count.
 */
package com.zalvara.android.feature.setting.draft

data class ConnectStatus(val editBeforeConnect: EditBeforeConnect, val connectCount: Int) {

  enum class EditBeforeConnect {
    Y, N;
  }
}
