/*
 * Base for batch request bodies, giving each subclass a serialized, exposed "method" field.
 */
package com.zalvara.android.feature.account_settings.data.repository.network.model.base

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

abstract class BaseBatchRequest {

    /**
     * Defaults to "get"; subclasses or callers may overwrite it before serialization.
     */
    @SerializedName("method")
    @Expose
    var method: String = "get"
}
