package com.zalvara.android.data.network.models.request.api_options

/** The derived sections to return (chat details, chat presence, relationship actions ...). */
class DerivedOptions {
    var fieldset: ArrayList<String> = ArrayList()
}
