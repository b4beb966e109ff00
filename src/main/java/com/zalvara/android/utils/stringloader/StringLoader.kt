package com.zalvara.android.utils.stringloader

import android.content.Context
import javax.inject.Inject

/** Loads the app's string resources from the application context. */
class StringLoader @Inject constructor(private val context: Context) : IStringLoader {

    override fun getStringResource(resource: Int): String = context.getString(resource)
}
