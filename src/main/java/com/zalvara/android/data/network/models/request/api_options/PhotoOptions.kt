package com.zalvara.android.data.network.models.request.api_options

/**
 * The photos to return: whether blurred photos and the profile photo are included, which photo
 * sections, in which sizes and file format.
 */
class PhotoOptions {
    var blur: Boolean = false
    var profile_photo: Boolean = false
    var fieldset: ArrayList<String> = ArrayList()
    var size: ArrayList<String> = ArrayList()
    var file_extension: String? = null
}
