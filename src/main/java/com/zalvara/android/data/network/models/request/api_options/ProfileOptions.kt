package com.zalvara.android.data.network.models.request.api_options

/** The profile sections to return (basic, account, appearance ...). */
class ProfileOptions {
    var fieldset: ArrayList<String> = ArrayList()
}
