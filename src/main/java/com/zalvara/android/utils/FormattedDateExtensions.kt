package com.zalvara.android.utils

/** This time stamp as the app's display date (see [getFormattedDate]). */
fun String.getFormattedDate(): String = getFormattedDate(this)
