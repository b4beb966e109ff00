package com.zalvara.android.data.network.models.request.api_options

import com.google.gson.Gson

/**
 * The field sets that a profile listing asks the search API to return, sent as one JSON object
 * ({"profile": {...}, "photo": {...}, "derived": {...}}); toString gives that JSON.
 */
class Options {
    var profile: ProfileOptions? = null
    var photo: PhotoOptions? = null
    var derived: DerivedOptions? = null

    override fun toString(): String = Gson().toJson(this)
}
