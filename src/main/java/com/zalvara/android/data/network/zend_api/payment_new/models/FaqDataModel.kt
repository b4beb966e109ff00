package com.zalvara.android.data.network.zend_api.payment_new.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One question of a FAQ list: its header (the question) and desc (the answer). isselected is
 * the list's own state: true while the answer is expanded.
 */
@Parcelize
data class FaqDataModel(
    @SerializedName("header")
    val header: String,
    @SerializedName("desc")
    val desc: String,
    var isselected: Boolean = false
) : Parcelable
