@file:JvmName("Base64Decode")

package com.zalvara.android.utils.extensions

/**
 * Stands for the decoder of the app's base64-hidden strings. The hidden strings stay hidden: this
 * stand-in decodes nothing and answers null ("no value").
 */
fun base64decode(value: String): String? = null
