package com.zalvara.android.utils.extensions

/**
 * "Y" for true and "N" for false, as the payment APIs take consent flags.
 */
fun Boolean.toYN(): String = if (this) "Y" else "N"
