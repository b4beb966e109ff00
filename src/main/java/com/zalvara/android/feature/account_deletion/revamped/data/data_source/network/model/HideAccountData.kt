/*
 * Holds an Int for how long to hide the account, written under the key hide_account_till.
 */
package com.zalvara.android.feature.account_deletion.revamped.data.data_source.network.model

import com.google.gson.annotations.SerializedName

data class HideAccountData(
    @SerializedName("hide_account_till") val hideAccountTill: Int,
)
