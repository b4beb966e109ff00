package com.zalvara.android.utils.stringloader

/**
 * Gives the text of a string resource by its id (the localized string the screens show).
 */
interface IStringLoader {
    fun getStringResource(resource: Int): String
}
